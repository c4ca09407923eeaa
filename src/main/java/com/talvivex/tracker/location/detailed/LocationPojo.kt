/*
 * Holds one location in whole-number units and converts it to and from the protocol Location
 * message. DiffLocations uses it for absolute fixes, running sums and differences.
 */
package com.talvivex.tracker.location.detailed

import io.sollenor.protocol.Location

data class LocationPojo(
    var timestamp: Long,
    var accuracyMeter: Int,
    var altitudeMeter: Int,
    var bearingDegree: Int,
    var latitudeE5: Int,
    var longitudeE5: Int,
    var speedDeciMeterPerSec: Int
) {

    constructor() : this(0L, 0, 0, 0, 0, 0, 0)

    /**
     * Rounds the Android fix values to integers. For example, latitude 60.123456 becomes 6012346
     * in units of 1e-5 degrees, and a speed of 3.14 m/s becomes 31 decimetres per second.
     */
    constructor(
        time: Long, accuracy: Float,
        altitude: Double, bearing: Float, latitude: Double, longitude: Double,
        speed: Float
    ) : this(
        time,
        Math.round(accuracy),
        Math.round(altitude).toInt(),
        Math.round(bearing),
        Math.round(latitude * 100000.0).toInt(),
        Math.round(longitude * 100000.0).toInt(),
        Math.round(speed * 10)
    )

    fun addDiff(diff: Location) {
        timestamp += diff.timestamp
        accuracyMeter += diff.accuracyMeter
        altitudeMeter += diff.altitudeMeters
        bearingDegree += diff.headingDegrees
        longitudeE5 += diff.lon
        latitudeE5 += diff.lat
        speedDeciMeterPerSec += diff.speedDMPS
    }

    /**
     * Adds each field of the difference into this object in place, which is how the running sum
     * keeps up with the latest fix.
     */
    fun addDiff(diff: LocationPojo) {
        timestamp += diff.timestamp
        accuracyMeter += diff.accuracyMeter
        altitudeMeter += diff.altitudeMeter
        bearingDegree += diff.bearingDegree
        longitudeE5 += diff.longitudeE5
        latitudeE5 += diff.latitudeE5
        speedDeciMeterPerSec += diff.speedDeciMeterPerSec
    }

    /**
     * The proto's altitude, heading and speed fields receive the altitude, bearing and speed
     * values.
     */
    fun toLocationProto(): Location {
        return Location.newBuilder()
            .setTimestamp(timestamp)
            .setAccuracyMeter(accuracyMeter)
            .setAltitudeMeters(altitudeMeter)
            .setHeadingDegrees(bearingDegree)
            .setLat(latitudeE5)
            .setLon(longitudeE5)
            .setSpeedDMPS(speedDeciMeterPerSec)
            .build()
    }
}
