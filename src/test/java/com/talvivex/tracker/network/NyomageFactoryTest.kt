/*
 * Builds a Nyomage from one stored location and six extended-data rows, each set keyed by time in
 * a multimap, and serialises it. It then parses the bytes back and checks that each value arrives
 * in the protocol's units and slot. Device info and battery rows go to the status list and the
 * other known names to the events list. A row whose name matches no ExtendedDataType is left out.
 */
package com.talvivex.tracker.network

import com.google.common.collect.ImmutableListMultimap
import com.google.common.collect.Multimaps
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation
import io.sollenor.protocol.Nyomage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NyomageFactoryTest {
    @Test
    fun storedLocationsAndExtendedDataKeepTheirValuesThroughTheBytes() {
        // as LocationLogic stores a fix: speed 1.26 m/s is kept in knots
        val location = IneLocation.fromAndroidLocation(47.497913, -19.040236, 1_000L, 12.7f, 101.6, 359.6f, 1.26f)
        // Multimaps.index keys these rows by time, so the two rows at 2000 share one key and both
        // must still come out as separate status entries.
        val extData = listOf(
            IneExtendedData(2_000L, ExtendedDataType.DEVICE_INFO.nameStr, "model X"),
            IneExtendedData(2_000L, ExtendedDataType.BATTERY_PERCENT.nameStr, "87"),
            IneExtendedData(3_000L, ExtendedDataType.SOS.nameStr, ""),
            IneExtendedData(4_000L, ExtendedDataType.SLEEP_START.nameStr, "3"),
            IneExtendedData(5_000L, ExtendedDataType.EVENT1.nameStr, "start moving"),
            IneExtendedData(6_000L, "noSuchType", "1"))

        // Going through toByteArray and parseFrom makes the assertions check what is encoded on
        // the wire, not the builder's fields; 7 is the sequence number given to the factory.
        val nyomage = Nyomage.parseFrom(NyomageFactory.createNyomageFrom(ImmutableListMultimap.of(location.time, location),
            Multimaps.index(extData) { it!!.time }, 7).toByteArray())

        assertEquals(7, nyomage.seqNum)
        with(nyomage.locationList.single()) {
            // 1e-5 degrees rounded, accuracy truncated, altitude and heading rounded, knots to dm/s truncated (12.6)
            assertEquals(listOf(4749791, -1904024, 12, 102, 360, 12), listOf(lat, lon, accuracyMeter, altitudeMeters, headingDegrees, speedDMPS))
            assertEquals(1_000L, timestamp)
        }
        assertEquals(listOf(2_000L, 2_000L), nyomage.statusList.map { it.timestamp })
        assertEquals("model X", nyomage.getStatus(0).deviceInfo)
        // The stored value is the string "87"; it arrives as the integer field.
        assertEquals(87, nyomage.getStatus(1).batteryPercent)
        // the unknown name at 6000 is dropped
        assertEquals(listOf(3_000L, 4_000L, 5_000L), nyomage.eventsList.map { it.timestamp })
        assertTrue(nyomage.getEvents(0).sos)
        // The SLEEP_START value "3" arrives as the integer sleepStateChange, and EVENT1 arrives as
        // tripStart.
        assertEquals(3, nyomage.getEvents(1).sleepStateChange)
        assertTrue(nyomage.getEvents(2).tripStart)
    }
}
