/*
 * Drives a whole RunningTracker against the test servers and checks three server-driven flows. The
 * first is a pushed configuration that is applied, uploaded back and followed by a new stream. The
 * second is a log upload bounded by two timestamps, and the third is a detailed route that is
 * collected, diff-encoded, uploaded once and not sent again. Each test advances the tracker's host
 * with run and runUntil and reads what reached the servers from their store. The servers are
 * stopped after each test that got as far as launching a tracker.
 */
package com.talvivex.tracker.network

import android.location.Location
import android.location.LocationManager
import com.talvivex.tracker.RunningTracker
import com.talvivex.tracker.location.detailed.LocationPojo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerPushTest {
    private lateinit var tracker: RunningTracker

    @After
    fun stopServers() {
        // The isInitialized check keeps teardown from throwing when a test failed before its
        // tracker was assigned.
        if (::tracker.isInitialized) tracker.servers.stop()
    }

    @Test
    fun pushedConfigIsAppliedUploadedBackAndRestartsTheServices() {
        tracker = RunningTracker().launch()
        val store = tracker.servers.store()
        // The first stream is kept so that a restart can later be recognised by identity.
        val stream = store.stream(tracker.nativeId)

        assertTrue(tracker.servers.pushConfig(tracker.nativeId,
            mapOf("minSendNyomagePeriod" to "7000", "checkInUsingWebView" to "true"), true))
        tracker.host.runUntil { store.configs(tracker.nativeId).isNotEmpty() }

        val config = tracker.service.config
        assertEquals(7000L, config.minSendNyomagePeriod)
        assertTrue(config.checkInUsingWebView)
        val uploaded = store.configs(tracker.nativeId).single()
        assertEquals(tracker.nativeId, uploaded.nativeId)
        val parameters = uploaded.parameterList.associate { it.key to it.value }
        assertEquals("7000", parameters["minSendNyomagePeriod"])
        assertEquals("true", parameters["checkInUsingWebView"])

        // the restart closes the stream and opens a new one 5 s later
        tracker.host.runUntil { store.stream(tracker.nativeId) !== stream }
        // Five seconds of host time, in half-second steps, covers the delay before the new stream
        // is opened.
        tracker.host.run(5_000, step = 500)
        // The null check matters here: a closed stream would also differ from the old one, so only
        // a real new stream ends the wait.
        tracker.host.runUntil { store.stream(tracker.nativeId).let { it != null && it !== stream } }
    }

    @Test
    fun logUploadRequestUploadsTheStoredLogLinesOfItsTimeRange() {
        tracker = RunningTracker().launch()
        val host = tracker.host
        val store = tracker.servers.store()
        // Advances the host 10 ms and sleeps 10 ms of wall time before reading the clock, so each
        // returned time lies after everything logged before the call; from and to therefore
        // bracket the configuration change.
        fun later(): Long { host.run(10); Thread.sleep(10); return System.currentTimeMillis() }
        val from = later()
        tracker.servers.pushConfig(tracker.nativeId, mapOf("minSendNyomagePeriod" to "7000"), false)
        host.runUntil { store.configs(tracker.nativeId).isNotEmpty() }
        host.run(100)
        val to = later()
        // A further step after to, so that anything the tracker logs next falls outside the
        // requested range.
        later()

        assertTrue(tracker.servers.requestLogUpload(tracker.nativeId, from, to))
        host.runUntil { store.logs(tracker.nativeId).isNotEmpty() }

        val logs = store.logs(tracker.nativeId)
        assertEquals(tracker.nativeId, logs.first().nativeId)
        // Only the first uploaded line carries the nativeId; the others leave it empty.
        assertTrue(logs.drop(1).all { it.nativeId.isEmpty() })
        assertTrue(logs.all { it.timestamp in from..to })
        assertTrue(logs.any { it.logLine.contains("Set configuration \"minSendNyomagePeriod\" to \"7000\"") })
        // onCreate was logged at launch, before from, so its line must not be uploaded.
        assertTrue(logs.none { it.logLine.contains("TrackerService onCreate called") })
    }

    @Test
    fun detailedRouteIsCollectedDiffEncodedUploadedAndDeleted() {
        // A 10-second collection window and a 60-second send period; tracking is switched on so
        // that location updates are requested at all.
        tracker = RunningTracker(mapOf(
            "userStoppedTracking" to false,
            "detailedLocationCollectionTimeInMillis" to 10_000L,
            "detailedLocationSendTimeInMillis" to 60_000L
        )).launch()
        val host = tracker.host
        val locationManager = shadowOf(host.app.getSystemService(LocationManager::class.java))
        host.runUntil { locationManager.locationUpdateListeners.isNotEmpty() }

        val fixes = listOf(47.498123 to 19.040231, 47.498456 to 19.040789)
        // Two fixes 2 seconds apart, each followed by 2 seconds of host time, so both fall inside
        // the 10-second window.
        fixes.forEachIndexed { i, (lat, lon) ->
            locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lon; accuracy = 8f; time = 1_000_000L + i * 2_000; speed = 1.26f
            })
            host.run(2_000, step = 500)
        }
        // the collection window closes, the next upload run sends the route
        host.run(61_000, step = 1_000)
        val store = tracker.servers.store()
        host.runUntil { store.routes(tracker.nativeId).isNotEmpty() }

        val route = store.routes(tracker.nativeId).single()
        val decoded = LocationPojo()
        val points = route.locationDiffsList.map { decoded.addDiff(it); decoded.copy() }
        // Decoding rounds to 1e-5 degrees: 47.498456 becomes 4749846 and 19.040789 becomes
        // 1904079, while 47.498123 and 19.040231 round down to 4749812 and 1904023.
        assertEquals(listOf(4749812 to 1904023, 4749846 to 1904079), points.map { it.latitudeE5 to it.longitudeE5 })
        assertEquals(listOf(1_000_000L, 1_002_000L), points.map { it.timestamp })
        // 1.26 m/s is 12.6 dm/s, rounded to 13.
        assertEquals(13, points[0].speedDeciMeterPerSec)

        // uploaded routes are deleted: the next upload run sends nothing again
        host.run(61_000, step = 1_000)
        // One wall-clock second gives any upload from the second run time to reach the store
        // before the count.
        Thread.sleep(1_000)
        assertEquals(1, store.routes(tracker.nativeId).size)
    }
}
