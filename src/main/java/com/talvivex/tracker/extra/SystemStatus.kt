/*
 * Immutable snapshot of Wi-Fi, location, permission, power-manager and memory flags, logged as one
 * line through the data class toString; backgroundRestricted may be null.
 */
package com.talvivex.tracker.extra

data class SystemStatus(
    val wifi: Boolean,
    val gps: Boolean,
    val gpsProviders: String,
    val highPrecisionGps: Boolean,
    val pwrMgrIdleMode: Boolean,
    val pwrMgrIsIgnoringBatteryOptimizations: Boolean,
    val pwrMgrIsPowerSaveMode: Boolean,
    val pwrMgrIsInteractive: Boolean,
    val memoryPressure: Boolean,
    val backgroundRestricted: Boolean?,
)
