/*
 * Exercises PreferencesActivity in a paired app: the version summary and dev mode, the help link,
 * the start-on-boot switch, logout, and the onboarding slides opened from preferences or as a
 * first run. openPreferences calls MainActivity.onSettingsClicked and waits until the activity's
 * private trackerServiceBound flag, read by reflection, is true. tap finds a row by preference key
 * in the list adapter, clicks it and lets 100 ms run. Servers come from HistoryTest.startServers
 * and are stopped after each test.
 */
package com.talvivex.simpleclient.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.Preference
import android.preference.SwitchPreference
import android.view.View
import android.widget.TextView
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.fragment.ControllerTest
import com.talvivex.simpleclient.fragment.HistoryTest
import com.talvivex.simpleclient.fragment.OnboardingSlideFragment
import com.talvivex.simpleclient.fragment.WelcomeFragment
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import com.talvivex.tracker.TrackerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val servers = HistoryTest.startServers()

    @After
    fun stop() = servers.stop()

    /** Opens the preferences from MainActivity (their button is hidden in this flavor) and waits for the service. */
    private fun openPreferences(host: AndroidHost): PreferencesActivity {
        (host.current as MainActivity).onSettingsClicked()
        // The safe cast keeps this false until PreferencesActivity is current; only then is the
        // bound flag read.
        host.runUntil { (host.current as? PreferencesActivity)?.let { isBound(it) } == true }
        return host.current as PreferencesActivity
    }

    /**
     * Reads a private field by name; renaming trackerServiceBound makes getDeclaredField throw
     * NoSuchFieldException.
     */
    private fun isBound(prefs: PreferencesActivity) =
        PreferencesActivity::class.java.getDeclaredField("trackerServiceBound").apply { isAccessible = true }.get(prefs) == true

    /** Taps the row of [key] in the preference list. */
    private fun tap(host: AndroidHost, prefs: PreferencesActivity, key: String) {
        val list = prefs.listView
        // Positions count every adapter item, not only the preferences; first throws
        // NoSuchElementException when no row has the key.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? Preference)?.key == key }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        host.run(100)
    }

    @Test
    fun versionDevModeStartOnBootHelpAndLogout() {
        val host = ControllerTest.startPaired(servers)
        val app = host.app
        var prefs = openPreferences(host)
        // The version row's summary is the installed versionName.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName, prefs.version.summary)

        // Seven taps on the version row turn dev mode on and announce it with a toast.
        repeat(7) { tap(host, prefs, "prefs.version") }
        assertEquals(app.getString(R.string.preferences_you_are_dev), ShadowToast.getTextOfLatestToast())
        assertTrue(IneTrackSharedPreferenceManager.instance.isDevModeEnabled)

        tap(host, prefs, "prefs.show.help")
        // Help leaves the app as an ACTION_VIEW intent to Flavor.helpAddress, which the host
        // records in external.
        assertTrue(host.external.any { it.action == Intent.ACTION_VIEW && it.dataString == Flavor.helpAddress })

        // start on boot is on until switched off; leaving the screen hands it to the service's config
        val startOnBoot = prefs.findPreference("autoStart") as SwitchPreference
        // On by default, so the single tap below turns it off.
        assertTrue(startOnBoot.isChecked)
        tap(host, prefs, "autoStart")
        prefs.findViewById<View>(R.id.btnToolbarBack)!!.performClick()
        host.runUntil { host.current is MainActivity }
        // Read with a default of true, so false proves the switch was written under "startOnBoot"
        // on leaving.
        assertFalse(app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).getBoolean("startOnBoot", true))

        prefs = openPreferences(host)
        // Captured before logout, so that the running service can afterwards be checked to have
        // stopped itself.
        val service = host.service(TrackerService::class.java)!!
        tap(host, prefs, "prefs.logout")
        host.runUntil { (host.current as? MainActivity)?.welcomeFragment?.isVisible == true }
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Logout leaves the literal "ErrorNoNativeId" as the stored nativeId.
        assertEquals("ErrorNoNativeId", app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).getString("nativeId", null))
        assertFalse(IneTrackSharedPreferenceManager.instance.isLoggedIn)
    }

    @Test
    fun onboardingFromPreferencesShowsTheSlidesAndHelpThenDoneReturnsOnFirstRunDoneGoesToMain() {
        val host = ControllerTest.startPaired(servers)
        val app = host.app
        tap(host, openPreferences(host), "prefs.show.onboarding")
        var onboarding = host.current as OnboardingActivity
        // Skip shows when onboarding is opened from preferences.
        assertEquals(View.VISIBLE, onboarding.findViewById<View>(com.github.paolorotolo.appintro.R.id.skip)!!.visibility)

        val steps = listOf(
            Triple(R.string.onboarding_step1_title, R.string.onboarding_step1_message, R.color.onboarding_step1_background),
            Triple(R.string.onboarding_step2_title, R.string.onboarding_step2_message, R.color.onboarding_step2_background),
            Triple(R.string.onboarding_step3_title, R.string.onboarding_step3_message, R.color.onboarding_step3_background),
            Triple(R.string.onboarding_step4_title, R.string.onboarding_step4_message, R.color.onboarding_step4_background))
        // The four slides are checked in order; Next is clicked on the first three only, since the
        // fourth ends with Done.
        steps.forEachIndexed { i, (title, message, color) ->
            val slide = onboarding.slides[i] as OnboardingSlideFragment
            assertEquals(app.getString(title), slide.title.text)
            assertEquals(app.getString(message), slide.message.text)
            assertEquals(app.getColor(color), slide.defaultBackgroundColor)
            if (i < 3) onboarding.findViewById<View>(com.github.paolorotolo.appintro.R.id.next)!!.performClick()
            host.run(500)
        }
        val last = onboarding.slides[3] as OnboardingSlideFragment
        // Only the last slide has an action button, and it opens the same help address.
        assertEquals(app.getString(R.string.onboarding_step4_action), last.button.text)
        last.button.performClick()
        host.run(100)
        assertTrue(host.external.any { it.action == Intent.ACTION_VIEW && it.dataString == Flavor.helpAddress })
        onboarding.findViewById<View>(com.github.paolorotolo.appintro.R.id.done)!!.performClick()
        // Done from preferences returns to PreferencesActivity and records the onboarding as
        // completed.
        host.runUntil { host.current is PreferencesActivity }
        assertTrue(IneTrackSharedPreferenceManager.instance.wasOnboardingCompleted())

        // on a first run (where a flavor shows it) there is no skip and Done goes on to MainActivity
        app.startActivity(Intent(app, OnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.run(100)
        onboarding = host.current as OnboardingActivity
        assertTrue(onboarding.findViewById<View>(com.github.paolorotolo.appintro.R.id.skip)!!.visibility != View.VISIBLE)
        onboarding.findViewById<View>(com.github.paolorotolo.appintro.R.id.done)!!.performClick()
        host.runUntil { host.current is MainActivity }
    }

    @Test
    fun onboardingRecreatedByTheSystemShowsItsSlideAgain() {
        // recreate destroys and rebuilds the activity as the system would; after idling, the first
        // slide's title must show again.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(onboarding.getString(R.string.onboarding_step1_title),
            onboarding.findViewById<TextView>(R.id.txtOnboardingSlideTitle)!!.text)
    }
}
