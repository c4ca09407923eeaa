/*
 * Tests MainActivity's controller screen for a paired device: the status circles, the on/off
 * switch, the forced-private image, the location permission flows, the fix accuracy screen and the
 * InlineMessage view on its own. Its companion holds helpers that other tests import. startPaired
 * seeds preferences, the logged-in flag, permissions, battery, GPS provider and network, then
 * launches the app and waits for the first screen and for the stub store to show the device
 * connected. fix injects a GPS location, and nativeId reads the advertising id the device is
 * paired under. Tests then poll views, service state or store events with host.runUntil.
 */
package com.talvivex.simpleclient.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import com.github.lzyzsd.circleprogress.DonutProgress
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.ui.InlineMessage
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import com.talvivex.tracker.requirementchecker.FeedbackDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ControllerTest {
    private val servers = StubServers.start(0, 9500)

    @After
    fun stop() = servers.stop()

    @Test
    fun circlesAndMessagesFollowTheServiceAndTheSwitchSuspendsAndResumes() {
        val host = startPaired(servers)
        val controller = (host.current as MainActivity).controllerFragment
        val circle = controller.circularFeedback
        fun color(id: Int) = circle.findViewById<DonutProgress>(id)!!.finishedStrokeColor
        // The turnOnValue of the last event whose value is not 0, or null when there is none; the
        // test expects 1 after switching off and 4 after switching on.
        fun turnOn() = servers.store().events(nativeId(host)).lastOrNull { it.turnOnValue != 0 }?.turnOnValue
        fix(host, 10f)
        // After a 10 m fix, all three circles must reach goColor.
        host.runUntil { listOf(R.id.layoutDonutGps, R.id.layoutDonutNetwork, R.id.layoutDonutConnection).all { color(it) == circle.goColor } }

        controller.onOffSwitch.performClick()
        // Both sides must agree: the service is suspended and the gateway has received the switch
        // event.
        host.runUntil { controller.trackerService!!.state!!.isSuspended && turnOn() == 1 }
        host.runUntil { host.texts().contains(host.app.getString(R.string.inline_message_turned_off)) }
        controller.onOffSwitch.performClick()
        host.runUntil { !controller.trackerService!!.state!!.isSuspended && turnOn() == 4 }

        // Stopping the servers drops the device's connection, so the connection circle turns
        // noGoColor.
        servers.stop()
        host.runUntil { color(R.id.layoutDonutConnection) == circle.noGoColor }
        controller.view!!.findViewById<View>(R.id.btnConnectionTooltip)!!.performClick()
        // A longer limit of 20 s is passed, since the dead-connection message comes only after the
        // tooltip click and later checks.
        host.runUntil(20_000) { host.texts().contains(host.app.getString(R.string.inline_message_connection_dead)) }
    }

    @Test
    fun forcePrivateShowsItsImageInsteadOfTheCircles() {
        // The end of forced private is one hour (3,600,000 ms) ahead, in UTC and in yyyy-MM-dd
        // HH:mm:ss form.
        val until = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + 3_600_000))
        val host = startPaired(servers, settings = mapOf("forcePrivateUntil" to until,
            "forcePrivateImageUrl" to "http://127.0.0.1:9/holiday.png"))
        val controller = (host.current as MainActivity).controllerFragment
        // The image replaces the circles: it becomes visible while the circles are INVISIBLE, not
        // GONE.
        host.runUntil { controller.holidayImageView.visibility == View.VISIBLE && controller.circularFeedback.visibility == View.INVISIBLE }
        // Forced private also suspends tracking in the service.
        assertTrue(controller.trackerService!!.state!!.isSuspended)
    }

    @Test
    fun missingLocationPermissionIsAskedForAndGrantingItGoesOnToTheController() {
        val host = startPaired(servers, grantLocation = false)
        val main = host.current as MainActivity
        // Without location permission, MainActivity shows askForPermissionFragment instead of the
        // controller.
        host.runUntil { main.askForPermissionFragment.isVisible }
        assertTrue(host.texts().contains(host.app.getString(R.string.permission_location_rationale_calltoaction_general)))
        main.askForPermissionFragment.grantLocationPermissionBtn.performClick()
        // answerPermissions below answers this last recorded request.
        assertEquals(999, shadowOf(main).lastRequestedPermission.requestCode)
        host.cover { host.answerPermissions(true) }
        val circle = main.controllerFragment.circularFeedback
        // No fix has been injected, so after the grant the GPS circle shows checkingColor, not
        // goColor.
        host.runUntil { main.controllerFragment.isVisible && !main.controllerFragment.trackerService!!.state!!.permissionMissing &&
            circle.findViewById<DonutProgress>(R.id.layoutDonutGps)!!.finishedStrokeColor == circle.checkingColor }
    }

    @Test
    fun aPermanentDenialOfLocationPermissionOffersTheAppSettings() {
        val host = startPaired(servers, grantLocation = false)
        val main = host.current as MainActivity
        host.runUntil { main.askForPermissionFragment.isVisible }
        main.askForPermissionFragment.grantLocationPermissionBtn.performClick()
        host.cover { host.answerPermissions(false) }
        // A denial shows an inline message whose action button leads back to the permission screen
        // with the reconsider text.
        host.runUntil { host.texts().contains(host.app.getString(R.string.inline_message_location_permission_denied)) }
        main.controllerFragment.inlineMessage.findViewById<View>(R.id.btnAction)!!.performClick()
        host.runUntil { main.askForPermissionFragment.isVisible }
        assertTrue(host.texts().contains(host.app.getString(R.string.permission_location_rationale_denied_all_reconsider)))
        main.askForPermissionFragment.grantLocationPermissionBtn.performClick()
        // After a permanent denial the button opens the app's system settings instead of asking
        // again.
        host.runUntil { host.external.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS } }
        // The settings intent's data is the app's own package URI.
        assertEquals("package:${host.app.packageName}", host.external.last().dataString)
    }

    @Test
    fun fixAccuracyShowsTheLiveAccuracyWithItsRatingAndOkReturns() {
        val host = startPaired(servers)
        val main = host.current as MainActivity
        val app = host.app
        // A 25 m fix is rated acceptable; its details show the rating fair followed by "- 25 m".
        fix(host, 25f)
        host.runUntil { host.texts().contains(app.getString(R.string.inline_message_gps_fix_accuracy_acceptable)) }
        main.controllerFragment.inlineMessage.findViewById<View>(R.id.btnAction)!!.performClick()
        val fixAccuracy = main.controllerFragment.fixAccuracyFragment
        host.runUntil { fixAccuracy.isVisible && host.texts().contains("${app.getString(R.string.fair)} - 25 m") }
        fixAccuracy.okBtn.performClick()
        host.runUntil { main.controllerFragment.isVisible }
    }

    @Test
    fun theInlineMessageKeepsLoadingUntilReplacedAndShowsTheSameDetailsAgain() {
        // A bare Activity hosts the InlineMessage, so nothing else in the app changes what it
        // shows.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val inline = InlineMessage(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(inline)
        fun shows(layout: Int) = inline.isShown && inline.findViewById<View>(layout)!!.visibility == View.VISIBLE
        // all OK hides itself after 10 s; a check that starts meanwhile stays until its answer
        inline.showMessageWithAction(FeedbackDetails.ALL_OK)
        // Timeline: ALL_OK at 0 s hides after 10 s; loading starts at 6 s; at 12 s, past those 10
        // s, hideIfTimedOut must leave the loading message, and at 13 s it still shows.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        inline.showMessageWithLoading("Checking")
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        inline.hideIfTimedOut()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shows(R.id.layoutMessageWithLoading))
        // A new ALL_OK then replaces the loading layout with the action layout.
        inline.showMessageWithAction(FeedbackDetails.ALL_OK)
        assertTrue(shows(R.id.layoutMessageWithAction))
    }

    companion object {
        /** The advertising id: the auto-pairing before each start leaves a device paired under it alone. */
        fun nativeId(host: AndroidHost): String = AdvertisingIdClient.getAdvertisingIdInfo(host.app).id!!

        /**
         * A paired device whose tracking service runs, as the user left it: the settings point at the stub servers,
         * the device has a nativeId and secret, the app's logged-in flag, tracking on, the permissions, a battery and a
         * network. The app starts from the launcher; this returns when MainActivity shows its first screen (the
         * controller, or the permission screen that it opens when location permission is missing) and the device's
         * stream to the gateway is open.
         */
        fun startPaired(servers: StubServers, grantLocation: Boolean = true, settings: Map<String, Any> = emptyMap()): AndroidHost {
            // Each call builds a new host, so nothing carries over from an earlier start.
            val host = AndroidHost()
            val app = host.app
            // Base values first; the settings below are applied after them, so a setting with the
            // same key wins.
            val prefs = app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
                .putString("serverAddress", "127.0.0.1")
                .putBoolean("useSecureChannel", false)
                .putString("apiServerAddress", servers.apiAddress())
                .putString("nativeId", nativeId(host))
                .putString("secret", "secret-12")
                .putBoolean("userStoppedTracking", false)
                .putLong("minSendNyomagePeriod", 100)
            // Boolean and Int are stored as such; every other type is stored through toString, so
            // a Long value becomes a string.
            settings.forEach { (key, value) ->
                when (value) {
                    is Boolean -> prefs.putBoolean(key, value)
                    is Int -> prefs.putInt(key, value)
                    else -> prefs.putString(key, value.toString())
                }
            }
            // commit writes synchronously, so the values are stored before the launch reads them.
            prefs.commit()
            IneTrackSharedPreferenceManager.instance.isLoggedIn = true
            // SMS is always granted; location only when grantLocation is true, which leads to the
            // permission screen.
            shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
            if (grantLocation) {
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            // Battery optimization ignored, a charged battery, an enabled GPS provider and a
            // connected Wi-Fi network are set before launch; the sticky broadcasts stay available
            // to receivers registered later.
            shadowOf(app.getSystemService(PowerManager::class.java)!!).setIgnoringBatteryOptimizations(app.packageName, true)
            shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
            shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                    NetworkInfo.State.CONNECTED))
            app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            host.launch()
            // Either screen counts as started, since without location permission the controller
            // never resumes; in both cases the gateway must also see the device connected.
            host.runUntil(20_000) {
                (host.current as? MainActivity)?.let { it.controllerFragment.isResumed || it.askForPermissionFragment.isResumed } == true &&
                    servers.store().isConnected(nativeId(host))
            }
            return host
        }

        /** A GPS fix at 47.5, 19.04 with [accuracy] metres. */
        fun fix(host: AndroidHost, accuracy: Float) {
            // The same 47.5, 19.04 appear in the check-in URL and the SOS text that the other
            // tests expect.
            shadowOf(host.app.getSystemService(LocationManager::class.java)!!).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 47.5
                longitude = 19.04
                this.accuracy = accuracy
                // Stamped with the current time, so the fix is as new as the test run.
                time = System.currentTimeMillis()
            })
        }
    }
}
