package com.talvivex.simpleclient.util

import com.talvivex.core.executor.gen.DeviceEvent
import com.talvivex.core.executor.gen.JournalDayDto
import com.talvivex.core.executor.gen.Segment

import java.util.Date

/**
 * Single-value enum used as a process-wide singleton; keeps the history downloaded per device
 * (nativeId) and day, so the map can be redrawn without a new request while the data is fresh.
 * Written from the API callbacks and read on the UI thread, so every access is synchronized.
 */
enum class SharedCache {
    instance;

    /** What was downloaded for one device for the day that runs from start to end */
    private class DayData(val start: Date, val end: Date) {
        var segments: List<Segment>? = null
        var journal: JournalDayDto? = null
        var events: List<DeviceEvent>? = null
    }

    private val days = HashMap<String, MutableList<DayData>>()

    /** When anything was last stored, in epoch millis; 0 means never */
    private var lastUpdate = 0L

    /**
     * True when something was stored less than [FRESHNESS_MILLIS] ago.
     */
    @Synchronized
    fun isDataFresh(): Boolean {
        return lastUpdate != 0L && System.currentTimeMillis() - lastUpdate < FRESHNESS_MILLIS
    }

    @Synchronized
    fun getTodayEventsForDevice(nativeId: String): List<DeviceEvent>? {
        return today(nativeId)?.events
    }

    @Synchronized
    fun getTodaySegmentsForDevice(nativeId: String): List<Segment>? {
        return today(nativeId)?.segments
    }

    @Synchronized
    fun getTodayJournalForDevice(nativeId: String): JournalDayDto? {
        return today(nativeId)?.journal
    }

    @Synchronized
    fun addSegmentsForDeviceByDate(nativeId: String, start: Date, end: Date, segments: List<Segment>) {
        day(nativeId, start, end).segments = segments
        lastUpdate = System.currentTimeMillis()
    }

    @Synchronized
    fun addJournalForDeviceByDate(nativeId: String, start: Date, end: Date, dayDto: JournalDayDto?) {
        day(nativeId, start, end).journal = dayDto
        lastUpdate = System.currentTimeMillis()
    }

    @Synchronized
    fun addEventsForDeviceByDate(nativeId: String, start: Date, end: Date, events: List<DeviceEvent>) {
        day(nativeId, start, end).events = events
        lastUpdate = System.currentTimeMillis()
    }

    /** The stored day of the device that contains the current time, or null */
    private fun today(nativeId: String): DayData? {
        val now = Date()
        return days[nativeId]?.firstOrNull { !now.before(it.start) && !now.after(it.end) }
    }

    /** The stored day of the device with exactly these bounds; created when missing */
    private fun day(nativeId: String, start: Date, end: Date): DayData {
        val deviceDays = days.getOrPut(nativeId) { mutableListOf() }
        return deviceDays.firstOrNull { it.start == start && it.end == end }
            ?: DayData(start, end).also { deviceDays.add(it) }
    }

    companion object {
        /** How long stored data is served without a new request */
        const val FRESHNESS_MILLIS = 60 * 1000L
    }
}
