/*
 * Base for screens hosted by MainActivity. It inflates the subclass layout from getLayoutId, binds
 * views with ButterKnife, tracks whether the fragment is active and shows toast results.
 */
package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import butterknife.ButterKnife

import com.talvivex.simpleclient.activity.MainActivity

abstract class BaseFragment : Fragment(), IBaseFragment {

    companion object {
        const val COMPONENT = "UI"
    }

    /**
     * True from view creation or resume until pause. Any caller can read it, but only this class
     * sets it.
     */
    var active = false
        private set

    open fun showProgressBar() {

    }

    open fun hideProgressBar() {

    }


    /**
     * Throws when there is no host or the host is of another type, so use this only while attached
     * to a MainActivity.
     */
    val mainActivity: MainActivity
        get() {
            if (activity !is MainActivity) {
                throw RuntimeException("Activity is not a MainActivity")
            }
            return activity as MainActivity
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(getLayoutId(), container, false)
        ButterKnife.bind(this, rootView)
        active = true
        return rootView
    }

    fun showResult(result: String) {
        // isAdded guards mainActivity, which would throw once detached. The toast is posted to the
        // UI thread, so callbacks running on other threads may call this.
        if (isAdded) {
            mainActivity.runOnUiThread { Toast.makeText(activity, result, Toast.LENGTH_SHORT).show() }
        }

    }

    override fun onResume() {
        super.onResume()
        registerReceivers()
        active = true
    }

    override fun onPause() {
        unregisterReceivers()
        super.onPause()
        active = false
    }

    private fun registerReceivers() {

    }

    private fun unregisterReceivers() {

    }
}
