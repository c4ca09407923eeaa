package com.talvivex.tracker

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.view.View
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.fragment.ControllerFragment
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubserver.StubServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ServiceSwitchesTest {
    private lateinit var tracker: RunningTracker

    @After
    fun stopServers() {
        if (::tracker.isInitialized) tracker.servers.stop()
    }

    private val host get() = tracker.host
    private val locationListeners
        get() = shadowOf(host.app.getSystemService(LocationManager::class.java)).locationUpdateListeners

    private fun notification(): Notification? =
        shadowOf(host.app.getSystemService(NotificationManager::class.java)).getNotification(TrackerService.TRACKING_NOTIFICATION_ID)

    private fun notificationText() = notification()?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * Runs until location collection is on and the controller has ended its requirement checks (a status that comes
     * during them is kept but not shown), then until its switch, which calls the service 230 ms after taking up a
     * status, has made its call.
     */
    private fun awaitControllerSettled() {
        host.runUntil {
            locationListeners.isNotEmpty() && (host.current as MainActivity).controllerFragment.takeIf { it.isResumed }
                ?.let { !it.isCheckingRequirements && it.onOffSwitch.isChecked } == true
        }
        host.run(300)
    }

    @Test
    fun notificationActionSuspendsAndResumesLocationCollection() {
        tracker = RunningTracker(mapOf("userStoppedTracking" to false)).launch()
        awaitControllerSettled()
        host.runUntil { notificationText() == "Tracking is on" }

        notification()!!.actions[0].actionIntent.send()
        host.runUntil { locationListeners.isEmpty() && notificationText() == "Tracking is off" }
        assertTrue(tracker.service.state.isSuspended)
        assertEquals("Track", notification()!!.actions[0].title.toString())

        notification()!!.actions[0].actionIntent.send()
        host.runUntil { locationListeners.isNotEmpty() && notificationText() == "Tracking is on" }
        assertEquals("Off", notification()!!.actions[0].title.toString())

        // a custom notification whose target activity is left empty opens nothing
        assertNotNull(notification()!!.contentIntent)
        tracker.service.setCustomNotification(com.talvivex.tracker.util.Notification().apply {
            title = "Tracker"
            message = "On"
            turnOffActionTitle = "Off"
            targetActivity = ""
        })
        assertEquals("On", notificationText())
        assertNull(notification()!!.contentIntent)
    }

    @Test
    fun aTrackerWithAnEmptyNativeIdRefusesToStartAndStops() {
        tracker = RunningTracker(mapOf("nativeId" to ""))
        val app = host.app
        app.startService(Intent(app, TrackerService::class.java))
        host.run(100)
        assertEquals("NativeId not set for Tracker. Can't start.", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(tracker.service).isStoppedBySelf)
    }

    @Test
    fun accelerometerSleepStopsLocationCollectionAndMovementWakesIt() {
        tracker = RunningTracker(mapOf("userStoppedTracking" to false))
        val sensorManager = host.app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensorManager).addSensor(accelerometer)
        tracker.launch()
        host.runUntil { locationListeners.isNotEmpty() }

        // no movement for stoppageTimerDelayInMs (60 s)
        host.run(61_000, step = 1_000)
        host.runUntil { locationListeners.isEmpty() && notificationText() == "Tracking is sleeping" }

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(3f, 4f, 12f)).build())
        host.runUntil { locationListeners.isNotEmpty() && notificationText() == "Tracking is on" }
    }

    @Test
    fun locationSleepStopsLocationCollectionAndWakeupWorkerWakesIt() {
        tracker = RunningTracker(mapOf(
            "userStoppedTracking" to false,
            "accelerometerSleepEnabled" to false,
            "noLocationSleepTimeThreshold" to 120_000L
        )).launch()
        host.runUntil { locationListeners.isNotEmpty() }

        // no fix for noLocationSleepTimeThreshold
        host.run(121_000, step = 1_000)
        host.runUntil { locationListeners.isEmpty() && notificationText() == "Tracking is sleeping" }

        // after locationSleepInMillis (1 s) the system runs WorkManager's job: WakeupWorker's broadcast reaches WakeupReceiver
        host.runUntil { host.runJobs(); locationListeners.isNotEmpty() && notificationText() == "Tracking is on" }
    }

    @Test
    fun forcePrivateKeepsLocationCollectionOffUntilItsTimeAndTheControllerShowsIt() {
        tracker = RunningTracker(mapOf("userStoppedTracking" to false, "minSendNyomagePeriod" to 100L)).launch()
        awaitControllerSettled()
        // pushed from the stub server's console: the date and the time are two words; the period leaves a slow
        // machine time to take the push up before it ends
        val until = Date().time + 15_000
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(until))
        assertEquals("config pushed", tracker.servers.command(
            "config ${tracker.nativeId} forcePrivateUntil=$stamp forcePrivateImageUrl=${tracker.servers.apiAddress()}/holiday.png"))
        // the app times the end on its looper and checks it against the wall clock, so the looper keeps to it
        host.runUntil(realTime = true) {
            tracker.service.state.isSuspended && locationListeners.isEmpty() && holidayImage()?.visibility == View.VISIBLE
        }
        // the controller's switch follows the suspension without reporting it as the user's
        fun turnOnValues() = tracker.servers.store().events(tracker.nativeId).map { it.turnOnValue }.filter { it != 0 }
        host.runUntil(realTime = true) { TurnOnValues.FORCE_PRIVATE.value in turnOnValues() }
        host.run(1000, realTime = true)
        assertEquals(TurnOnValues.FORCE_PRIVATE.value, turnOnValues().last())

        tracker.service.resumeLocationCollection()
        assertTrue(tracker.service.state.isSuspended)

        // once the time has passed the circle shows again; tracking stays off until switched on
        // a busy machine's looper falls behind the wall clock, so the end may come late
        host.runUntil(60_000, realTime = true) { holidayImage()?.visibility == View.INVISIBLE }
        assertTrue(Date().time > until - 1_000)
        assertTrue(tracker.service.state.isSuspended && locationListeners.isEmpty())
        tracker.service.resumeLocationCollection()
        host.runUntil { !tracker.service.state.isSuspended && locationListeners.isNotEmpty() && holidayImage()?.visibility == View.INVISIBLE }
    }

    private fun holidayImage(): View? =
        (host.current as MainActivity).supportFragmentManager.fragments.filterIsInstance<ControllerFragment>()
            .firstOrNull { it.isVisible }?.view?.findViewById(R.id.holidayImageView)

    @Test
    fun bootStartsTheServiceOfAPairedDeviceAfterRepairing() {
        tracker = RunningTracker()
        // the device was paired before the boot; the advertising id it reports now differs
        tracker.servers.store().deviceFor(tracker.nativeId, RunningTracker.SECRET, true)
        val advertisingId = UUID.randomUUID().toString()
        host.app.getSharedPreferences("adid_settings", Context.MODE_PRIVATE).edit().putString("adid_key", advertisingId).commit()

        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        host.app.sendBroadcast(boot)
        host.run(100)
        host.runJobs(listOf(boot))

        host.runUntil(20_000) { tracker.servers.store().isConnected(advertisingId) }
        assertEquals(advertisingId, tracker.service.config.nativeId)
        assertFalse(tracker.servers.store().isConnected(tracker.nativeId))
    }
}

/**
 * A paired device (its nativeId and secret preset, logged in) with the stub servers on loopback and the app's
 * settings pointed at them; [launch] starts it from the launcher, so MainActivity starts and binds the tracking
 * service, which then holds its nyom stream open. Location permission is granted, the battery and the network
 * (mobile, Robolectric's default) are reported by sticky broadcasts.
 */
class RunningTracker(settings: Map<String, Any> = emptyMap()) {
    val nativeId = UUID.randomUUID().toString()
    val servers: StubServers = StubServers.start(0, 9500)
    val host = AndroidHost()

    init {
        val prefs = host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
            .putString("serverAddress", "127.0.0.1")
            .putBoolean("useSecureChannel", false)
            .putString("apiServerAddress", servers.apiAddress())
            .putString("nativeId", nativeId)
            .putString("secret", SECRET)
        settings.forEach { (key, value) ->
            when (value) {
                is Boolean -> prefs.putBoolean(key, value)
                is Long -> prefs.putLong(key, value)
                else -> prefs.putString(key, value.toString())
            }
        }
        prefs.commit()
        // The advertising id stand-in gives the paired id, so the re-pair before the service start has nothing to move.
        host.app.getSharedPreferences("adid_settings", Context.MODE_PRIVATE).edit().putString("adid_key", nativeId).commit()
        IneTrackSharedPreferenceManager.instance.isLoggedIn = true
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        host.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        host.app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun launch(): RunningTracker {
        host.launch()
        host.runUntil(20_000) { servers.store().isConnected(nativeId) }
        return this
    }

    val service: TrackerService get() = host.service(TrackerService::class.java) as TrackerService

    companion object {
        const val SECRET = "s3cret"
    }
}
