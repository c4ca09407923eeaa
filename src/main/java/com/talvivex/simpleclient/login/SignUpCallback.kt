/*
 * Handles the answer to a sign-up request. When trackers come back, it hands them to
 * LoginUtils.selectTrackers. When none come back, it reports this and pops the back stack.
 * Failures map known error codes to messages, and an already-registered email switches to the
 * login screen with that address filled in. Both lateinit fields must be set before the answer
 * arrives.
 */
package com.talvivex.simpleclient.login

import com.talvivex.core.executor.AsyncCallback
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.fragment.LoginFragment
import com.talvivex.simpleclient.google.FragmentDelegate
import com.talvivex.tracker.Consts
import com.talvivex.tracker.util.UserAndTrackers
import javax.inject.Inject

class SignUpCallback @Inject constructor(
    private val loginFragment: LoginFragment,
    private val loginUtils: LoginUtils
) : AsyncCallback<UserAndTrackers> {
    lateinit var fragmentDelegate: FragmentDelegate
    /**
     * This is read only on the already-registered failure path; if it is unset there, the read
     * throws.
     */
    lateinit var emailAddressToSetAfterFail: String

    override fun onFinished(userAndHerTrackers: UserAndTrackers) {
        fragmentDelegate.hideProgressBar()
        val trackers = userAndHerTrackers.trackers
        if (trackers == null || trackers.isEmpty()) {
            fragmentDelegate.showResult(R.string.error_no_trackers)
            // Popping the back stack leaves the sign-up screen after the error is shown.
            fragmentDelegate.mainActivity.supportFragmentManager.popBackStack()
        } else {
            val apiKey = userAndHerTrackers.user?.apiKey
            loginUtils.selectTrackers(apiKey!!, userAndHerTrackers, trackers, fragmentDelegate.mainActivity)
        }
    }

    /**
     * Unlike LoginCallback, failures here do not sign out.
     */
    override fun onFailure(errorCode: Int?) {
        fragmentDelegate.hideProgressBar()
        // A null code carries no specific reason, so the generic sign-up message is shown.
        if (errorCode == null) {
            fragmentDelegate.showResult(R.string.error_sign_up_failed)
        } else {
            when (errorCode) {
                Consts.ErrorCodes.NOT_ENOUGH_ACTIVATION_CODE -> fragmentDelegate
                    .showResult(R.string.error_not_enough_activation_code)
                Consts.ErrorCodes.ONLY_ONE_FREE_SIMPLE_CLIENT -> fragmentDelegate
                    .showResult(R.string.error_only_one_free_tracker_enabled)
                Consts.ErrorCodes.EMAIL_ALREADY_REGISTRED -> {
                    fragmentDelegate.showResult(R.string.error_first_login_already_registred)
                    val mainActivity = fragmentDelegate.mainActivity
                    // The address is set before the switch, so the login form opens with it
                    // already filled in.
                    loginFragment.emailAddress = emailAddressToSetAfterFail
                    mainActivity.switchToFragment(loginFragment, false)
                }
                else -> fragmentDelegate.showResult(R.string.error_could_not_create_tracker)
            }
        }
    }

}
