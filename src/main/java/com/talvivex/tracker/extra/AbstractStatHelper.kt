/*
 * Gathers samples into a ValueStat. Once the window spans more than five minutes, it sends min,
 * max, average and the two counts as one extended-data record, using the type each subclass gives
 * through extDataType. It then starts a fresh window.
 */
package com.talvivex.tracker.extra

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import java.util.Locale

@OpenClassOnDebug
abstract class AbstractStatHelper(private val dataService: DataService) {

    companion object {
        /**
         * In milliseconds: 5 * 60 * 1000 = 300,000, five minutes.
         */
        val ONE_STATISTICS_WINDOW_LENGTH_MS = 5 * 60 * 1000L
    }

    protected var valueStat = ValueStat()

    fun update(lastAccelerationSample: Float, accelerationAboveThreshold: Boolean, time: Long) {
        valueStat.addSample(lastAccelerationSample, accelerationAboveThreshold, time)

        // The sample that crosses the window length is added first, so it counts in the reported
        // window, and the next window starts empty.
        if (valueStat.isLongerThan(ONE_STATISTICS_WINDOW_LENGTH_MS)) {
            dataService.newExtData(ExtDataFactory.create(extDataType, formatStat(valueStat)))
            valueStat = ValueStat()
        }
    }

    private fun formatStat(stat: ValueStat): String {
        // Locale.US keeps a dot as the decimal separator on any device, e.g. 9.8123 becomes
        // "9.812".
        val min = String.format(Locale.US, "%.3f", stat.min)
        val max = String.format(Locale.US, "%.3f", stat.max)
        val avg = String.format(Locale.US, "%.3f", stat.average)
        return "min: $min, max: $max, avg: $avg, belowNr: ${stat.sampleNumAboveThreshold}, nr: ${stat.sampleNum}"
    }

    abstract val extDataType: ExtendedDataType
}
