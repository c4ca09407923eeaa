/*
 * Handles the answer to a login request. A non-empty API key marks the user logged in and passes
 * the account's trackers to LoginUtils.selectTrackers, creating a tracker first when the account
 * has none. A missing key or a failed request shows an error and signs out through
 * GoogleAuthenticator. fragmentDelegate must be assigned before either callback runs, because both
 * use it at once.
 */
package com.talvivex.simpleclient.login

import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.google.FragmentDelegate
import com.talvivex.simpleclient.google.GoogleAuthenticator
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.tracker.pairing.PairingWithLoginHelper
import com.talvivex.tracker.util.UserAndTrackers
import java.util.Arrays
import javax.inject.Inject

class LoginCallback @Inject constructor(
    private val googleAuthenticator: GoogleAuthenticator,
    private val pairingWithLoginHelper: PairingWithLoginHelper,
    private val loginUtils: LoginUtils
) : AsyncCallback<UserAndTrackers> {
    /**
     * The caller sets this before the request completes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentDelegate: FragmentDelegate

    override fun onFinished(userAndHerTrackers: UserAndTrackers) {
        // The progress bar is hidden first, so it goes away on every branch below.
        fragmentDelegate.hideProgressBar()
        val apiKey = userAndHerTrackers.user?.apiKey
        // A null key and an empty key are both treated as missing and take the else branch, which
        // signs out.
        if (apiKey != null && apiKey != "") {
            IneTrackSharedPreferenceManager.instance.isLoggedIn = true
            val trackers = userAndHerTrackers.trackers
            // A null list and an empty list both lead to tracker creation.
            if (trackers != null && trackers.size != 0) {
                loginUtils.selectTrackers(apiKey, userAndHerTrackers, trackers, fragmentDelegate.mainActivity)
            } else {
                // The user has no tracker yet: create one and select it
                pairingWithLoginHelper.createTracker(apiKey, object : AsyncCallback<DeviceAssisted> {
                    override fun onFinished(device: DeviceAssisted) {
                        // Wrapping the one new device in a list sends selectTrackers down its
                        // single-tracker path, so it is paired at once with no picker.
                        loginUtils.selectTrackers(apiKey, userAndHerTrackers, Arrays.asList(device), fragmentDelegate.mainActivity)
                    }

                    // Creation failure maps the code to a message and signs out, as the other
                    // failure paths do, so the logged-in flag set above is taken back.
                    override fun onFailure(errorCode: Int) {
                        IneTrackSharedPreferenceManager.instance.isLoggedIn = false
                        loginUtils.showLoginError(errorCode, fragmentDelegate)
                        googleAuthenticator.signOut(fragmentDelegate.mainActivity)
                    }
                })
            }
        } else {
            fragmentDelegate.showResult(R.string.error_no_api_key)
            googleAuthenticator.signOut(fragmentDelegate.mainActivity)
        }
    }

    /**
     * Every failure, including a null code, shows the same generic message and signs out; the code
     * is not mapped to a message here.
     */
    override fun onFailure(errorCode: Int?) {
        fragmentDelegate.hideProgressBar()
        fragmentDelegate.showResult(R.string.error_login_failed)
        googleAuthenticator.signOut(fragmentDelegate.mainActivity)
    }

}
