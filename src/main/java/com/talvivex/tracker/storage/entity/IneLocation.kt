/*
 * Models one position fix as a Room entity in table inelocation, keyed by time, so two fixes with
 * the same time share one key. Two companion factories build fixes from raw values and multiply
 * speed by KNOT_IN_M_PER_S, while fromIneLocation copies an existing fix without rescaling.
 * Equality compares all seven fields.
 */
package com.talvivex.tracker.storage.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inelocation")
class IneLocation : HasTimeId {
    @PrimaryKey
    override var time: Long = 0
    var lat: Double = 0.toDouble()
    var lon: Double = 0.toDouble()
    var speed: Float = 0.toFloat()
    var heading: Float = 0.toFloat()
    var accuracy: Float = 0.toFloat()
    var altitude: Double = 0.toDouble()

    override fun toString(): String {
        return "time=" + this.time +
                ", lat=" + this.lat +
                ", lon=" + this.lon +
                ", speed=" + this.speed +
                ", heading=" + this.heading +
                ", accuracy=" + this.accuracy +
                ", altitude=" + this.altitude
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val location = o as IneLocation?

        if (time != location!!.time) return false
        if (lat != location.lat) return false
        if (lon != location.lon) return false
        if (speed != location.speed) return false
        if (heading != location.heading) return false
        // Altitude is the last field compared; if every earlier field matched, its equality
        // decides the result.
        return if (accuracy != location.accuracy) false else altitude == location.altitude

    }

    companion object {
        /**
         * Speed scale factor: an incoming speed of 10.0 is stored as about 19.438, so the speed
         * field holds the scaled value, not the input.
         */
        val KNOT_IN_M_PER_S = 1.9438444f

        fun fromAndroidLocation(
            latitude: Double,
            longitude: Double,
            createTimestamp: Long,
            accuracy: Float,
            altitude: Double,
            bearing: Float,
            speed: Float
        ): IneLocation {
            val ineLocation = IneLocation()
            ineLocation.lat = latitude
            ineLocation.lon = longitude
            ineLocation.time = createTimestamp
            ineLocation.accuracy = accuracy
            ineLocation.altitude = altitude
            ineLocation.heading = bearing
            // Scaling happens in Float here: 2.0f becomes about 3.888f.
            ineLocation.speed = speed * KNOT_IN_M_PER_S
            return ineLocation
        }

        /**
         * Copies field by field with no scaling, so a fix that was already converted keeps its
         * speed instead of being multiplied twice.
         */
        fun fromIneLocation(location: IneLocation): IneLocation {
            val newLocation = IneLocation()
            newLocation.time = location.time
            newLocation.lat = location.lat
            newLocation.lon = location.lon
            newLocation.speed = location.speed
            newLocation.heading = location.heading
            newLocation.accuracy = location.accuracy
            newLocation.altitude = location.altitude
            return newLocation
        }

        /**
         * Takes Doubles and narrows accuracy, heading and speed to Float, so precision beyond
         * Float is lost; speed is multiplied in Double before narrowing.
         */
        fun fromSegmentReport(
            latitude: Double,
            longitude: Double,
            createTimestamp: Long,
            accuracy: Double,
            altitude: Double,
            bearing: Double,
            speed: Double
        ): IneLocation {
            var ineLocation = IneLocation()
            ineLocation.lat = latitude
            ineLocation.lon = longitude
            ineLocation.time = createTimestamp
            ineLocation.accuracy = accuracy.toFloat()
            ineLocation.altitude = altitude
            ineLocation.heading = bearing.toFloat()
            ineLocation.speed = (speed * KNOT_IN_M_PER_S).toFloat()
            return ineLocation
        }

    }

}
