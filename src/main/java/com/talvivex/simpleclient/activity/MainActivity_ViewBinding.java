/*
 * Binds a MainActivity's toolbar, menu, panel and button fields to views under a root view, and
 * wires four views to activity methods. It also reads two animation durations from integer
 * resources. The constructor does all lookups and listener setup, and keeps the four clicked views
 * in this binder so unbind can detach their listeners after nulling the activity's view fields.
 * Three panel-related views are optional and stay null when the layout lacks them; the other views
 * are required.
 */
package com.talvivex.simpleclient.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.talvivex.simpleclient.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners. The check-in and SOS views
   * have no matching field in the activity at all.
   */
  private View settingsButtonView;

  private View installUpdateButtonView;

  private View checkInButtonView;

  private View sosButtonView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is missing, so the activity
    // must null-check these three fields before using them.
    target.slidingLayout = Utils.findOptionalViewAsType(source, R.id.slidingLayout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.slidingUpContent = Utils.findOptionalViewAsType(source, R.id.dragView, "field 'slidingUpContent'", LinearLayout.class);
    target.tabletMapContainer = Utils.findOptionalViewAsType(source, R.id.layoutMainActivityMapContent, "field 'tabletMapContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionMenu.class);
    // The same view is cast into the field and also given the click listener, so the description
    // names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.btnToolbarSettings, "field 'settingsButton' and method 'onSettingsClicked'");
    target.settingsButton = Utils.castView(view, R.id.btnToolbarSettings, "field 'settingsButton'", ImageButton.class);
    settingsButtonView = view;
    // The debouncing listener drops further clicks until the main thread has run again after the
    // first one, so a fast double tap calls onSettingsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.installUpdate, "field 'installUpdateButton' and method 'installUpdate'");
    target.installUpdateButton = Utils.castView(view, R.id.installUpdate, "field 'installUpdateButton'", Button.class);
    installUpdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.installUpdate();
      }
    });
    target.txtToolbarLayout = Utils.findRequiredViewAsType(source, R.id.txtToolbarTitle, "field 'txtToolbarLayout'", TextView.class);
    // Only the listener is attached here; the missing view still throws, because the lookup is
    // required.
    view = Utils.findRequiredView(source, R.id.fabCheckIn, "method 'checkIn'");
    checkInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSos, "method 'sendSos'");
    sosButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSos();
      }
    });
    // Resources come from the root view's context. A missing integer resource throws at this
    // point, after the view fields above are already assigned.
    Resources res = source.getContext().getResources();
    target.fabAnimationDuration = res.getInteger(R.integer.fab_animation_duration);
    target.bounceAnimationDuration = res.getInteger(R.integer.sliding_content_bounce_animation_duration);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingLayout = null;
    target.slidingUpContent = null;
    target.tabletMapContainer = null;
    target.toolbar = null;
    target.fabMenu = null;
    target.settingsButton = null;
    target.installUpdateButton = null;
    target.txtToolbarLayout = null;

    // The listeners are cleared because each one holds the final target and would otherwise keep
    // calling into the activity after unbind.
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    installUpdateButtonView.setOnClickListener(null);
    installUpdateButtonView = null;
    checkInButtonView.setOnClickListener(null);
    checkInButtonView = null;
    sosButtonView.setOnClickListener(null);
    sosButtonView = null;
  }
}
