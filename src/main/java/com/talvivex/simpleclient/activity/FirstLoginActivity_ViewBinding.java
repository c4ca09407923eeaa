/*
 * Connects a FirstLoginActivity's seven view fields to views found by id under a root view, and
 * clears them again. All lookups happen in the constructor. unbind nulls each field and may be
 * called only once per binder.
 */
package com.talvivex.simpleclient.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class FirstLoginActivity_ViewBinding implements Unbinder {
  private FirstLoginActivity target;

  public FirstLoginActivity_ViewBinding(FirstLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FirstLoginActivity_ViewBinding(FirstLoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoadingFirstLogin, "field 'layoutLoading'", RelativeLayout.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'loadingMessage'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'email'", TextView.class);
    target.displayName = Utils.findRequiredViewAsType(source, R.id.txtDisplayName, "field 'displayName'", EditText.class);
    target.password1 = Utils.findRequiredViewAsType(source, R.id.txtPassword1, "field 'password1'", EditText.class);
    target.password2 = Utils.findRequiredViewAsType(source, R.id.txtPassword2, "field 'password2'", EditText.class);
    target.saveDetailsButton = Utils.findRequiredViewAsType(source, R.id.btnSaveDetails, "field 'saveDetailsButton'", Button.class);
  }

  @Override
  public void unbind() {
    FirstLoginActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind hits this check instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.loadingMessage = null;
    target.email = null;
    target.displayName = null;
    target.password1 = null;
    target.password2 = null;
    target.saveDetailsButton = null;
  }
}
