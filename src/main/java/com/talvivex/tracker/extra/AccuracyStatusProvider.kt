/*
 * Keeps a moving average over the most recent accuracy readings and maps it to a category using
 * limits from TrackerConfig, where a lower average counts as better. update feeds readings and
 * accuracyStatus can be read at any time; with no readings the average is 0.
 */
package com.talvivex.tracker.extra

import com.talvivex.tracker.config.TrackerConfig
import java.util.LinkedList
import javax.inject.Inject

class AccuracyStatusProvider @Inject constructor(val trackerConfig: TrackerConfig) {
    private var sampleSum = 0
    private var sampleNum = 0
    private val queue: LinkedList<Int> = LinkedList()

    private fun getAverage(): Int {
        return if (sampleNum == 0) {
            0
        } else {
            // Integer division rounds down, e.g. a sum of 90 over 4 samples gives 22.
            sampleSum / sampleNum
        }
    }

    fun update(accuracy: Float) {
        // Truncates toward zero, so 7.9 counts as 7.
        val accuracyNumber = accuracy.toInt()
        sampleNum++
        sampleSum += accuracyNumber

        // keep only the most recent samples in the running sum
        if (sampleNum > trackerConfig.accuracyStatusSampleNumber) {
            val polled = queue.poll()
            if (polled != null) {
                sampleSum -= polled
            }
            sampleNum--
        }
        queue.add(accuracyNumber)
    }

    val accuracyStatus: AccuracyStatus
        get() {
            val average = getAverage()
            return when {
                average < trackerConfig.accuracyStatusGood -> {
                    AccuracyStatus(average, AccuracyStatusEnum.GOOD)
                }
                average < trackerConfig.accuracyStatusAcceptable -> {
                    AccuracyStatus(average, AccuracyStatusEnum.ACCEPTABLE)
                }
                else -> {
                    AccuracyStatus(average, AccuracyStatusEnum.BAD)
                }
            }
        }
}
