/*
 * Converts between strings, timestamps and Date values, snaps dates to day, week and month bounds,
 * and turns time spans into short localized text. Spans come in as millisecond pairs or Date pairs
 * and go to getDiffInYDHMS. Its five-field array is passed to getDiffString, which keeps only the
 * largest unit and formats it through ResourceHelper. Bounds and offsets are worked out on a
 * Calendar in the default time zone and locale, so where a week starts depends on that locale.
 */
package com.talvivex.simpleclient.util

import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.apache.commons.lang3.time.DurationFormatUtils

class DateTimeUtils {

  /**
   * Needs an instance but only forwards to the companion's Date overload; both longs are epoch
   * milliseconds.
   */
  fun getDiffString(startDate: Long, endDate: Long): String {
    return getDiffString(Date(startDate), Date(endDate))
  }

  companion object {
    /**
     * Logs and returns null when the text doesn't fit the pattern; the pattern is read in the
     * default locale.
     */
    fun getDateFromString(dateString: String, format: String): Date? {
      return try {
        val sdf = SimpleDateFormat(format)
        sdf.parse(dateString)
      } catch (e: ParseException) {
        Logger.get().logE("Can't parse date: $dateString", e)
        null
      }
    }

    fun getDateStringFromDate(date: Date, locale: Locale): String {
      return DateFormat.getDateInstance(DateFormat.LONG, locale).format(date)
    }

    fun getDateStringFromDate(date: Date, format: String): String {
      return SimpleDateFormat(format).format(date)
    }

    fun getDateStringFromTimeStamp(timestamp: Long, format: String): String {
      val sdf = SimpleDateFormat(format)
      return sdf.format(timestamp)
    }

    fun getTimeStampFromDate(date: String, format: String): Long {
      val formatter = SimpleDateFormat(format)
      var parsedDate: Date? = null
      try {
        parsedDate = formatter.parse(date)
      } catch (e: ParseException) {
        e.printStackTrace()
      }
      return parsedDate!!.time
    }

    /**
     * Treats the value as a span in milliseconds, not a point in time; e.g. 90000 with "mm:ss"
     * gives "01:30".
     */
    fun getDurationFromUnixTimeStamp(timestamp: Long, format: String): String {
      return DurationFormatUtils.formatDuration(timestamp, format)
    }

    //calculates difference in unit between dates[0] and dates[last element] in the interval list
    fun getDiff(interval: List<Date>, unit: Long): Int = getDiff(interval[0], interval[interval.size - 1], unit)

    //calculates difference in unit between two dates
    fun getDiff(start: Date, end: Date, unit: Long): Int = getDiff(start.time, end.time, unit)

    //calculates difference in unit between two dates
    fun getDiff(start: Long, end: Long, unit: Long): Int = ((end - start) / unit).toInt()

    //set to 00:00:00.000
    fun getStartOfDay(date: Date): Date {
      // Works in the default time zone, so the result is local midnight.
      val c = Calendar.getInstance()
      c.time = date
      c.set(Calendar.HOUR_OF_DAY, 0)
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      return c.time
    }

    //set time to 23:59:59.999
    fun getEndOfDay(date: Date): Date {
      val c = Calendar.getInstance()
      c.time = date
      c.set(Calendar.HOUR_OF_DAY, 23)
      c.set(Calendar.MINUTE, 59);
      c.set(Calendar.SECOND, 59);
      c.set(Calendar.MILLISECOND, 999);
      return c.time
    }

    //set time to 00:00:00.000 and day of week to the first day of the week
    fun getStartOfWeek(date: Date): Date {
      val c = Calendar.getInstance()
      c.time = date
      c.set(Calendar.HOUR_OF_DAY, 0)
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      // Set after the time is cleared; Calendar moves within the date's week, as the locale counts
      // it, to that locale's first day.
      c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
      return c.time
    }

    //set time to 23:59:59.999 and day of week to the last day of the week
    fun getEndOfWeek(date: Date): Date {
      val c = Calendar.getInstance()
      // Starting from the week's first day means that adding one week and removing one day lands
      // on its last day; e.g. with Monday first, the result is Sunday 23:59:59.999.
      c.time = getStartOfWeek(date)
      c.set(Calendar.HOUR_OF_DAY, 23)
      c.set(Calendar.MINUTE, 59);
      c.set(Calendar.SECOND, 59);
      c.set(Calendar.MILLISECOND, 999);
      c.add(Calendar.WEEK_OF_YEAR, 1)
      c.add(Calendar.DATE, -1)
      return c.time
    }

    //set time to 00:00:00.000 and day of month to 1
    fun getStartOfMonth(date: Date): Date {
      val c = Calendar.getInstance()
      c.time = date
      c.set(Calendar.HOUR_OF_DAY, 0)
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
      c.set(Calendar.DAY_OF_MONTH, 1)
      return c.time
    }

    //set time to 23:59:59.999 and day of month to the last day of the month
    fun getEndOfMonth(date: Date): Date {
      val c = Calendar.getInstance()
      // Starting from day 1 keeps the month addition from clamping; day 1 plus one month minus one
      // day is the last day, e.g. 30 in a 30-day month or 29 in a leap February.
      c.time = getStartOfMonth(date)
      c.set(Calendar.HOUR_OF_DAY, 23)
      c.set(Calendar.MINUTE, 59);
      c.set(Calendar.SECOND, 59);
      c.set(Calendar.MILLISECOND, 999);
      c.add(Calendar.MONTH, 1)
      c.add(Calendar.DATE, -1)
      return c.time
    }

    // gets the date with timeunit diff relative to param now
    @JvmOverloads
    fun getDateWithDiff(field: Int, diff: Int, now: Date = Date()): Date {
      val c = Calendar.getInstance()
      c.time = now
      // field is a Calendar constant; e.g. Calendar.DATE with -1 gives the same clock time one day
      // earlier, with the change carried into month and year.
      c.add(field, diff)
      return c.time
    }

    // makes a string from a start-stop interval
    fun getDateIntervalString(dates: List<Date>, format: String, returnSameDayInterval: Boolean): String? {
      val sdf = SimpleDateFormat(format)
      // A single date is printed alone; two or more use only the first and last; an empty list
      // gives null.
      return if (dates.size == 1) {
        sdf.format(dates[0])
      } else if (dates.size >= 2) {
        val c = Calendar.getInstance()
        c.time = dates[0]
        // Day of year never exceeds 366, so day 45 of year Y gives Y*1000+45, which can't clash
        // with any day of another year.
        val smallestDay = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR)
        c.time = dates[dates.size - 1]
        val biggestDay = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR)

        // The calendar days are compared: the year and the day of the year.
        if (smallestDay != biggestDay || returnSameDayInterval) {
          sdf.format(dates[0]) + " - " + sdf.format(dates[dates.size - 1])
        } else {
          sdf.format(dates[0])
        }
      } else {
        null
      }
    }

    fun getDiffInYDHMS(startDate: Long, endDate: Long): LongArray {
      return getDiffInYDHMS(Date(startDate), Date(endDate))
    }

    fun getDiffInYDHMS(startDate: Date?, endDate: Date?): LongArray {
      // If either end is missing, all five fields are zero, which getDiffString renders as zero
      // seconds.
      return if (startDate != null && endDate != null) {
        val diff = endDate.time - startDate.time
        return getDiffInYDHMS(diff)
      } else {
        longArrayOf(0, 0, 0, 0, 0)
      }
    }

    fun getDiffInYDHMS(duration: Long): LongArray {
      // Each step divides by the next smaller unit from Constants.TimeUnits and keeps the
      // remainder, so days leave out whole years and so on; leftover milliseconds are dropped.
      // Kotlin division truncates toward zero, so a negative span gives zero or negative fields.
      val years = duration / Constants.TimeUnits.YEAR
      val remainderAfterYears = duration % Constants.TimeUnits.YEAR
      val days = remainderAfterYears / Constants.TimeUnits.DAY
      val remainderAfterDays = remainderAfterYears % Constants.TimeUnits.DAY
      val hours = remainderAfterDays / Constants.TimeUnits.HOUR
      val remainderAfterHours = remainderAfterDays % Constants.TimeUnits.HOUR
      val minutes = remainderAfterHours / Constants.TimeUnits.MINUTE
      val remainderAfterMinutes = remainderAfterHours % Constants.TimeUnits.MINUTE
      val seconds = remainderAfterMinutes / Constants.TimeUnits.SECOND
      return longArrayOf(years, days, hours, minutes, seconds)
    }

    /**
     * Unlike the single-long overload, two equal dates give a zero-seconds text, not the unknown
     * value.
     */
    fun getDiffString(startDate: Date?, endDate: Date?): String {
      return if (startDate != null && endDate != null) {
        getDiffString(getDiffInYDHMS(startDate, endDate))
      } else {
        ResourceHelper.getStringResource(R.string.unknown_value)
      }
    }

    /** @param duration
     * duration in milliseconds
     * @return
     * formatted difference */
    fun getDiffString(duration: Long): String {
      // Zero is shown as the unknown value rather than as zero seconds.
      return if (duration == 0L) {
        ResourceHelper.getStringResource(R.string.unknown_value)
      } else {
        getDiffString(getDiffInYDHMS(duration))
      }
    }

    /**
     * Expects at least five fields, ordered years, days, hours, minutes, seconds.
     */
    fun getDiffString(diffInYDHMS: LongArray): String {
      val time: Int
      val timeUnit: String
      // Only the largest unit with a value of at least one is shown; e.g. [0, 3, 5, 0, 0] gives 3
      // with the day plural and drops the 5 hours. If no field reaches one, negative input
      // included, seconds are shown.
      if (diffInYDHMS[0] >= 1) {
        time = diffInYDHMS[0].toInt()
        timeUnit = ResourceHelper.getQuantityString(time, R.plurals.year)
      } else if (diffInYDHMS[1] >= 1) {
        time = diffInYDHMS[1].toInt()
        timeUnit = ResourceHelper.getQuantityString(time, R.plurals.day)
      } else if (diffInYDHMS[2] >= 1) {
        time = diffInYDHMS[2].toInt()
        timeUnit = ResourceHelper.getQuantityString(time, R.plurals.hour)
      } else if (diffInYDHMS[3] >= 1) {
        time = diffInYDHMS[3].toInt()
        timeUnit = ResourceHelper.getQuantityString(time, R.plurals.minute)
      } else {
        time = diffInYDHMS[4].toInt()
        timeUnit = ResourceHelper.getQuantityString(time, R.plurals.second)
      }
      return ResourceHelper.getStringResource(R.string.duration_with_unit, time, timeUnit)
    }
  }
}
