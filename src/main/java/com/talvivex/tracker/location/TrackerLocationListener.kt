/*
 * Receives each Android location fix and passes it to the tracker's accuracy, sleep, start/stop,
 * detailed-route, cache and accuracy-status components, then asks the quality logic whether a
 * location must be reported. When the report says it is required, its location is converted to an
 * IneLocation and handed to the movement handler. The last update time and the accuracy status are
 * stored in the state handler after every fix, whether or not anything was reported.
 */
package com.talvivex.tracker.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.extra.AccuracyStatHelper
import com.talvivex.tracker.extra.AccuracyStatusProvider
import com.talvivex.tracker.location.detailed.DetailedLocationCollector
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache
import com.talvivex.tracker.sleep.location.LocationSleepLogic
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.storage.entity.IneLocation
import com.talvivex.tracker.util.MovementHandler

import javax.inject.Inject

@OpenClassOnDebug
class TrackerLocationListener @Inject constructor(
    private val accuracyStatHelper: AccuracyStatHelper,
    private val qualityLogic: LocationQualityLogic,
    private val ineTrackerLogger: IneTrackerLogger,
    private val movementHandler: MovementHandler,
    private val trackerConfig: TrackerConfig,
    private val locationSleepLogic: LocationSleepLogic,
    private val startStopEventCreator: StartStopEventCreator,
    private val detailedLocationCollector: DetailedLocationCollector,
    private val lastLocationCache: LastLocationCache,
    private val stateHandler: StateHandler,
    private val accuracyStatusProvider: AccuracyStatusProvider
) : LocationListener {

    override fun onLocationChanged(location: Location) = location.run {
        // A fix counts as inaccurate only when its accuracy radius is strictly larger than the
        // configured valid accuracy; with a limit of 50, an accuracy of 50 is accurate and 50.5 is
        // inaccurate.
        val isInaccurateLocation = trackerConfig.locationValidAccuracy < location.accuracy
        accuracyStatHelper.update(accuracy, isInaccurateLocation, time)
        // Every fix reaches these components, including inaccurate ones; only the accuracy helper
        // and the last-location cache are told whether the fix passed the limit.
        locationSleepLogic.onLocationChanged(time, accuracy)
        startStopEventCreator.onLocationChanged(time, accuracy, speed)
        detailedLocationCollector.onLocationChanged(location)
        lastLocationCache.onLocationChanged(this, isInaccurateLocation)
        // This update has to come before the state handler reads accuracyStatus at the end, so the
        // stored status reflects this fix.
        accuracyStatusProvider.update(accuracy)

        // The location that gets sent is read from the report rather than taken directly from this
        // fix.
        val report = qualityLogic.getLocationToSend(this)
        if (report.isRequired) {
            sendLocation(report)
        }
        stateHandler.setLastLocationUpdateTime(time)
        stateHandler.setAccuracyStatus(accuracyStatusProvider.accuracyStatus)
    }

    /**
     * Hands the chosen location to the movement handler
     */
    private fun sendLocation(reportCandidate: ReportCandidate) {
        reportCandidate.location.apply {
            IneLocation.fromAndroidLocation(
                latitude, longitude,
                time, accuracy, altitude, bearing, speed
            ).apply {
                movementHandler.onNewLocation(this)
            }
        }
    }

    override fun onProviderEnabled(provider: String) {
        ineTrackerLogger.logI("LOCATION_LOGIC", "onProviderEnabled:$provider")
    }

    override fun onProviderDisabled(provider: String) {
        ineTrackerLogger.logI("LOCATION_LOGIC", "onProviderDisabled:$provider")
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
    }
}
