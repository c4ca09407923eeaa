/*
 * Builds a list of protocol locations in which the first entry is absolute. Each later entry holds
 * the rounded difference from the running total of all the entries before it.
 */
package com.talvivex.tracker.location.detailed

import io.sollenor.protocol.Location

class DiffLocations {

    /**
     * Running sum of the stored entries. It always equals the rounded values of the latest fix, so
     * summing the list entry by entry rebuilds every fix.
     */
    private lateinit var calculatedSum: LocationPojo
    val locations = mutableListOf<Location>()

    @Synchronized
    fun add(
        time: Long, accuracy: Float,
        altitude: Double, bearing: Float, latitude: Double, longitude: Double,
        speed: Float
    ) {
        val actualFullLocation = LocationPojo(time, accuracy, altitude, bearing, latitude, longitude, speed)
        if (locations.isEmpty()) {
            locations.add(actualFullLocation.toLocationProto())
            calculatedSum = actualFullLocation
        } else {
            locations.add(calculateAndAddDiff(actualFullLocation))
        }
    }

    private fun calculateAndAddDiff(actualFullLocation: LocationPojo): Location {
        val diff = LocationPojo(
            actualFullLocation.timestamp - calculatedSum.timestamp,
            actualFullLocation.accuracyMeter - calculatedSum.accuracyMeter,
            actualFullLocation.altitudeMeter - calculatedSum.altitudeMeter,
            actualFullLocation.bearingDegree - calculatedSum.bearingDegree,
            actualFullLocation.latitudeE5 - calculatedSum.latitudeE5,
            actualFullLocation.longitudeE5 - calculatedSum.longitudeE5,
            actualFullLocation.speedDeciMeterPerSec - calculatedSum.speedDeciMeterPerSec
        )
        // Example: latitudes 6012345 then 6012350 store a diff of 5 and move the sum to 6012350.
        calculatedSum.addDiff(diff)
        return diff.toLocationProto()
    }
}
