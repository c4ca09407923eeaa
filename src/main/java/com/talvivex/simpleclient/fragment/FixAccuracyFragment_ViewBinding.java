/*
 * Attaches the accuracy screen's OK button, text views and progress bar to FixAccuracyFragment
 * fields, looked up by id in the root view, and detaches them in unbind(), which may run only
 * once.
 */
package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class FixAccuracyFragment_ViewBinding implements Unbinder {
  private FixAccuracyFragment target;

  public FixAccuracyFragment_ViewBinding(FixAccuracyFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so all five fields
    // are non-null once construction finishes.
    target.okBtn = Utils.findRequiredViewAsType(source, R.id.fix_accuracy_ok_btn, "field 'okBtn'", Button.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.fix_accuracy_description_tw, "field 'descriptionTextView'", TextView.class);
    target.accuracyTextView = Utils.findRequiredViewAsType(source, R.id.fix_accuracy_accuracy_tw, "field 'accuracyTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fix_accuracy_progressbar, "field 'progressBar'", ProgressBar.class);
    target.actionTextView = Utils.findRequiredViewAsType(source, R.id.fix_accuracy_action_tw, "field 'actionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FixAccuracyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset so that any repeat call hits the guard above.
    this.target = null;

    target.okBtn = null;
    target.descriptionTextView = null;
    target.accuracyTextView = null;
    target.progressBar = null;
    target.actionTextView = null;
  }
}
