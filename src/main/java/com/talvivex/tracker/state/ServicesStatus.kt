/*
 * Holds mutable flags and last-update timestamps for the sensor and location parts; StateHandler
 * writes them without notifying handlers.
 */
package com.talvivex.tracker.state

data class ServicesStatus(
    var sleepLogicStarted: Boolean = false,
    var accelerometerSleepLogicStarted: Boolean = false,
    var gpsStatusListenerRegistered: Boolean = false,
    var locationProviderRegistered: Boolean = false,
    var lastLocationUpdateTime: Long? = null,
    var lastAccelerometerUpdateTime: Long? = null
)
