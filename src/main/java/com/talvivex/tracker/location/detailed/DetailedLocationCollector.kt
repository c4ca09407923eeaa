/*
 * Collects every incoming fix into a delta-encoded DiffLocations and writes each batch to the
 * database as a serialized Route, one batch per time window. The first fix after a reset schedules
 * a delayed flush. Later fixes only append until that flush persists the batch and starts an empty
 * buffer.
 */
package com.talvivex.tracker.location.detailed

import android.location.Location

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig

import io.sollenor.protocol.Route

import javax.inject.Inject
import javax.inject.Singleton

@OpenClassOnDebug
@Singleton
class DetailedLocationCollector @Inject constructor(
    private val trackerConfig: TrackerConfig,
    private val diffRouteDao: DiffRouteDao,
    private val trackerServiceScheduler: TrackerServiceScheduler
) {
    /**
     * True while no flush is pending, so the next fix schedules one.
     */
    private var reset = true
    private var diffLocations = DiffLocations()

    @Synchronized
    fun onLocationChanged(location: Location) {
        if (reset) {
            trackerServiceScheduler.postDelayed({
                resetTimer()
            }, trackerConfig.detailedLocationCollectionTimeInMillis)
        }
        reset = false

        diffLocations.add(location.time, location.accuracy, location.altitude, location.bearing,
            location.latitude, location.longitude, location.speed)
    }

    @Synchronized
    private fun resetTimer() {
        reset = true
        // This only runs after a fix has been added, so every stored route holds at least one
        // location.
        persistDiffLocation()
        diffLocations = DiffLocations()
    }

    private fun persistDiffLocation() {
        val route = Route.newBuilder()
            .addAllLocationDiffs(diffLocations.locations)
            .setNativeId(trackerConfig.nativeId)
            .build()
        diffRouteDao.insert(DiffRouteEntity().apply {
            this.route = route.toByteArray()
        })
    }

}
