/*
 * Decides whether positions have stayed inaccurate long enough to sleep. It keeps the last
 * accurate time and the last inaccurate time, and compares the gap between them to a configured
 * threshold. reset clears both times.
 */
package com.talvivex.tracker.sleep.location

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenClassOnDebug
open class BadLocationDecisionMaker @Inject constructor(private val trackerConfig: TrackerConfig) {

    private var lastAccuratePositionTime: Long = 0
    private var lastInaccuratePositionTime: Long = 0

    /**
     * Order matters here: zero times are filled in first, so the first call sees a gap of zero.
     * Example with a threshold of 60000: an accurate fix at 1000, then inaccurate fixes at 30000
     * and 61000, give a gap of 60000 and the call returns true.
     */
    fun checkBadLocationCriteria(time: Long, accuracy: Float): Boolean {
        initializeTimes(time)
        setTimesBasedOnAccuracy(accuracy, time)
        return arePositionsInaccurateForLongEnough()
    }

    fun reset() {
        lastAccuratePositionTime = 0L
        lastInaccuratePositionTime = 0L
    }

    private fun arePositionsInaccurateForLongEnough(): Boolean {
        val timeBetweenAccuratePositions = lastInaccuratePositionTime - lastAccuratePositionTime
        if (timeBetweenAccuratePositions >= trackerConfig.badLocationSleepTimeThreshold) {
            // Both times go back to zero, so the next call fills them in again and a whole new
            // threshold must pass.
            reset()
            return true
        }
        return false
    }

    private fun setTimesBasedOnAccuracy(accuracy: Float, time: Long) {
        // An accuracy equal to the limit still counts as accurate.
        if (accuracy <= trackerConfig.locationValidAccuracy) {
            lastAccuratePositionTime = time
        } else {
            lastInaccuratePositionTime = time
        }
    }

    private fun initializeTimes(time: Long) {
        if (lastAccuratePositionTime == 0L) lastAccuratePositionTime = time
        if (lastInaccuratePositionTime == 0L) lastInaccuratePositionTime = time
    }


}
