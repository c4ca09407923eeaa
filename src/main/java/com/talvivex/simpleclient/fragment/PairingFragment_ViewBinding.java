package com.talvivex.simpleclient.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

public final class PairingFragment_ViewBinding implements Unbinder {
  private PairingFragment target;

  public PairingFragment_ViewBinding(PairingFragment target, View source) {
    this.target = target;

    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoadingPairing, "field 'layoutLoading'", RelativeLayout.class);
    target.loadingMessage = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'loadingMessage'", TextView.class);
    // Each required lookup throws if the view is absent or of another type, so none of these
    // fields is null after construction.
    target.pairingCode = Utils.findRequiredViewAsType(source, R.id.txtPairingCode, "field 'pairingCode'", EditText.class);
    target.pairingButton = Utils.findRequiredViewAsType(source, R.id.btnStartPairing, "field 'pairingButton'", Button.class);
    target.copyright = Utils.findRequiredViewAsType(source, R.id.txtCopyright, "field 'copyright'", TextView.class);
    target.connectToBeta = Utils.findRequiredViewAsType(source, R.id.btnConnectToBeta, "field 'connectToBeta'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    PairingFragment target = this.target;
    // target is cleared before the fields, so the binding cannot be used after the first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.loadingMessage = null;
    target.pairingCode = null;
    target.pairingButton = null;
    target.copyright = null;
    target.connectToBeta = null;
  }
}
