/*
 * Accumulates running statistics over a stream of float samples: first and last timestamp, count,
 * min, max, a sum for the average, and how many samples the caller flagged as above a threshold.
 * addSample updates every field in place, and average, toString and isLongerThan read them.
 */
package com.talvivex.tracker.extra

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ValueStat {

    var first = 0L
    var last = 0L
    var sampleNum = 0
    var max = 0f
    /**
     * Starts at MAX_VALUE so the first sample always replaces it; with no samples, toString prints
     * this value.
     */
    var min = Float.MAX_VALUE
    var sampleNumAboveThreshold = 0
    var sum = 0.0

    fun addSample(value: Float, aboveThreshold: Boolean, time: Long) {
        if (first == 0L)
            first = time
        last = time
        sampleNum++
        if (max < value)
            max = value
        if (min > value)
            min = value
        sum += value.toDouble()
        if (aboveThreshold)
            sampleNumAboveThreshold++
    }

    /**
     * Returns 0.0 instead of NaN when no samples were added.
     */
    val average: Double get() = if (sampleNum == 0) 0.0 else (sum / sampleNum)

    override fun toString(): String {
        return "Value Stat - " +
                "first ${dateFormat.format(Date(first))} " +
                "last ${dateFormat.format(Date(last))} " +
                "sampleNum $sampleNum " +
                "max ${"%.3f".format(Locale.US, max)} " +
                "min ${"%.3f".format(Locale.US, min)} " +
                "avg ${"%.3f".format(Locale.US, average)} " +
                "nrAbove $sampleNumAboveThreshold"
    }

    /**
     * Compares the span between the first and last sample times; for example, first 1000 and last
     * 61000 with a window of 60000 gives true.
     */
    fun isLongerThan(windowLength: Long) = (last - first) >= windowLength

    companion object {
        private val dateFormat = SimpleDateFormat("yyyyMMdd-HHmmss")
    }

}
