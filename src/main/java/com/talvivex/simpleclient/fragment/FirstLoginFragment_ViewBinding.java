/*
 * Wires the first-login screen's views into FirstLoginFragment fields and clears them again. The
 * constructor looks up each view by resource id in the given root view and assigns it to the
 * fragment. unbind() nulls every field, and a second call throws.
 */
package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class FirstLoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(), and null afterwards; a repeat unbind() is detected
   * through this null.
   */
  private FirstLoginFragment target;

  public FirstLoginFragment_ViewBinding(FirstLoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout lacking any of these views fails here rather than later with a null
    // field.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoadingFirstLogin, "field 'layoutLoading'", RelativeLayout.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'loadingMessage'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'email'", TextView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.txtDisplayName, "field 'displayName'", EditText.class);
    target.passwordHint1 = Utils.findRequiredViewAsType(source, R.id.txtPasswordHint1, "field 'passwordHint1'", TextView.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.txtPassword1, "field 'password1'", EditText.class);
    target.passwordHint2 = Utils.findRequiredViewAsType(source, R.id.txtPasswordHint2, "field 'passwordHint2'", TextView.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.txtPassword2, "field 'password2'", EditText.class);
    target.saveDetailsButton = Utils.findRequiredViewAsType(source, R.id.btnSaveDetails, "field 'saveDetailsButton'", Button.class);
  }

  @Override
  public void unbind() {
    FirstLoginFragment target = this.target;
    // Clearing target on the first call makes every later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.loadingMessage = null;
    target.email = null;
    target.displayName = null;
    target.passwordHint1 = null;
    target.password1 = null;
    target.passwordHint2 = null;
    target.password2 = null;
    target.saveDetailsButton = null;
  }
}
