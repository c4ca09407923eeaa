/*
 * Runs the whole app under Robolectric against stub servers on loopback that each test instance
 * starts and @After stops. The tracking test presets a paired, logged-in device, launches the app,
 * feeds GPS fixes and switches wifi off and on. It checks that fixes go straight to the gateway
 * while online, wait in the Room location table while offline, and are sent once the network
 * returns. The logging test checks that the log table is trimmed near its configured cap. Database
 * reads go through offMain, because Room refuses queries on the main thread.
 */
package com.talvivex.tracker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.BatteryManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.dagger.LibModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * The gateway listens on 9500, the port MainActivity sets for the flavor.
     */
    private val servers = StubServers.start(0, 9500)
    private val host = AndroidHost()
    private val app = host.app
    /**
     * Lazy, so the database is opened only when a test first reads it.
     */
    private val db by lazy { LibModule().provideDatabase(app) }

    @After
    fun stop() = servers.stop()

    /** Runs [block] off the main thread, where Room allows it. */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        // runCatching carries an exception back to the test thread, and join makes sure result is
        // set before it is read.
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    private fun storedLocations() = offMain { db.ineLocationDao().loadAll().size }

    /**
     * Mobile is always reported disconnected, so wifi alone decides whether there is a network;
     * the sticky broadcast also reaches receivers registered later.
     */
    private fun network(wifi: Boolean) {
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val state = if (wifi) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (wifi) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI,
            ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun fix(locationManager: LocationManager, minutes: Int) {
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // Fixes are 0.001° of latitude and one minute of time apart per minute, e.g. minutes =
            // 10 gives latitude 47.51 and a time ten minutes ahead.
            latitude = 47.5 + minutes / 1000.0
            longitude = 19.04
            accuracy = 10f
            time = System.currentTimeMillis() + minutes * 60_000L
        })
    }

    @Test
    fun locationsStatusAndEventsGoToTheGatewayAndTheRestAfterTheNetworkReturns() {
        // The stub store is checked under this id for connections, locations, statuses and events.
        val nativeId = AdvertisingIdClient.getAdvertisingIdInfo(app).id
        app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
            .putString("serverAddress", "127.0.0.1")
            .putBoolean("useSecureChannel", false)
            .putString("apiServerAddress", servers.apiAddress())
            .putString("nativeId", nativeId)
            .putString("secret", "secret-1")
            .putLong("minSendNyomagePeriod", 100)
            .commit()
        IneTrackSharedPreferenceManager.instance.isLoggedIn = true
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        network(wifi = true)

        host.launch()
        // Waits until the controller is shown and the device holds its stream to the gateway.
        host.runUntil(20_000) {
            (host.current as? MainActivity)?.controllerFragment?.isVisible == true && servers.store().isConnected(nativeId)
        }
        val service = host.service(TrackerService::class.java) as TrackerService
        service.resumeLocationCollection()
        // Gives the service time to register its location listener before the fixes come.
        host.run(200)
        // Three fixes, at 0, 5 and 10 minutes.
        for (minutes in 0..10 step 5) fix(locationManager, minutes)
        // All three reach the gateway and none stay in the local table.
        host.runUntil(20_000) { servers.store().locations(nativeId).size == 3 && storedLocations() == 0 }
        assertTrue(servers.store().statuses(nativeId).any { it.deviceInfo.isNotEmpty() })
        assertTrue(servers.store().events(nativeId).isNotEmpty())

        network(wifi = false)
        // The loss's own events are already on their way on the old stream
        host.runUntil { servers.store().events(nativeId).any { it.netLost } }
        for (minutes in 15..20 step 5) fix(locationManager, minutes)
        // Offline, the two new fixes stay in the local table.
        host.runUntil(10_000) { storedLocations() == 2 }
        // A real second with no sending shows that the gateway still has only the first three.
        host.run(1000, realTime = true)
        assertEquals(3, servers.store().locations(nativeId).size)

        network(wifi = true)
        // After the network returns, the two stored fixes are sent too, which leaves the table
        // empty.
        host.runUntil(30_000) { servers.store().locations(nativeId).size == 5 && storedLocations() == 0 }
    }

    @Test
    fun logsAreKeptInTheDatabaseUpToTheirCap() {
        app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
            .putInt("numMaxLogLinesToKeep", 20)
            .putInt("numInsertsToTriggerLogDelete", 10)
            .commit()
        val logger = (app as App).ineTrackerLogger
        // 45 lines against a cap of 20 trigger several deletions.
        for (i in 1..45) {
            logger.logI("TEST", "line $i")
            Thread.sleep(2)
        }
        host.runUntil { offMain { db.logDao().loadAll() }.any { it.message.contains("line 45") } }
        val messages = offMain { db.logDao().loadAll() }.map { it.message }
        // The cap is 20 and a deletion comes every 10 inserts, so up to 10 lines above the cap may
        // remain.
        assertTrue(messages.size in 20..30)
        assertTrue(messages.none { it.endsWith(" line 1") })
        assertTrue(messages.any { it.contains("Cleared too old logs") })
    }
}
