/*
 * Runs the lifecycle of location tracking. start registers TrackerLocationListener for updates on
 * the scheduler's looper and then the GPS status listener; stop removes both. An AtomicBoolean
 * lets only the first of several start calls register, and stop clears it so a later start
 * registers again. Each registration and removal is mirrored into StateHandler flags. Missing
 * permissions make start undo itself through stop and set the missing-permission flag.
 */
package com.talvivex.tracker.location

import android.location.Criteria
import android.location.LocationManager
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.util.PermissionManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationLogic @Inject constructor(
        private val ineTrackerLogger: IneTrackerLogger,
        private val locationListener: TrackerLocationListener,
        private val gpsStatusListener: GpsStatusListener,
        private val locationManager: LocationManager,
        private val stateHandler: StateHandler,
        private val trackerServiceScheduler: TrackerServiceScheduler,
        private val permissionManager: PermissionManager
) {
    /**
     * Set by start and cleared by stop; it keeps the listeners from being registered twice.
     */
    private val started = AtomicBoolean(false)

    companion object {
        const val COMPONENT = "LOCATION_LOGIC"
    }

    fun start() {
        if (started.compareAndSet(false, true)) {
            ineTrackerLogger.logI(COMPONENT, "Start called")
            startListening()
        } else {
            ineTrackerLogger.logW(COMPONENT, "Cannot start LocationLogic, it is already started.")
        }
    }

    /**
     * The removals run whatever the value of started; startListening also calls this to undo a
     * start that lacks permission.
     */
    fun stop() {
        ineTrackerLogger.logI(COMPONENT, "Stop called, value of started: ${started.get()}")
        started.set(false)
        locationManager.removeGpsStatusListener(gpsStatusListener)
        stateHandler.setGpsStatusListenerRegistered(false)
        locationManager.removeUpdates(locationListener)
        stateHandler.setLocationProviderRegistered(false)
    }

    private fun startListening() {
        try {
            // Only logs. A disabled GPS provider does not prevent registration, because the
            // criteria may select another provider.
            checkGpsProvider()
            if (permissionManager.areAllLocationPermissionsGranted) {
                stateHandler.setPermissionsMissing(false)
                try {
                    // A minimum time and distance of zero request every update the chosen provider
                    // produces; callbacks arrive on the scheduler's looper thread.
                    locationManager.requestLocationUpdates(0L, 0f, createCriteria(), locationListener,
                            trackerServiceScheduler.getLooper())
                    stateHandler.setLocationProviderRegistered(true)
                    // The status listener is added only after location updates are registered. If
                    // requestLocationUpdates throws, neither the provider flag nor the status
                    // listener is set.
                    addGpsStatusListener()
                } catch (e: SecurityException) {
                    ineTrackerLogger.logE(COMPONENT, "Location permission was revoked.", e)
                }
            } else {
                // stop also clears started, so a later start retries registration.
                stop()
                ineTrackerLogger.logW(COMPONENT, "Automatically stopped, because of missing permission")
                stateHandler.setPermissionsMissing(true)
            }
        } catch (e: Exception) {
            ineTrackerLogger.logE(COMPONENT, "StartListening exception", e)
        }
    }

    private fun addGpsStatusListener() {
        try {
            locationManager.addGpsStatusListener(gpsStatusListener)
            stateHandler.setGpsStatusListenerRegistered(true)
        } catch (e: SecurityException) {
            ineTrackerLogger.logW(COMPONENT, "Failed to add GPS status listener, missing permission ACCESS_FINE_LOCATION")
        }
    }

    private fun checkGpsProvider() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ineTrackerLogger.logW(COMPONENT, "GPS provider is not enabled")
        }
    }

    /**
     * Asks for the most precise provider, with altitude, speed and bearing, and accepts high power
     * use and cost.
     */
    private fun createCriteria(): Criteria = Criteria().apply {
        accuracy = Criteria.ACCURACY_FINE
        powerRequirement = Criteria.POWER_HIGH
        isAltitudeRequired = true
        isSpeedRequired = true
        isCostAllowed = true
        isBearingRequired = true
        horizontalAccuracy = Criteria.ACCURACY_HIGH
        verticalAccuracy = Criteria.ACCURACY_HIGH
        bearingAccuracy = Criteria.ACCURACY_HIGH
        speedAccuracy = Criteria.ACCURACY_HIGH
    }
}
