/*
 * Holds the steps shared by login and sign-up once trackers are known. It maps tracker-creation
 * error codes to messages and pairs the device with a tracker. With exactly one tracker it pairs
 * that tracker at once; with several it opens TrackerListFragment and pairs whichever one the user
 * picks. After a successful pairing it either opens the first-login screen or starts the service
 * through MainActivity.
 */
package com.talvivex.simpleclient.login

import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.fragment.FirstLoginFragment
import com.talvivex.simpleclient.fragment.TrackerListFragment
import com.talvivex.simpleclient.google.FragmentDelegate
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.tracker.Consts
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.pairing.PairingWithLoginHelper
import com.talvivex.tracker.util.TrackerSelector
import com.talvivex.tracker.util.UserAndTrackers
import javax.inject.Inject

class LoginUtils @Inject constructor(
    val trackerConfig: TrackerConfig,
    val firstLoginFragment: FirstLoginFragment,
    val pairingWithLoginHelper: PairingWithLoginHelper
) {
    /**
     * Known codes get their own message; any other code falls back to the generic could-not-create
     * text.
     */
    fun showLoginError(errorCode: Int, fragmentDelegate: FragmentDelegate) {
        fragmentDelegate.showResult(
            when (errorCode) {
                Consts.ErrorCodes.NOT_ENOUGH_ACTIVATION_CODE -> R.string.error_not_enough_activation_code
                Consts.ErrorCodes.ONLY_ONE_FREE_SIMPLE_CLIENT -> R.string.error_only_one_free_tracker_enabled
                else -> R.string.error_could_not_create_tracker
            }
        )
    }

    /**
     * The callers here pass a non-empty list. Its size picks the path: one tracker is paired
     * directly, and two or more open a picker.
     */
    fun selectTrackers(
        apiKey: String, userAndHerTrackers: UserAndTrackers, trackers: List<DeviceAssisted>, mainActivity: MainActivity
    ) {
        // Account and logged-in flag are stored before pairing starts; a failed pairing takes the
        // flag back and tells so (off the UI thread, as the pairing answers).
        IneTrackSharedPreferenceManager.instance.setLoggedInAccount(userAndHerTrackers.user)
        IneTrackSharedPreferenceManager.instance.isLoggedIn = true
        // Both pairing branches share this lambda, so a failure is handled the same way whichever
        // tracker is being paired.
        val pairingFailed = {
            IneTrackSharedPreferenceManager.instance.isLoggedIn = false
            mainActivity.runOnUiThread { UiHelper.makeToast(R.string.error_unclassified) }
        }

        if (trackers.size == 1) {
            // The id is converted to Long for pairTracker, and the trailing lambda runs only after
            // a successful pairing.
            pairingWithLoginHelper.pairTracker(apiKey, trackers[0].id.toLong(), pairingFailed) {
                // Only the single-tracker branch checks the first-login code; the picker branch
                // always goes straight to the service.
                val firstLoginCode = userAndHerTrackers.firstLoginCode
                if (firstLoginCode != null) {
                    // The code is stored on the injected fragment before the switch, so the
                    // fragment already holds it when it is shown.
                    firstLoginFragment.firstLoginCode = firstLoginCode
                    mainActivity.switchToFragment(firstLoginFragment, false)
                } else {
                    mainActivity.initAndBindService()
                }
            }
        } else {
            val trackerSelector = object : TrackerSelector() {
                // Pairing starts only when the user picks an entry; until then nothing is paired.
                override fun onTrackerSelected(tracker: DeviceAssisted) {
                    pairingWithLoginHelper.pairTracker(apiKey, tracker.id.toLong(), pairingFailed) {
                        mainActivity.initAndBindService()
                    }
                }
            }
            // The class name is used as the fragment tag.
            TrackerListFragment.newInstance(trackers, trackerSelector)
                .show(mainActivity.supportFragmentManager, TrackerListFragment::class.java.name)
        }
    }
}
