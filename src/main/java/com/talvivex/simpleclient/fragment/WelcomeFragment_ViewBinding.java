/*
 * Connects the view fields of a WelcomeFragment to views found by id in an inflated layout, then
 * detaches them later. The constructor looks up nine views in source and writes them onto the
 * target. unbind clears those same nine fields and may run only once for each binding.
 */
package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here. The quoted field
    // name says which binding broke.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoadingWelcome, "field 'layoutLoading'", RelativeLayout.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'loadingMessage'", TextView.class);
    target.googleLoginButton = Utils.findRequiredViewAsType(source, R.id.btnGoogleLogin, "field 'googleLoginButton'", Button.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txtSignupEmail, "field 'email'", AutoCompleteTextView.class);
    target.signUpButton = Utils.findRequiredViewAsType(source, R.id.btnSignup, "field 'signUpButton'", Button.class);
    target.switchToStandardLoginButton = Utils.findRequiredViewAsType(source, R.id.txtLogin, "field 'switchToStandardLoginButton'", TextView.class);
    target.switchToPairingButton = Utils.findRequiredViewAsType(source, R.id.txtSwitchToPairing, "field 'switchToPairingButton'", TextView.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.txtCopyright, "field 'copyright'", TextView.class);
    target.connectToBeta = Utils.findRequiredViewAsType(source, R.id.btnConnectToBeta, "field 'connectToBeta'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so a fragment that outlives
    // its layout does not keep it alive. This list must match the fields assigned in the
    // constructor.
    target.layoutLoading = null;
    target.loadingMessage = null;
    target.googleLoginButton = null;
    target.email = null;
    target.signUpButton = null;
    target.switchToStandardLoginButton = null;
    target.switchToPairingButton = null;
    target.copyright = null;
    target.connectToBeta = null;
  }
}
