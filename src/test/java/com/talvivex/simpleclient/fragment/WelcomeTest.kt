/*
 * Walks the welcome, registration, login and tracker-list screens against the stub servers and
 * checks that each successful route ends in tracking with the user's tracker paired. openWelcome
 * sets permissions, the battery exemption and preferences, launches the app and sends MainActivity
 * to the welcome screen. openLogin builds on it and submits the login form, and awaitTracking
 * checks the foreground service and the single paired tracker in the store. Addresses are pointed
 * at the stubs both before launch and after the welcome screen appears.
 */
package com.talvivex.simpleclient.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.PowerManager
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import com.talvivex.core.executor.AndroidCommandExecutor
import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubs.google.GoogleAccountStandInActivity
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import com.talvivex.tracker.TrackerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * Fresh stub servers for each test instance, stopped after each test.
     */
    private val servers = StubServers.start(0, 9500)

    @After
    fun stop() = servers.stop()

    @Test
    fun googleSignInCreatesATrackerPairsItAndAsksTheNameOnTheFirstLogin() {
        val (host, main) = openWelcome(servers)
        main.welcomeFragment.googleLoginButton.performClick()
        // Tapping Google sign-in first asks for a permission; answerPermissions then answers that
        // same request.
        assertEquals(998, shadowOf(main).lastRequestedPermission.requestCode)
        host.answerPermissions(grant = true)
        val first = main.firstLoginFragment
        // The first-login screen is ready once it is resumed and its email field has been filled
        // from the sign-in.
        host.runUntil(20_000) { first.isResumed && first.email.text.isNotEmpty() }
        val user = servers.store().user(GoogleAccountStandInActivity.DEFAULT_EMAIL)
        assertEquals(user.email, first.email.text.toString())
        first.displayName.setText("Google User")
        first.saveDetailsButton.performClick()
        awaitTracking(servers, host, main, user.email)
        // The user record read before saving shows the name and the first-login mark afterwards.
        assertEquals("Google User", user.displayName)
        assertTrue(user.firstLoginDone)
    }

    @Test
    fun registerCreatesATrackerAndPairsIt() {
        val (host, main) = openWelcome(servers)
        main.welcomeFragment.email.setText("new.user@example.com")
        main.welcomeFragment.signUpButton.performClick()
        awaitTracking(servers, host, main, "new.user@example.com")
    }

    @Test
    fun registerRejectsAnInvalidAddressAndOpensTheLoginForARegisteredOne() {
        servers.store().addUser("known@example.com", "secret1")
        val (host, main) = openWelcome(servers)
        val welcome = main.welcomeFragment
        welcome.email.setText("not-an-address")
        welcome.signUpButton.performClick()
        // The toast is checked straight after the click, without running the looper.
        assertEquals(main.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())
        // the keyboard's Done on the address signs up as the button does
        ShadowToast.reset()
        // Reset empties the latest toast, so the same message can only come from the Done action.
        welcome.email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(main.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())
        welcome.email.setText("known@example.com")
        welcome.signUpButton.performClick()
        // An address the store already knows leads to the login screen with that address filled in
        // and a toast saying it is registered.
        host.runUntil { main.loginFragment.isResumed }
        assertEquals("known@example.com", main.loginFragment.email.text.toString())
        assertEquals(main.getString(R.string.error_first_login_already_registred), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loginWithSeveralTrackersPairsTheOnePickedFromTheList() {
        val user = servers.store().addUser("owner@example.com", "secret1")
        servers.store().addTracker(user.id, "Car", "car-1")
        val van = servers.store().addTracker(user.id, "Van", "van-1")
        val (host, main) = openLogin(servers, user.email, "secret1")
        var list: TrackerListFragment? = null
        host.runUntil {
            // The list fragment is looked up by its class name as tag, and reassigned on each poll
            // until it exists and is resumed.
            list = main.supportFragmentManager.findFragmentByTag(TrackerListFragment::class.java.name) as TrackerListFragment?
            list?.isResumed == true
        }
        val view = list!!.requireView().findViewById<ListView>(R.id.lvTrackers)!!
        // The adapter lists both trackers, Car at position 0 and Van at position 1.
        assertEquals(listOf("Car", "Van"), (0 until view.adapter.count).map { (view.adapter.getItem(it) as DeviceAssisted).displayName })
        // Clicking position 1 picks Van, whose pairing date the store then records.
        view.performItemClick(view.adapter.getView(1, null, view), 1, 0)
        awaitTracking(servers, host, main, user.email)
        assertNotNull(servers.store().tracker(van.id).lastPairingDate)
    }

    @Test
    fun loginRejectsAWrongPasswordAndCreatesATrackerForAUserWithNone() {
        servers.store().addUser("owner@example.com", "secret1")
        val (host, main) = openLogin(servers, "owner@example.com", "wrong-password")
        // The wrong password keeps the login screen open with an error toast, so the same fragment
        // takes the retry.
        host.runUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_login_failed) }
        main.loginFragment.password.setText("secret1")
        main.loginFragment.loginButton.performClick()
        // The user has no tracker yet, so the single paired tracker that awaitTracking finds is
        // one created during this login.
        awaitTracking(servers, host, main, "owner@example.com")
    }

    @Test
    fun aPairingThatFailsAfterTheLoginIsToldAndTheLoginTakenBack() {
        val user = servers.store().addUser("owner@example.com", "secret1")
        servers.store().addTracker(user.id, "Car", "car-1")
        // no gateway listens on that loopback address
        val (host, main) = openLogin(servers, user.email, "secret1", gatewayAddress = "127.0.0.2")
        host.runUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.error_unclassified) }
        // A pairing failure after the login leaves the preferences logged out.
        assertFalse(IneTrackSharedPreferenceManager.instance.isLoggedIn)
    }

    companion object {
        /** The app's settings that point it at the stub servers (the gateway listens on the flavor's port 9500). */
        fun pointAt(servers: StubServers, host: AndroidHost) {
            // commit, not apply, so the values are written before the app reads them.
            host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
                .putString("serverAddress", "127.0.0.1")
                .putBoolean("useSecureChannel", false)
                .putString("apiServerAddress", servers.apiAddress())
                .commit()
        }

        /**
         * The app from its launcher, then the welcome screen as MainActivity shows it after a logout in the
         * preferences. The pairing and welcome screens apply the flavor's server addresses (the beta toggle's
         * choice), so the test points the settings and the command executor back at the stub servers.
         */
        fun openWelcome(servers: StubServers, host: AndroidHost = AndroidHost()): Pair<AndroidHost, MainActivity> {
            // The preference manager is a process-wide singleton that outlives one test's app.
            IneTrackSharedPreferenceManager.instance.logoutUser(true)
            // Location permissions and the battery-optimization exemption are in place before the
            // app starts.
            shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(host.app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(host.app.packageName, true)
            pointAt(servers, host)
            // Tracking switched on: the service of a stopped tracker calls the GpsStatus APIs, which Robolectric's sdk 35 rejects.
            host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit().putBoolean("userStoppedTracking", false).commit()
            host.launch()
            // launch returns whatever the launcher intent opened; the wait goes on until
            // MainActivity is on top.
            host.runUntil { host.current is MainActivity }
            val main = host.current as MainActivity
            main.onActivityResult(Constants.RequestCodes.PREFS_SCREEN, Activity.RESULT_OK, null)
            host.runUntil { main.welcomeFragment.isResumed }
            // Points the settings again, now that the welcome screen has applied the flavor's
            // addresses, and sets the command executor's API address too.
            pointAt(servers, host)
            AndroidCommandExecutor.instance.setServerAddress(servers.apiAddress())
            return host to main
        }

        /**
         * Opens the login form from the welcome screen, fills it and submits it. It returns right
         * after the click, so callers wait for the outcome themselves.
         */
        fun openLogin(servers: StubServers, email: String, password: String, gatewayAddress: String = "127.0.0.1"): Pair<AndroidHost, MainActivity> {
            val (host, main) = openWelcome(servers)
            // Only the gateway address is overridden, written after openWelcome's own settings so
            // that it wins.
            host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit().putString("serverAddress", gatewayAddress).commit()
            main.welcomeFragment.switchToStandardLoginButton.performClick()
            val login = main.loginFragment
            host.runUntil { login.isResumed }
            login.email.setText(email)
            login.password.setText(password)
            login.loginButton.performClick()
            return host to main
        }

        /** Tracking: the service runs in the foreground, the controller shows, and the device is the user's paired tracker. */
        fun awaitTracking(servers: StubServers, host: AndroidHost, main: MainActivity, email: String) {
            // Allows twenty seconds for sign-in, pairing and the service start to finish.
            host.runUntil(20_000) { main.controllerFragment.isVisible }
            assertNotNull(shadowOf(host.service(TrackerService::class.java)).lastForegroundNotification)
            val store = servers.store()
            // Exactly one of the user's trackers may carry a pairing date, and its native id must
            // be the one in MainActivity's tracker config.
            assertEquals(main.trackerConfig.nativeId, store.trackersOf(store.user(email), false).single { it.lastPairingDate != null }.nativeId)
        }
    }
}
