/*
 * Reads a single animation-duration integer from the context's resources into an InlineMessage.
 * Both shorter constructors only choose which context to use and then delegate to the
 * three-argument one.
 */
package com.talvivex.simpleclient.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.talvivex.simpleclient.R;

public final class InlineMessage_ViewBinding implements Unbinder {
  public InlineMessage_ViewBinding(InlineMessage target) {
    this(target, target.getContext());
  }

  @Deprecated
  public InlineMessage_ViewBinding(InlineMessage target, View source) {
    this(target, source.getContext());
  }

  public InlineMessage_ViewBinding(InlineMessage target, Context context) {
    Resources res = context.getResources();
    target.inlineMessageAnimationDuration = res.getInteger(R.integer.inline_message_animation_duration);
  }

  /**
   * Left empty because the constructor stores nothing and keeps no reference to the target.
   */
  @Override
  public void unbind() {
  }
}
