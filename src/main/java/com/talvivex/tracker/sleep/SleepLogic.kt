/*
 * Coordinates sleep mode: start() starts the accelerometer sleep logic and resets the location
 * sleep logic. After that it reacts to each state that SleepStateContext pushes to it. An
 * AliveState turns location updates back on, restarts both detectors, records a SLEEP_END entry
 * and clears the sleep flag in StateHandler. Any other state stops location updates, records a
 * SLEEP_START entry with a code and sets the flag. This happens only once per sleep period,
 * because it is skipped while StateHandler already reports sleep.
 */
package com.talvivex.tracker.sleep

import com.talvivex.tracker.location.LocationLogic
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepLogic
import com.talvivex.tracker.sleep.location.LocationSleepLogic
import com.talvivex.tracker.sleep.states.AccelerometerAndLocationSleepState
import com.talvivex.tracker.sleep.states.AccelerometerSleepState
import com.talvivex.tracker.sleep.states.AliveState
import com.talvivex.tracker.sleep.states.LocationSleepState
import com.talvivex.tracker.sleep.states.SleepState
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class SleepLogic @Inject constructor(
    sleepStateContext: SleepStateContext,
    private val accelerometerSleepLogic: AccelerometerSleepLogic,
    private val locationSleepLogic: LocationSleepLogic,
    private val locationLogic: LocationLogic,
    private val dataService: DataService,
    private val stateHandler: StateHandler,
    private val ineTrackerLogger: IneTrackerLogger
) : SleepStateChangeListener {

    /**
     * Guards start(): compareAndSet lets only one caller run the start body, and stop() clears it.
     */
    private val started = AtomicBoolean(false)

    /**
     * Codes stored with the sleep flag in StateHandler and sent as the SLEEP_START value; location
     * sleep states supply their own value instead.
     */
    companion object {
        const val AWAKE = "1"
        const val NO_LOCATION_SLEEP = "2"
        const val BAD_LOCATION_SLEEP = "3"
        const val ACCELEROMETER_SLEEP = "4"
        const val ACCELEROMETER_AND_LOCATION_SLEEP = "5"

        const val COMPONENT = "SLEEP"
    }

    init {
        // Registered at construction, not in start(), so state changes reach this instance even
        // while it is stopped.
        sleepStateContext.registerStateChangeListener(this)
    }

    fun start() {
        // A second start() without a stop() in between only logs a warning and leaves both
        // detectors as they are.
        if (started.compareAndSet(false, true)) {
            stateHandler.setSleepLogicStarted(true)
            ineTrackerLogger.logI(COMPONENT, "Sleep Logic started")

            accelerometerSleepLogic.start()
            locationSleepLogic.startOrReset(System.currentTimeMillis())
        } else {
            ineTrackerLogger.logW(
                "LOCATION_LOGIC",
                "Cannot start SleepLogic, it is already started."
            )
        }
    }

    fun stop() {
        // The started flag is cleared last, so a concurrent start() keeps failing until teardown
        // has finished.
        stateHandler.setSleepLogicStarted(false)

        accelerometerSleepLogic.stop()
        locationSleepLogic.stop()

        ineTrackerLogger.logI(COMPONENT, "Sleep Logic stopped")
        started.set(false)
    }

    /**
     * The accelerometer timer restarts from the given event time, but the location logic always
     * takes a fresh current time.
     */
    private fun forceWakeUp(timeOfEvent: Long) {
        accelerometerSleepLogic.wakeUpAndResetIfSleeping(timeOfEvent)
        locationSleepLogic.startOrReset(System.currentTimeMillis())
    }

    override fun onStateChange(sleepState: SleepState) {
        ineTrackerLogger.logI(COMPONENT, "Sleep state change $sleepState")

        // Only AliveState counts as movement; every other SleepState, whichever sensor produced
        // it, is treated as a stoppage.
        if (sleepState is AliveState) {
            onMovementDetected()
        } else {
            onStoppageDetected(sleepState)
        }
    }

    /**
     * Location updates resume before the detectors are reset and the SLEEP_END entry is recorded,
     * and the sleep flag is cleared last.
     */
    private fun onMovementDetected() {
        locationLogic.start()
        forceWakeUp(System.currentTimeMillis())
        dataService.newExtData(ExtDataFactory.create(ExtendedDataType.SLEEP_END, ""))
        stateHandler.setSleep(false, AWAKE)
    }

    private fun onStoppageDetected(sleepState: SleepState) {
        // Later non-alive states during the same sleep, for example accelerometer sleep followed
        // by combined sleep, record no second SLEEP_START and keep the first code.
        if (!stateHandler.isSleep()) {
            // we stop the location updates in sleep mode.
            locationLogic.stop()

            val sleepStateValue = getSleepStateValue(sleepState)
            dataService.newExtData(
                ExtDataFactory.create(
                    ExtendedDataType.SLEEP_START,
                    sleepStateValue
                )
            )
            stateHandler.setSleep(true, sleepStateValue)
        }
    }

    /**
     * Other SleepState types fall back to ACCELEROMETER_SLEEP. AliveState never reaches here,
     * because onStateChange routes it to onMovementDetected.
     */
    private fun getSleepStateValue(sleepState: SleepState): String {
        return when (sleepState) {
            is LocationSleepState -> {
                sleepState.locationSleepType.value
            }
            is AccelerometerSleepState -> {
                ACCELEROMETER_SLEEP
            }
            is AccelerometerAndLocationSleepState -> {
                ACCELEROMETER_AND_LOCATION_SLEEP
            }
            else -> ACCELEROMETER_SLEEP
        }
    }
}
