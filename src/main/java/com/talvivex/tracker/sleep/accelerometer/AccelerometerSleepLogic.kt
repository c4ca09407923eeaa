/*
 * Handles the accelerometer side of sleep detection. start() registers the movement listener only
 * if config enables it and registration succeeds. Only then does it take the wake lock and arm the
 * scheduler's timer. It records the outcome in StateHandler either way. stop() releases the lock,
 * cancels the timer and unregisters the listener, and wakeUpAndResetIfSleeping restarts the timer
 * directly.
 */
package com.talvivex.tracker.sleep.accelerometer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.state.StateHandler
import javax.inject.Inject

private const val COMPONENT = "ACCELEROMETER"

/**
 * Registers the [MovementListener] for accelerometer events, holds a wake lock if enabled by config
 * and drives the [AccelerometerSleepScheduler].
 */
class AccelerometerSleepLogic @Inject constructor(
    private val ineTrackerLogger: IneTrackerLogger,
    context: Context,
    private val movementListener: MovementListener,
    private val accelerometerSleepScheduler: AccelerometerSleepScheduler,
    private val trackerConfig: TrackerConfig,
    private val stateHandler: StateHandler
) {
    private val mSensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    /**
     * A partial wake lock keeps the CPU running, so sensor events and the timer go on with the
     * screen off; it is acquired without a timeout and held until stop().
     */
    private val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Inetracker:AccelerometerWakeLock")
    /**
     * Null when the device has no default accelerometer.
     */
    private val mSensor :Sensor?

    init {
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    fun start() {

        ineTrackerLogger.logI(COMPONENT, "Sleep logic started")

        // The wake lock and timer are set up only after the listener is registered; if
        // registration fails, StateHandler marks the accelerometer sleep logic as not started.
        if (registerListener()) {
            ineTrackerLogger.logI(COMPONENT, "Accelerometer sleep logic is registered")
            acquireWakeLock()
            // The stoppage timer starts counting from this moment.
            accelerometerSleepScheduler.resetSleepScheduler(System.currentTimeMillis())
            stateHandler.setAccelerometerSleepLogicStarted(true)
        } else {
            ineTrackerLogger.logW(COMPONENT, "Accelerometer sleep logic is not registered")
            stateHandler.setAccelerometerSleepLogicStarted(false)
        }
    }

    private fun acquireWakeLock() {
        // The isHeld check avoids a second acquire; Android wake locks are reference-counted by
        // default, so a second acquire would need two releases.
        if (trackerConfig.enableAccelerometerWakeLock && !wakeLock.isHeld) {
            wakeLock.acquire()
            ineTrackerLogger.logI(COMPONENT, "Wake lock acquired")
        } else {
            ineTrackerLogger.logW(COMPONENT, "Wakelock cannot be acquired. " +
                    "enableAccelerometerWakeLock: ${trackerConfig.enableAccelerometerWakeLock}, " +
                    "Wakelock is already held: ${wakeLock.isHeld}")
        }
    }

    private fun registerListener() : Boolean {
        if (!trackerConfig.accelerometerSleepEnabled) {
            ineTrackerLogger.logW(COMPONENT,"Accelerometer sleep is not enabled by config")
            return false
        }

        // Readings arrive at the normal sensor rate and go to the MovementListener.
        if (mSensorManager.registerListener(movementListener, mSensor,  SensorManager.SENSOR_DELAY_NORMAL)) {
            ineTrackerLogger.logI(COMPONENT,"Sensor is available")
            return true
        } else {
            ineTrackerLogger.logW(COMPONENT,"Sensor is not available")
            return false
        }
    }

    fun stop() {
        // Teardown runs only while config enables accelerometer sleep, but StateHandler is marked
        // not started in both branches.
        if (trackerConfig.accelerometerSleepEnabled) {
            if (wakeLock.isHeld) {
                ineTrackerLogger.logI(COMPONENT, "Wake lock released")
                wakeLock.release()
            } else {
                ineTrackerLogger.logW(COMPONENT, "Wake lock was not released because it was not held")
            }
            accelerometerSleepScheduler.stop()
            mSensorManager.unregisterListener(movementListener)
            ineTrackerLogger.logI(COMPONENT, "Sleep logic stopped")
        } else {
            ineTrackerLogger.logW(COMPONENT, "Accelerometer sleep logic cannot be stopped, because it was not started.")
        }

        stateHandler.setAccelerometerSleepLogicStarted(false)
    }

    /**
     * Calls resetSleepScheduler directly, which re-arms the timer from recordedAt but neither
     * clears the scheduler's sleep flag nor notifies the state context.
     */
    fun wakeUpAndResetIfSleeping(recordedAt: Long){
        if (trackerConfig.accelerometerSleepEnabled) {
            accelerometerSleepScheduler.resetSleepScheduler(recordedAt)
        }
    }
}
