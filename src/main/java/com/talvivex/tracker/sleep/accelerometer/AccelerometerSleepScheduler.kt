package com.talvivex.tracker.sleep.accelerometer

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.sleep.SleepStateContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is the scheduler for the sleep logic related to accelerometer events.
 */
@OpenClassOnDebug
@Singleton
open class AccelerometerSleepScheduler @Inject constructor(
    private val trackerConfig: TrackerConfig,
    private val trackerServiceScheduler: TrackerServiceScheduler,
    private val sleepStateContext: SleepStateContext,
    private val lastLocationCache: LastLocationCache
) {

    /**
     * Not cleared by stop().
     */
    private var isSleep = false

    private var lastResetTime = 0L
    private val sleepTask = Runnable { onSleep() }

    /**
     * If asleep, wakes and restarts the timer. Otherwise it restarts only when the last restart
     * is at least sleepResetThreshold old. Example: threshold 1000, last restart 5000, this
     * event 5600 means no restart; one at 6000 restarts it.
     */
    open fun wakeUp(timeOfEvent: Long) {

        if(!wakeUpAndResetIfSleeping(timeOfEvent)) {
            if (lastResetIsOldEnough(timeOfEvent)) {
                resetSleepScheduler(timeOfEvent)
            }
        }
    }

    private fun lastResetIsOldEnough(timeOfEvent: Long): Boolean {
        // lastResetTime moves only on a restart, so steady movement restarts the timer once per
        // threshold.
        return (lastResetTime + trackerConfig.sleepResetThreshold <= timeOfEvent)
    }

    open fun resetSleepScheduler(timeOfEvent: Long) {
        lastResetTime = timeOfEvent
        // Removing before posting keeps at most one pending sleep task.
        trackerServiceScheduler.removeCallbacks(sleepTask)
        trackerServiceScheduler.postDelayed(sleepTask, trackerConfig.stoppageTimerDelayInMs)
    }

    open fun wakeUpAndResetIfSleeping(timeOfEvent: Long): Boolean {
        if (isSleep) {
            isSleep = false
            resetSleepScheduler(timeOfEvent)
            // Call the WAKING UP operation only when we were sleeping before.
            sleepStateContext.accelerometerWakeUp()
            return true
        }

        return false
    }

    private fun onSleep() {
        val speed = lastLocationCache.getSpeed()

        // If the last known speed is still above the limit, sleep is postponed by a full timer
        // period instead of being entered.
        if (speed > trackerConfig.maximumsSpeedFoAccelerometerSleepInMps) {
            resetSleepScheduler(System.currentTimeMillis())
        } else {
            isSleep = true
            sleepStateContext.accelerometerSleep()
        }
    }

    open fun stop() {
        trackerServiceScheduler.removeCallbacks(sleepTask)
    }
}
