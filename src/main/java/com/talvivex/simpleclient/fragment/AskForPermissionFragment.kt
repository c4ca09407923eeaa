/*
 * Shows a location-permission prompt whose message, button label and button action all come from
 * PermissionManager. They are recomputed when the view is created and again whenever
 * afterPermissionAsked is called.
 */
package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.talvivex.simpleclient.R
import com.talvivex.tracker.util.PermissionManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AskForPermissionFragment @Inject constructor() : BaseFragment() {

    @BindView(R.id.grantLocationPermissionBtn)
    lateinit var grantLocationPermissionBtn: Button

    @BindView(R.id.textViewCallToAction)
    lateinit var textViewCallToAction: TextView

    @Inject
    lateinit var permissionManager: PermissionManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCallToActionAndBtnText()
    }

    /**
     * Call this after a permission request returns, so the prompt reflects the new state; for
     * example, the button may switch to opening app settings.
     */
    fun afterPermissionAsked() {
        updateCallToActionAndBtnText()
    }

    private fun updateCallToActionAndBtnText() {
        val rationaleMsgAndBtn = permissionManager.getLocationPermissionRationaleMsgAndBtn(mainActivity)
        textViewCallToAction.text = rationaleMsgAndBtn.msg
        grantLocationPermissionBtn.text = rationaleMsgAndBtn.btn
        // The listener captures this rationale snapshot, so the button keeps its action until the
        // next refresh replaces the listener.
        grantLocationPermissionBtn.setOnClickListener {
            if (rationaleMsgAndBtn.buttonShouldTakeToSettings)
                permissionManager.goToAppSettings(mainActivity)
            else
                permissionManager.askForLocationPermissions(mainActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ask_for_permission_fragment
    }

}
