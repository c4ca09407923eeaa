/*
 * Parses the config's time strings: "hour:minute" pairs into HourMinute and "yyyy-MM-dd HH:mm:ss"
 * timestamps, read as UTC, into epoch milliseconds. Blank input gives null or 0 without logging,
 * and any parse failure is logged and gives the same value.
 */
package com.talvivex.tracker.autoprivate

import com.talvivex.tracker.log.IneTrackerLogger

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AutoPrivateUtil @Inject constructor(private val ineTrackerLogger: IneTrackerLogger) {
    companion object {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    fun parseHoursMinutes(input: String): HourMinute? {
        return try {
            if (input.isBlank()) null
            else {
                // Destructuring takes the first two parts, so "12:30" gives (12, 30), "12:30:45"
                // also gives (12, 30), and "1230" throws and is caught.
                val (hour, minute) = input.split(":")
                HourMinute(hour.toInt(), minute.toInt())
            }
        } catch (e: Exception) {
            ineTrackerLogger.logE(AutoPrivateService.COMPONENT, "Input is not parsable according to 'HH:mm'. Input: $input", e)
            null
        }
    }

    fun parseFullDate(input: String): Long {
        return try {
            if (input.isBlank()) 0L
            else format.parse(input).time
        } catch (e: Exception) {
            ineTrackerLogger.logE(AutoPrivateService.COMPONENT, "Input is not a valid date according to ${format.toPattern()}. Input: $input", e)
            0L
        }
    }

}
