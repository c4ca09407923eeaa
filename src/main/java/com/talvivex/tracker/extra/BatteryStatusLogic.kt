/*
 * Reports battery level and voltage as extended data on a repeating timer run through
 * TrackerServiceScheduler. start posts the first check after INITIAL_PERIOD. Each run then
 * reschedules itself for TIMER_PERIOD, ten minutes, before reading the battery, and stop removes
 * the pending runnable. batteryCheckRunnable holds the only pending task, so calling start again
 * replaces the timer instead of adding a second one.
 */
package com.talvivex.tracker.extra

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import java.text.DecimalFormat
import javax.inject.Inject

private const val TIMER_PERIOD = 10 * 60 * 1000L


class BatteryStatusLogic @Inject constructor(private val trackerServiceScheduler: TrackerServiceScheduler,
                                             private val context: Context,
                                             private val dataService: DataService,
                                             private val ineTrackerLogger: IneTrackerLogger) {
    private var batteryCheckRunnable: Runnable? = null
    private var isInit = true

    fun start() {
        // Resetting the flag makes a restart wait only the initial delay again.
        isInit = true
        schedule()
    }

    private fun schedule() {
        // Removing the previous runnable before posting a new one keeps at most one check pending.
        trackerServiceScheduler.removeCallbacks(batteryCheckRunnable)
        batteryCheckRunnable = object : Runnable {
            override fun run() {
                isInit = false
                // Rescheduling before reading the battery measures each period from the start of
                // the previous run.
                schedule()
                batteryCheck()
            }
        }
        trackerServiceScheduler.postDelayed(batteryCheckRunnable,
                if (isInit) INITIAL_PERIOD else TIMER_PERIOD)
    }

    private fun batteryCheck() {
        // sticky broadcast: passing a null receiver returns the last battery state
        val batteryStatus: Intent = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
            context.registerReceiver(null, ifilter)
        }!!
        val level: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val voltage: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)

        // Example: level 45 on a scale of 200 gives 22.5, which the "0" pattern rounds half-even
        // to "22".
        val percent = DecimalFormat("0").format((level / scale.toFloat()) * 100)
        ineTrackerLogger.logI("STATE", "Battery level: $percent, battery voltage: $voltage")
        val extPercentData = ExtDataFactory.create(ExtendedDataType.BATTERY_PERCENT, percent)
        val extVoltData = ExtDataFactory.create(ExtendedDataType.BATTERY_VOLTAGE, voltage.toString())
        dataService.newExtData(extPercentData)
        dataService.newExtData(extVoltData)
    }

    fun stop() {
        trackerServiceScheduler.removeCallbacks(batteryCheckRunnable)
        batteryCheckRunnable = null
    }
}
