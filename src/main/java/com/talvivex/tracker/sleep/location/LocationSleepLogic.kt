/*
 * Runs location-based sleep along two paths. Each update feeds the bad-location check, which on
 * true puts the context to sleep and schedules a wake-up. Each update may also push back a delayed
 * no-location task, which fires only if nothing re-arms it in time. startOrReset arms that task
 * and clears bad-location state; stop cancels the pending task.
 */
package com.talvivex.tracker.sleep.location

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.sleep.SleepStateContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenClassOnDebug
open class LocationSleepLogic @Inject constructor(
    private val trackerConfig: TrackerConfig,
    private val sleepStateContext: SleepStateContext,
    private val trackerServiceScheduler: TrackerServiceScheduler,
    private val badLocationDecisionMaker: BadLocationDecisionMaker,
    private val wakeupWorkManager: WakeupWorkManager
) {

    /**
     * Time the no-location task was last re-armed; the delay counts from here, not from the latest
     * update.
     */
    private var lastNoLocationResetTime = 0L

    fun startOrReset(time: Long) {
        resetNoLocationScheduler(time)
        badLocationDecisionMaker.reset()
    }

    fun stop() {
        trackerServiceScheduler.removeCallbacks(noLocationRunnable)
    }

    fun onLocationChanged(time: Long, accuracy: Float) {
        checkBadLocationCriteria(time, accuracy)
        checkNoLocationCriteria(time)
    }

    private fun checkBadLocationCriteria(time: Long, accuracy: Float) {
        if (badLocationDecisionMaker.checkBadLocationCriteria(time, accuracy)) {
            sleepStateContext.locationSleep(LocationSleepType.BAD_LOCATION)
            wakeupWorkManager.scheduleWakeUp(WakeupReceiver.wakeupBadLocationAction)
        }
    }

    /**
     * Re-arming is throttled. With a minimum of 10000 and a last reset at 5000, an update at 12000
     * gives 7000 and does nothing, while one at 15000 gives 10000 and re-posts.
     */
    private fun checkNoLocationCriteria(time: Long) {
        val timeFromReset = time - lastNoLocationResetTime
        val timeFromResetThreshold = trackerConfig.minimumTimeToResetNoLocationScheduler
        if (timeFromReset >= timeFromResetThreshold) resetNoLocationScheduler(time)
    }

    private fun resetNoLocationScheduler(time: Long) {
        lastNoLocationResetTime = time
        // Removing first leaves at most one copy pending from this scheduler.
        trackerServiceScheduler.removeCallbacks(noLocationRunnable)
        trackerServiceScheduler.postDelayed(
            noLocationRunnable,
            trackerConfig.noLocationSleepTimeThreshold
        )
    }

    private val noLocationRunnable = Runnable {
        sleepStateContext.locationSleep(LocationSleepType.NO_LOCATION)
        wakeupWorkManager.scheduleWakeUp(WakeupReceiver.wakeupNoLocationAction)
    }

}
