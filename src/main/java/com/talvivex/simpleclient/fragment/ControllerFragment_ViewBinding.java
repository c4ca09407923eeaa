/*
 * Wires a ControllerFragment to its layout with Butter Knife. Four views are cast and stored on
 * the fragment, and three tooltip buttons get click listeners that call the fragment's show
 * methods. Two integers and three strings are also read from resources. The binding keeps its own
 * references to the three buttons so that unbind can remove their listeners. unbind then clears
 * the four view fields but leaves the resource values in place.
 */
package com.talvivex.simpleclient.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;
import com.talvivex.simpleclient.ui.CircularFeedback;
import com.talvivex.simpleclient.ui.InlineMessage;

public final class ControllerFragment_ViewBinding implements Unbinder {
  private ControllerFragment target;

  /**
   * This reference is held on the binding, not on the fragment, so that unbind can detach the
   * listener.
   */
  private View gpsTooltipButton;

  private View networkTooltipButton;

  private View connectionTooltipButton;

  public ControllerFragment_ViewBinding(final ControllerFragment target, View source) {
    this.target = target;

    target.inlineMessage = Utils.findRequiredViewAsType(source, R.id.layoutInlineMessage, "field 'inlineMessage'", InlineMessage.class);
    target.circularFeedback = Utils.findRequiredViewAsType(source, R.id.layoutCircularFeedback, "field 'circularFeedback'", CircularFeedback.class);
    target.onOffSwitch = Utils.findRequiredViewAsType(source, R.id.switchOnOff, "field 'onOffSwitch'", SwitchCompat.class);
    target.holidayImageView = Utils.findRequiredViewAsType(source, R.id.holidayImageView, "field 'holidayImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnGpsTooltip, "method 'showGpsTooltip'");
    gpsTooltipButton = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post has run on the
    // main thread, so a fast double tap calls showGpsTooltip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGpsTooltip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNetworkTooltip, "method 'showNetworkTooltip'");
    networkTooltipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNetworkTooltip();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConnectionTooltip, "method 'showConnectionTooltip'");
    connectionTooltipButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConnectionTooltip();
      }
    });

    // Resource values are read once, at bind time, so the fragment keeps the values for the
    // configuration that was active when the view was bound.
    Resources res = source.getContext().getResources();
    target.requirementCheckDelay = res.getInteger(R.integer.requirement_check_delay);
    target.fabAnimationDuration = res.getInteger(R.integer.fab_animation_duration);
    target.checkingGps = res.getString(R.string.loading_checking_gps);
    target.checkingNetwork = res.getString(R.string.loading_checking_network);
    target.checkingConnection = res.getString(R.string.loading_checking_connection);
  }

  @Override
  public void unbind() {
    ControllerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inlineMessage = null;
    target.circularFeedback = null;
    target.onOffSwitch = null;
    target.holidayImageView = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // anonymous listeners that point back to the fragment.
    gpsTooltipButton.setOnClickListener(null);
    gpsTooltipButton = null;
    networkTooltipButton.setOnClickListener(null);
    networkTooltipButton = null;
    connectionTooltipButton.setOnClickListener(null);
    connectionTooltipButton = null;
  }
}
