/*
 * Decides whether a new location should be reported by comparing it with the last location that
 * was reported. Inaccurate fixes are never reported. Otherwise the reasons are checked in this
 * priority order: the first accepted fix, then a large enough time gap, heading change or
 * distance. Only reported locations become the new reference, so small steps add up until one
 * threshold is crossed.
 */
package com.talvivex.tracker.location

import android.location.Location
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import javax.inject.Inject

/**
 * Values whose magnitude is below this are treated as zero in the bearing check.
 */
private const val EPSILON = 1e-8f

@OpenClassOnDebug
open class LocationQualityLogic @Inject constructor(
        private val trackerConfig: TrackerConfig,
        private val ineTrackerLogger: IneTrackerLogger
) {
    /**
     * Null until the first accurate fix. In that case the INITIAL branch is taken first, so the
     * later checks always see a non-null value.
     */
    private var lastLocation: Location? = null

    open fun getLocationToSend(newLocation: Location):ReportCandidate {
        // Inaccurate fixes return before lastLocation is read or changed.
        if (isInaccurate(newLocation)) {
            return ReportCandidate(newLocation, false, LocationCause.NONE)
        }
        val returnCandidate = when {
            lastLocation == null -> ReportCandidate(newLocation, true, LocationCause.INITIAL)
            isSignificantTimeDelta(newLocation) -> ReportCandidate(newLocation, true, LocationCause.TIME)
            isSignificantBearingDelta(newLocation) -> ReportCandidate(newLocation, true, LocationCause.DIRECTION)
            isSignificantDistance(newLocation) -> ReportCandidate(newLocation, true, LocationCause.DISTANCE)
            else -> ReportCandidate(newLocation, false, LocationCause.NONE)
        }
        if(returnCandidate.isRequired) {
            lastLocation = newLocation
        }
        return returnCandidate
    }

    private fun isSignificantBearingDelta(newLocation: Location):Boolean {
        if(isNotUsableForBearingDecision(newLocation)) {
            return false
        }
        // The turn the shorter way round: bearings 359 and 1 give 2.
        val delta = Math.abs(newLocation.bearing - (lastLocation?.bearing ?: 0.0f))
        // Worked example: bearings 350 and 10 give a delta of 340 and a turn of 20, which counts
        // as a DIRECTION report with a 15-degree threshold.
        return Math.min(delta, 360 - delta) >= trackerConfig.locationSignificantHeadingDeltaInDegree
    }

    /**
     * Fixes slower than the configured minimum speed, or with both bearing and altitude at zero,
     * are not used for the heading check.
     */
    open  fun isNotUsableForBearingDecision(newLocation: Location):Boolean {
        return newLocation.speed < trackerConfig.minimumSpeedForBearingCheckInMps ||
                //check precision significance:
                (Math.abs(newLocation.bearing) < EPSILON && Math.abs(newLocation.altitude) < EPSILON)
    }

    private  fun isInaccurate(newLocation: Location):Boolean {
        return newLocation.accuracy > trackerConfig.locationValidAccuracy
    }

    private fun isSignificantTimeDelta(newLocation: Location):Boolean {
        // Uses the fix times, not arrival times. A fix older than the reference gives a negative
        // gap and never triggers a report.
        return newLocation.time - (lastLocation?.time ?: 0L) >= trackerConfig.locationSignificantTimeDeltaInMs
    }

    private fun isSignificantDistance(newLocation: Location):Boolean {
        // Straight-line distance in meters from the last reported location.
        return newLocation.distanceTo(lastLocation!!) >= trackerConfig.locationSignificantDistanceDeltaInMeter
    }
}
