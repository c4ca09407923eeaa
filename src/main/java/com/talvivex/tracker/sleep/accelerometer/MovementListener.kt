/*
 * Handles accelerometer readings. A reading that counts as shaking triggers a wake-up at the
 * current time. Every reading, shaking or not, stores its time in the shared state.
 */
package com.talvivex.tracker.sleep.accelerometer

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.talvivex.tracker.state.StateHandler
import javax.inject.Inject

class MovementListener @Inject constructor(
    private val accelerometerSleepScheduler: AccelerometerSleepScheduler,
    private val accelerometerSleepDecisionMaker: AccelerometerSleepDecisonMaker,
    private val stateHandler: StateHandler
) : SensorEventListener {

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        // The time is read once, so the wake-up and the last-update record get the same value.
        val currentTime = System.currentTimeMillis()
        if (accelerometerSleepDecisionMaker.isShaking(sensorEvent.values)) {
            accelerometerSleepScheduler.wakeUp(currentTime)
        }
        stateHandler.setLastAccelerometerUpdateTime(currentTime)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
