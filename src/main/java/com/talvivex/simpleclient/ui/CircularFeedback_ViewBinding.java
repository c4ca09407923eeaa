/*
 * Fills a CircularFeedback view's color, drawable and animation-duration fields from Android
 * resources in one pass. Colors and drawables are resolved through ContextCompat, and integers
 * through the context's Resources. The two shorter constructors only choose a Context (the view's
 * own, or the source view's) and hand it to the three-argument constructor, so every assignment
 * happens there.
 */
package com.talvivex.simpleclient.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.talvivex.simpleclient.R;

public final class CircularFeedback_ViewBinding implements Unbinder {
  public CircularFeedback_ViewBinding(CircularFeedback target) {
    this(target, target.getContext());
  }

  @Deprecated
  public CircularFeedback_ViewBinding(CircularFeedback target, View source) {
    this(target, source.getContext());
  }

  public CircularFeedback_ViewBinding(CircularFeedback target, Context context) {
    // Resources is fetched once and reused for the four integer durations below, while colors and
    // drawables go through ContextCompat instead.
    Resources res = context.getResources();
    target.goColor = ContextCompat.getColor(context, R.color.circular_feedback_go);
    target.noGoColor = ContextCompat.getColor(context, R.color.circular_feedback_no_go);
    target.checkingColor = ContextCompat.getColor(context, R.color.circular_feedback_checking);
    target.riskColor = ContextCompat.getColor(context, R.color.circular_feedback_risk);
    target.goSym = ContextCompat.getDrawable(context, R.drawable.ic_check_dedede_48dp);
    target.noGoSym = ContextCompat.getDrawable(context, R.drawable.ic_priority_high_dedede_48dp);
    target.defaultAnimationDuration = res.getInteger(R.integer.default_animation_duration);
    target.feedbackAnimationDuration = res.getInteger(R.integer.circular_feedback_animation_duration);
    target.colorChangeAnimationDuration = res.getInteger(R.integer.circular_feedback_color_change_duration);
    target.popoutAnimationDuration = res.getInteger(R.integer.circular_feedback_popout_duration);
  }

  /**
   * Nothing to release, because the constructor only writes values into the target and keeps no
   * reference to it.
   */
  @Override
  public void unbind() {
  }
}
