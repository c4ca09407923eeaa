/*
 * Schedules a one-time background job that runs the worker after the configured location sleep
 * time, passing the given action under the key "action". The log line shows the expected wake-up
 * moment: the current time plus that same delay.
 */
package com.talvivex.tracker.sleep.location

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenClassOnDebug
open class WakeupWorkManager @Inject constructor(
    private val trackerConfig: TrackerConfig,
    private val ineTrackerLogger: IneTrackerLogger
) {

    fun scheduleWakeUp(actionValue: String) {
        val date = Date()
        ineTrackerLogger.logD(
            "SLEEP", "Scheduling wakeup at " +
                    Date(date.time + trackerConfig.locationSleepInMillis).toString()
        )

        // This key must match the one the worker reads.
        val wakeupWorkData = Data.Builder()
            .putString("action", actionValue)
            .build()

        val wakeUpWorkRequest = OneTimeWorkRequest.Builder(WakeupWorker::class.java)
            .setInputData(wakeupWorkData)
            .setInitialDelay(trackerConfig.locationSleepInMillis, TimeUnit.MILLISECONDS)
            .build()

        // Each call enqueues a separate request; this code does not replace an earlier pending
        // one.
        WorkManager.getInstance()?.enqueue(wakeUpWorkRequest)
    }

}
