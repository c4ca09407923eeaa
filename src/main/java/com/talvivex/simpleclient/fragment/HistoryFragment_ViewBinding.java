/*
 * Binds HistoryFragment's stats panel, current-location views and buttons, registers click
 * handlers, and reads colours, icons and an animation duration from resources. The superclass
 * constructor runs first, and super.unbind() runs last. The four stored View fields exist so
 * unbind() can remove the click listeners set here. The location button is optional in the layout,
 * but every other view is required.
 */
package com.talvivex.simpleclient.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class HistoryFragment_ViewBinding extends BaseMapFragment_ViewBinding {
  private HistoryFragment target;

  private View openStatsButtonView;

  private View currentLocationButtonView;

  private View moreStatsButtonView;

  private View closeStatsButtonView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.currentLocationLayout = Utils.findRequiredViewAsType(source, R.id.layoutCurrentLocation, "field 'currentLocationLayout'", LinearLayout.class);
    target.currentLocationText = Utils.findRequiredViewAsType(source, R.id.txtCurrentLocation, "field 'currentLocationText'", TextView.class);
    target.stats = Utils.findRequiredViewAsType(source, R.id.layoutDailyStats, "field 'stats'", FrameLayout.class);
    target.moreStats = Utils.findRequiredViewAsType(source, R.id.layoutMoreStats, "field 'moreStats'", LinearLayout.class);
    target.trackedTime = Utils.findRequiredViewAsType(source, R.id.txtTrackedTime, "field 'trackedTime'", TextView.class);
    target.trackedTimeUnit = Utils.findRequiredViewAsType(source, R.id.txtTrackedTimeUnit, "field 'trackedTimeUnit'", TextView.class);
    target.trackedDistance = Utils.findRequiredViewAsType(source, R.id.txtTrackedDistance, "field 'trackedDistance'", TextView.class);
    target.trackedDistanceUnit = Utils.findRequiredViewAsType(source, R.id.txtTrackedDistanceUnit, "field 'trackedDistanceUnit'", TextView.class);
    // The view is found once, cast to ImageView for the field, and kept in openStatsButtonView so
    // its listener can be removed later.
    View view = Utils.findRequiredView(source, R.id.btnOpenStats, "field 'openStatsButton' and method 'onOpenStatsClicked'");
    target.openStatsButton = Utils.castView(view, R.id.btnOpenStats, "field 'openStatsButton'", ImageView.class);
    openStatsButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread runs the
    // re-enable posted after an earlier click, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenStatsClicked();
      }
    });
    // Uses plain findViewById rather than a required lookup. When the layout has no
    // btnCurrentLocation, this handler is skipped instead of throwing, and
    // currentLocationButtonView stays null.
    view = source.findViewById(R.id.btnCurrentLocation);
    if (view != null) {
      currentLocationButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.openLastLocationInMaps();
        }
      });
    }
    // These two buttons bind only a click method and no field, so each view is kept only for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btnMoreStats, "method 'onMoreStatsClicked'");
    moreStatsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreStatsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCloseStats, "method 'onCloseStatsClicked'");
    closeStatsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseStatsClicked();
      }
    });

    // Colours and drawables are resolved through the root view's context, so they follow its
    // theme. These fields hold plain values, and unbind() does not reset them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.alertColor = ContextCompat.getColor(context, R.color.fab_alert);
    target.eventColor = ContextCompat.getColor(context, R.color.fab_event);
    target.alertIcon = ContextCompat.getDrawable(context, R.drawable.ic_sms_failed_black_36dp);
    target.eventIcon = ContextCompat.getDrawable(context, R.drawable.ic_person_pin_black_36dp);
    target.defaultAnimationDuration = res.getInteger(R.integer.default_animation_duration);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentLocationLayout = null;
    target.currentLocationText = null;
    target.stats = null;
    target.moreStats = null;
    target.trackedTime = null;
    target.trackedTimeUnit = null;
    target.trackedDistance = null;
    target.trackedDistanceUnit = null;
    target.openStatsButton = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding. The
    // location button needs a null check because it may never have been found.
    openStatsButtonView.setOnClickListener(null);
    openStatsButtonView = null;
    if (currentLocationButtonView != null) {
      currentLocationButtonView.setOnClickListener(null);
      currentLocationButtonView = null;
    }
    moreStatsButtonView.setOnClickListener(null);
    moreStatsButtonView = null;
    closeStatsButtonView.setOnClickListener(null);
    closeStatsButtonView = null;

    // The superclass bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
