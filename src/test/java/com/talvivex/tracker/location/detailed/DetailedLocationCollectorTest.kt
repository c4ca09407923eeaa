/*
 * Feeds three GPS fixes to a DetailedLocationCollector with a one-second collection window. It
 * then advances the Robolectric main looper past that window and reads the single stored route
 * back through a reopened database, on the scheduler thread. The route's location diffs are added
 * one by one to a running LocationPojo, with a copy taken after each, so each copy is one fix in
 * whole units.
 */
package com.talvivex.tracker.location.detailed

import android.location.Location
import android.os.Looper
import com.talvivex.tracker.storage.await
import com.talvivex.tracker.storage.injectedService
import com.talvivex.tracker.storage.reopenedDatabase
import io.sollenor.protocol.Route
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailedLocationCollectorTest {
    private fun fix(time: Long, lat: Double, lon: Double, accuracy: Float, altitude: Double, bearing: Float, speed: Float) =
        Location("gps").also {
            it.time = time; it.latitude = lat; it.longitude = lon; it.accuracy = accuracy
            it.altitude = altitude; it.bearing = bearing; it.speed = speed
        }

    @Test
    fun aWindowOfFixesIsStoredAsOneRouteThatDecodesBackToTheFixes() {
        val service = injectedService()
        service.trackerConfig.nativeId = "route-device"
        service.trackerConfig.detailedLocationCollectionTimeInMillis = 1_000
        val db = reopenedDatabase()
        val collector = DetailedLocationCollector(service.trackerConfig, db.diffRouteDao(), service.trackerServiceScheduler)

        collector.onLocationChanged(fix(1_000, 47.497913, 19.040236, 5.2f, 101.6, 350.4f, 1.26f))
        collector.onLocationChanged(fix(6_000, 47.498123, 19.041001, 4.6f, 99.4, 10.6f, 3.04f))
        collector.onLocationChanged(fix(11_000, 47.49687, 19.039512, 12f, 100.0, 181f, 0f))
        // One second of looper time is exactly the 1_000 ms window set above, enough for the
        // collector to close the window and store the route.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_000))

        val route = Route.parseFrom(service.trackerServiceScheduler.await { db.diffRouteDao().loadAll() }.single().route)
        assertEquals("route-device", route.nativeId)
        val sum = LocationPojo()
        // Expected values are the first fix in integer units: 47.497913 becomes 4749791 and
        // 19.040236 becomes 1904024 (1e-5 degrees), altitude 101.6 becomes 102, bearing 350.4
        // becomes 350, and speed 1.26 m/s becomes 13 dm/s.
        assertEquals(listOf(
            LocationPojo(1_000, 5, 102, 350, 4749791, 1904024, 13),
            LocationPojo(6_000, 5, 99, 11, 4749812, 1904100, 30),
            LocationPojo(11_000, 12, 100, 181, 4749687, 1903951, 0)),
            route.locationDiffsList.map { sum.addDiff(it); sum.copy() })
    }
}
