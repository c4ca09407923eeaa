/*
 * Connects an AskForPermissionFragment to its layout with Butter Knife. The constructor finds the
 * permission button and the call-to-action text by id and casts them. unbind clears both fields.
 */
package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class AskForPermissionFragment_ViewBinding implements Unbinder {
  private AskForPermissionFragment target;

  public AskForPermissionFragment_ViewBinding(AskForPermissionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is of another class;
    // the quoted text names the field in that message.
    target.grantLocationPermissionBtn = Utils.findRequiredViewAsType(source, R.id.grantLocationPermissionBtn, "field 'grantLocationPermissionBtn'", Button.class);
    target.textViewCallToAction = Utils.findRequiredViewAsType(source, R.id.textViewCallToAction, "field 'textViewCallToAction'", TextView.class);
  }

  @Override
  public void unbind() {
    AskForPermissionFragment target = this.target;
    // Bindings can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grantLocationPermissionBtn = null;
    target.textViewCallToAction = null;
  }
}
