/*
 * Converts stored locations and extended data into one protobuf Nyomage carrying the given
 * sequence number. Every location becomes a Location message with scaled integer fields. Each
 * extended data entry adds at most one Status or one Events entry, chosen by comparing its name
 * with the ExtendedDataType strings and stamped with the entry's time; unmatched names add
 * nothing. The two inline builder extensions create the timestamped sub-message, let a callback
 * fill it and then attach it.
 */
package com.talvivex.tracker.network

import com.google.common.collect.Multimap
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation
import io.sollenor.protocol.Events
import io.sollenor.protocol.Location
import io.sollenor.protocol.Nyomage
import io.sollenor.protocol.Status

/**
 * Scale for coordinates: 47.123456 degrees becomes Math.round(4712345.6) = 4712346.
 */
const val E5 = 100000
/**
 * Decimeters per second in one knot; 10 knots gives 51.44, truncated to 51 by toInt.
 */
const val knotToDecimeterPerSecond = 5.1444444444

/**
 * The callback runs before addStatus, so the fields it sets are in place when the status is
 * attached.
 */
inline fun Nyomage.Builder.addStatusForTs(timestamp: Long, statusBuilderCallback: (Status.Builder) -> Unit): Status.Builder {
    with(Status.newBuilder().setTimestamp(timestamp)) {
        statusBuilderCallback(this)
        this@addStatusForTs.addStatus(this)
        return this
    }
}

/**
 * Same pattern as addStatusForTs, but for Events entries.
 */
inline fun Nyomage.Builder.addEventForTs(timestamp: Long, eventBuilderCallback: (Events.Builder) -> Unit): Events.Builder {
    with(Events.newBuilder().setTimestamp(timestamp)) {
        eventBuilderCallback(this)
        this@addEventForTs.addEvents(this)
        return this
    }
}

class NyomageFactory {

    companion object {

        fun createNyomageFrom(locations: Multimap<Long, IneLocation>, extData: Multimap<Long, IneExtendedData>, seqNum: Int): Nyomage {
            val builder = Nyomage.newBuilder().setSeqNum(seqNum)

            // values() yields every value under every key, so several locations sharing a
            // timestamp key all become separate Location entries.
            for (il in locations.values()) {
                // coordinates are sent as integers in 1e-5 degree units, speed in decimeters per second
                builder.addLocation(
                        Location.newBuilder()
                                .setLat(Math.round(il.lat * E5).toInt())
                                .setLon(Math.round(il.lon * E5).toInt())
                                .setAccuracyMeter(il.accuracy.toInt())
                                .setAltitudeMeters(Math.round(il.altitude).toInt())
                                .setHeadingDegrees(Math.round(il.heading))
                                .setSpeedDMPS((il.speed * knotToDecimeterPerSecond).toInt())
                                .setTimestamp(il.time))
            }

            for (ied in extData.values()) {
                val value = ied.value
                val ts = ied.time

                // Numeric status fields use -1 when the value is null; event flags ignore the
                // value unless noted.
                if (ied.name == ExtendedDataType.DEVICE_INFO.nameStr) {
                    builder.addStatusForTs(ts) { it.setDeviceInfo(value) }
                } else if (ied.name == ExtendedDataType.ACCELEROMETER_STATS.nameStr) {
                    builder.addStatusForTs(ts) { it.setAcclrmtrStats(value) }
                } else if (ied.name == ExtendedDataType.ACCURACY_STATS.nameStr) {
                    builder.addStatusForTs(ts) { it.setAccuracyStats(value) }
                } else if (ied.name == ExtendedDataType.BATTERY_PERCENT.nameStr) {
                    builder.addStatusForTs(ts) { it.setBatteryPercent(value?.toInt() ?: -1) }
                } else if (ied.name == ExtendedDataType.BATTERY_VOLTAGE.nameStr) {
                    builder.addStatusForTs(ts) { it.setBatteryVoltage(value?.toInt() ?: -1) }
                } else if (ied.name == ExtendedDataType.GPS_ALL_SAT_NUM.nameStr) {
                    builder.addStatusForTs(ts) { it.setGpsAllSatNum(value?.toInt() ?: -1) }
                } else if (ied.name == ExtendedDataType.GPS_SAT_NUM.nameStr) {
                    builder.addStatusForTs(ts) { it.setGpsSatNumInFix(value?.toInt() ?: -1) }
                } else if (ied.name == ExtendedDataType.WAYPOINT.nameStr) {
                    builder.addEventForTs(ts) { it.setWaypoint(true) }
                } else if (ied.name == ExtendedDataType.SOS.nameStr) {
                    builder.addEventForTs(ts) { it.setSos(true) }
                } else if (ied.name == ExtendedDataType.GPS_LOST.nameStr) {
                    builder.addEventForTs(ts) { it.setGpsLost(true) }
                } else if (ied.name == ExtendedDataType.HAVE_GPS.nameStr) {
                    builder.addEventForTs(ts) { it.setHaveGps(true) }
                } else if (ied.name == ExtendedDataType.WIFI_ON.nameStr) {
                    builder.addEventForTs(ts) { it.setWifiOn(true) }
                } else if (ied.name == ExtendedDataType.WIFI_OFF.nameStr) {
                    builder.addEventForTs(ts) { it.setWifiOff(true) }
                } else if (ied.name == ExtendedDataType.NET_LOST.nameStr) {
                    builder.addEventForTs(ts) { it.setNetLost(true) }
                } else if (ied.name == ExtendedDataType.HAVE_NET.nameStr) {
                    builder.addEventForTs(ts) { it.setHaveNet(true) }
                } else if (ied.name == ExtendedDataType.CELLULAR_NET_ON.nameStr) {
                    builder.addEventForTs(ts) { it.setCellularNetOn(true) }
                } else if (ied.name == ExtendedDataType.CELLULAR_NET_OFF.nameStr) {
                    builder.addEventForTs(ts) { it.setCellularNetOff(true) }
                } else if (ied.name == ExtendedDataType.SLEEP_END.nameStr) {
                    // SLEEP_END always sends 1 and ignores the stored value.
                    builder.addEventForTs(ts) { it.setSleepStateChange(Integer.parseInt("1")) }
                } else if (ied.name == ExtendedDataType.SLEEP_START.nameStr) {
                    // SLEEP_START sends the stored number, or 0 when the value is null.
                    builder.addEventForTs(ts) { it.setSleepStateChange(value?.toInt() ?: 0) }
                } else if (ied.name == ExtendedDataType.TRAFFIC_LIMIT_EXCEEDED.nameStr) {
                    builder.addEventForTs(ts) { it.setTrafficLimitExceeded(true) }
                } else if (ied.name == ExtendedDataType.LOCATION_COLLECTION.nameStr) {
                    builder.addEventForTs(ts) {
                        // When the value is neither "1" nor "0", an event with only its timestamp
                        // is still added.
                        if ("1" == value) {
                            it.setLocationCollectionStarted(true)
                        } else if ("0" == value) {
                            it.setLocationCollectionStopped(true)
                        }
                    }
                } else if (ied.name == ExtendedDataType.EVENT1.nameStr) {
                    builder.addEventForTs(ts) {
                        // Other texts leave the event with only its timestamp set.
                        when (value){
                            "stop moving" -> it.setTripStop(true)
                            "start moving" -> it.setTripStart(true)
                        }
                    }

                } else if (ied.name == ExtendedDataType.TURN_ON_VALUE.nameStr) {
                    builder.addEventForTs(ts) {
                        // This is the only numeric case that catches a parse failure; both a null
                        // value and a non-numeric value give 0.
                        val v = try {
                            value?.toInt() ?: 0
                        } catch (nfe: NumberFormatException) {
                            0
                        }
                        it.setTurnOnValue(v)
                    }
                }
            }

            // Locations come first and then the statuses and events in the order the multimaps
            // return them, all under the seqNum set at the start.
            return builder.build()
        }
    }

}
