package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the guard in unbind() relies on this.
   */
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoadingLogin, "field 'layoutLoading'", RelativeLayout.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'loadingMessage'", TextView.class);
    // The email field is bound as AutoCompleteTextView, so a layout with a plain EditText under
    // this id fails the type check here.
    target.email = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'email'", AutoCompleteTextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'password'", EditText.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'loginButton'", Button.class);
    target.rememberMe = Utils.findRequiredViewAsType(source, R.id.cbRememberMe, "field 'rememberMe'", CheckBox.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.txtCopyright, "field 'copyright'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A repeat call throws IllegalStateException instead of passing silently, because target was
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.loadingMessage = null;
    target.email = null;
    target.password = null;
    target.loginButton = null;
    target.rememberMe = null;
    target.copyright = null;
  }
}
