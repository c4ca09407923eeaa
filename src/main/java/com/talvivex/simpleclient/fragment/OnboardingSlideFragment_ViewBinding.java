/*
 * Binds one onboarding slide's root layout, image, title, message and button into
 * OnboardingSlideFragment, and routes button clicks to the fragment's action handler through a
 * debouncing listener. unbind() clears the fields and removes that listener, and it throws if
 * called again.
 */
package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class OnboardingSlideFragment_ViewBinding implements Unbinder {
  private OnboardingSlideFragment target;

  private View onboardingButtonView;

  public OnboardingSlideFragment_ViewBinding(final OnboardingSlideFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layoutOnboardingSlideRoot, "field 'rootLayout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.imgOnboardingSlide, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.txtOnboardingSlideTitle, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.txtOnboardingSlideMessage, "field 'message'", TextView.class);
    // The button view is found once and serves both the button field and the click handler.
    // onboardingButtonView keeps it so unbind() can detach the listener after the field is nulled.
    View view = Utils.findRequiredView(source, R.id.btnOnboardingSlide, "field 'button' and method 'onActionClicked$app_businessRelease'");
    target.button = Utils.castView(view, R.id.btnOnboardingSlide, "field 'button'", Button.class);
    onboardingButtonView = view;
    // Taps that arrive before the main thread runs the re-enable posted after an earlier click are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked$app_businessRelease();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingSlideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.image = null;
    target.title = null;
    target.message = null;
    target.button = null;

    onboardingButtonView.setOnClickListener(null);
    onboardingButtonView = null;
  }
}
