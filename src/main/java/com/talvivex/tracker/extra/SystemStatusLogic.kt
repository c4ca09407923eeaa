/*
 * Periodically samples device state (Wi-Fi, location, fine-location permission, power manager,
 * memory, background restriction) and writes it to the tracker log, together with the services
 * status and update timestamps held by StateHandler. start() posts a self-rescheduling Runnable
 * through TrackerServiceScheduler: the first run waits INITIAL_PERIOD, and each later run waits
 * the configured systemStatusLogPeriodMs. Each run posts its successor before doing the check, so
 * the next run is already queued while the check executes. stop() cancels the pending Runnable,
 * which is held in a field for that purpose.
 */
package com.talvivex.tracker.extra

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.state.StateHandler

import javax.inject.Inject

class SystemStatusLogic @Inject constructor(
    private val trackerServiceScheduler: TrackerServiceScheduler,
    private val context: Context,
    private val ineTrackerLogger: IneTrackerLogger,
    private val trackerConfig: TrackerConfig,
    private val stateHandler: StateHandler,
) {

    /**
     * Always the most recently posted Runnable, so it is the only one that removeCallbacks can
     * cancel.
     */
    private var systemStatusRunnable: Runnable? = null
    /**
     * Selects the delay in schedule(): true from start() until the first Runnable fires.
     */
    private var isInit = true

    /**
     * Resetting isInit makes a restart after stop() use the short initial delay again; for
     * example, start at 0 ms gives the first check at 15000 ms and the second at 15000 ms plus the
     * configured period.
     */
    fun start() {
        isInit = true

        schedule()
    }

    fun stop() {
        // The callbacks must be removed before the field is cleared; once the field is null, the
        // posted Runnable can no longer be cancelled.
        trackerServiceScheduler.removeCallbacks(systemStatusRunnable)
        systemStatusRunnable = null
    }

    private fun schedule() {
        // Removing the previous Runnable first keeps a single chain, so calling start() while
        // already running replaces the pending run instead of adding a second one.
        trackerServiceScheduler.removeCallbacks(systemStatusRunnable)
        systemStatusRunnable = Runnable {
            // isInit is cleared before rescheduling so that this re-post uses the configured
            // period rather than INITIAL_PERIOD.
            isInit = false
            schedule()
            systemStatusCheck()
        }
        // The first check after start runs sooner than the configured period
        val delay = if (isInit) INITIAL_PERIOD else trackerConfig.systemStatusLogPeriodMs
        trackerServiceScheduler.postDelayed(systemStatusRunnable, delay)
    }

    /**
     * System services are looked up on every check, and all values are read in one pass to form a
     * single logged snapshot.
     */
    private fun systemStatusCheck() {
        val wifiManager: WifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val locationManager: LocationManager =
            context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val powerManager: PowerManager =
            context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val activityManager: ActivityManager =
            context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // gpsProviders is the list of enabled providers as text; highPrecisionGps reflects only
        // whether fine location permission is granted, not whether a fix is available.
        val status = SystemStatus(
            wifi = wifiManager.isWifiEnabled,
            gps = isLocationEnabled(),
            gpsProviders = locationManager.getProviders(true).toString(),
            highPrecisionGps = ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED,

            pwrMgrIdleMode = powerManager.isDeviceIdleMode,
            pwrMgrIsIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(
                context.applicationContext.packageName
            ),
            pwrMgrIsPowerSaveMode = powerManager.isPowerSaveMode,
            pwrMgrIsInteractive = powerManager.isInteractive,
            memoryPressure = isLowMemory(activityManager),
            backgroundRestricted = isBackgroundRestricted(activityManager),
        )
        ineTrackerLogger.logI("STATE", "SystemStatus: $status")
        ineTrackerLogger.logI("STATE", "ServicesStatus: ${stateHandler.servicesStatus}")
        logTimeSinceLastLocationAndAccelerometerUpdate()
    }

    private fun logTimeSinceLastLocationAndAccelerometerUpdate() {
        val currentTime = System.currentTimeMillis()
        // Each timestamp is subtracted from System.currentTimeMillis, so it must be in epoch
        // milliseconds; a null timestamp skips its log line, and integer division truncates, so
        // 59999 ms logs 59 sec.
        if (stateHandler.servicesStatus.lastLocationUpdateTime != null) {
            val seconds =
                (currentTime - stateHandler.servicesStatus.lastLocationUpdateTime!!) / 1000
            ineTrackerLogger.logI("STATE", "Time since the last location update: $seconds sec")
        }
        if (stateHandler.servicesStatus.lastAccelerometerUpdateTime != null) {
            val seconds =
                (currentTime - stateHandler.servicesStatus.lastAccelerometerUpdateTime!!) / 1000
            ineTrackerLogger.logI("STATE", "Time since the last accelerometer update: $seconds sec")
        }
    }

    private fun isLocationEnabled(): Boolean {
        // From API 28, LocationManager reports this directly. Older versions read LOCATION_MODE,
        // defaulting to off if it is unset, so any other mode counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager =
                context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled()
        } else {
            return Settings.Secure.getInt(
                context.applicationContext.contentResolver,
                Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF
            ) != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    private fun isLowMemory(activityManager: ActivityManager): Boolean {
        // lowMemory is filled in by getMemoryInfo and is true when the system considers available
        // memory low.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.lowMemory
    }

    private fun isBackgroundRestricted(activityManager: ActivityManager): Boolean? {
        // null marks the value as unknown below API 28, where isBackgroundRestricted is
        // unavailable, so it is not confused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return activityManager.isBackgroundRestricted()
        } else {
            return null
        }
    }

}
