/*
 * Decides whether a single accelerometer reading counts as shaking. It measures how far the
 * magnitude of the reading lies from gravity, compares that strictly with the configured threshold
 * and logs the value, the verdict and the time to the stat helper.
 */
package com.talvivex.tracker.sleep.accelerometer

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.extra.AccelerometerStatHelper
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.sqrt

@OpenClassOnDebug
@Singleton
open class AccelerometerSleepDecisonMaker @Inject constructor(
    private val accelerometerStatHelper: AccelerometerStatHelper,
    private val trackerConfig: TrackerConfig
) {

    companion object {
        /**
         * Standard gravity in m/s², subtracted from the vector magnitude.
         */
        const val G = 9.81f
    }

    open fun isShaking(values: FloatArray) : Boolean {
        val acceleration = calculateAcceleration(values)
        val isShaking = acceleration > trackerConfig.accelerationThreshold
        accelerometerStatHelper.update(acceleration, isShaking, Date().time)
        return isShaking
    }

    /**
     * Calculates the acceleration caused by movement eliminating the acceleration caused by the
     * gravity: |g - sqrt(x*x + y*y + z*z)|;
     */
    private fun calculateAcceleration(values: FloatArray): Float {
        // Only the first three elements are read, so a shorter array throws an out-of-bounds
        // exception.
        val x = values[0]
        val y = values[1]
        val z = values[2]
        // Example: (3, 4, 12) has magnitude 13, giving |9.81 − 13| = 3.19; a device at rest,
        // reading (0, 0, 9.81), gives 0.
        return abs(G - sqrt((x * x + y * y + z * z).toDouble()).toFloat())
    }
}
