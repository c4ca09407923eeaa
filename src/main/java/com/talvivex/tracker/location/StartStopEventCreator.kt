/*
 * Detects starting and stopping from a stream of location fixes and sends a "start moving" or
 * "stop moving" EVENT1 record through DataService. Accurate fixes below the stop speed count
 * toward stopping, and faster ones count toward moving. A streak of stopLocationNumber fixes of
 * one kind switches the state and sends the event. The counters and the state are shared across
 * calls, and the synchronized entry point runs those calls one at a time.
 */
package com.talvivex.tracker.location

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassOnDebug
@Singleton
open class StartStopEventCreator @Inject
constructor(
    private val trackerConfig: TrackerConfig,
    private val ineTrackerLogger: IneTrackerLogger,
    private val dataService: DataService
) {
    private var notMovingSpeedCounter = 0
    private var movingSpeedCounter = 0
    // Starts as UNINITIALIZED, where both slow and fast fixes count, so the first completed streak
    // decides the first event.
    private var startStopState = StartStopState.UNINITIALIZED

    @Synchronized
    open fun onLocationChanged(time: Long, accuracy: Float, speed: Float) {
        // Inaccurate fixes are skipped entirely; they neither extend nor break a streak.
        if (accuracy > trackerConfig.locationValidAccuracy) {
            return
        }
        if (speed < trackerConfig.stopSpeedLimitInMps) {
            // Slow fixes count only in UNINITIALIZED or MOVING. In STILL they only break a streak of
            // fast fixes, so "stop moving" is not repeated.
            when(startStopState) {
                StartStopState.UNINITIALIZED, StartStopState.MOVING -> {
                    notMoved()
                }
                else -> movingSpeedCounter = 0
            }
        } else {
            when(startStopState) {
                StartStopState.UNINITIALIZED, StartStopState.STILL -> {
                    moved()
                }
                else -> notMovingSpeedCounter = 0
            }
        }
        // Example: with stopLocationNumber 3 and state MOVING, three slow fixes in a row send
        // "stop moving" stamped with the third fix's time. A fast fix between them resets the
        // count.
        if (notMovingSpeedCounter >= trackerConfig.stopLocationNumber) {
            dataService.newExtData(IneExtendedData(time, ExtendedDataType.EVENT1.nameStr, "stop moving"))
            notMovingSpeedCounter = 0
            startStopState = StartStopState.STILL
        }
        // This check also uses stopLocationNumber. Only one counter can reach it per call, because
        // each increment resets the other counter.
        if (movingSpeedCounter >= trackerConfig.stopLocationNumber) {
            dataService.newExtData(IneExtendedData(time, ExtendedDataType.EVENT1.nameStr, "start moving"))
            movingSpeedCounter = 0
            startStopState = StartStopState.MOVING
        }
    }

    private fun notMoved() {
        notMovingSpeedCounter++
        movingSpeedCounter = 0
    }

    private fun moved() {
        notMovingSpeedCounter = 0
        movingSpeedCounter++
    }
}
