/*
 * Turns GPS status callbacks into extended-data records sent through DataService. Engine start
 * becomes HAVE_GPS and engine stop becomes GPS_LOST, while fix and satellite events become counts
 * of satellites used in the fix and of satellites seen. Each callback first takes a satellite
 * count if location permissions are granted, or else flags missing permissions in StateHandler,
 * and then dispatches the event. All satellite counts share lastGpsStatusCheck, which lets through
 * one pair per configured interval; a stop event clears it, so the first count after a restart is
 * sent at once.
 */
package com.talvivex.tracker.location

import android.location.GpsStatus
import android.location.LocationManager
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.util.PermissionManager
import javax.inject.Inject

class GpsStatusListener @Inject constructor(
        private val dataService: DataService,
        private val locationManager: LocationManager,
        private val ineTrackerLogger: IneTrackerLogger,
        private val permissionManager: PermissionManager,
        private val stateHandler: StateHandler,
        private val trackerConfig: TrackerConfig)
    : GpsStatus.Listener {

    /**
     * Time in ms of the last satellite count that was sent. Null means no count has been sent yet
     * or GPS stopped, and then the next count is not throttled.
     */
    private var lastGpsStatusCheck: Long? = null

    override fun onGpsStatusChanged(event: Int) {
        try {
            if (permissionManager.areAllLocationPermissionsGranted) {
                @Suppress("DEPRECATION")
                handleSatNum(locationManager.getGpsStatus(null))
            } else {
                stateHandler.setPermissionsMissing(true)
            }
            // The event is dispatched even when permissions are missing; handleGpsStatus catches
            // its own SecurityException.
            handleGpsStatus(event)
        } catch (e: SecurityException) {
            ineTrackerLogger.logE("STATE", "SecurityException caught. Most likely location permission was revoked.", e)
        }
    }

    private fun handleGpsStatus(event: Int) {
        try {
            when (event) {
                GpsStatus.GPS_EVENT_STARTED -> {
                    ineTrackerLogger.logI("STATE", "handleGpsStatus GPS_EVENT_STARTED")
                    dataService.newExtData(ExtDataFactory.create(ExtendedDataType.HAVE_GPS, ""))
                }
                GpsStatus.GPS_EVENT_STOPPED -> {
                    dataService.newExtData(ExtDataFactory.create(ExtendedDataType.GPS_LOST, ""))
                    lastGpsStatusCheck = null
                }
                // With permissions granted, onGpsStatusChanged has already counted satellites in
                // this same callback, so the throttle in handleSatNum normally drops this second
                // count.
                GpsStatus.GPS_EVENT_FIRST_FIX,
                GpsStatus.GPS_EVENT_SATELLITE_STATUS -> handleSatNum(locationManager.getGpsStatus(null))
                else -> dataService.newExtData(ExtDataFactory.create(ExtendedDataType.GPS_LOST, "unhandled event $event"))
            }
        } catch (e: SecurityException) {
            ineTrackerLogger.logE("STATE", "SecurityException caught. Most likely location permission was revoked.", e)
        }
    }

    private fun handleSatNum(status: GpsStatus?) {
        if (status != null) {
            val timestamp = System.currentTimeMillis()
            lastGpsStatusCheck?.let {
                // The bound is inclusive: with an interval of 5000, a count 5000 ms after the last
                // one is dropped and one at 5001 ms is sent.
                if (timestamp - it <= trackerConfig.gpsStatusMinimumSendInterval) {
                    return
                }
            }
            // Set before counting, so the throttle window starts from this call even if no
            // satellites are listed.
            lastGpsStatusCheck = timestamp
            var currentUsage = 0
            var totalCount = 0
            for (satellite in status.satellites) {
                totalCount++
                if (satellite.usedInFix()) {
                    currentUsage++
                }
            }
            // Two records per sample. For example, 12 satellites listed with 7 used in the fix
            // sends GPS_SAT_NUM 7 and GPS_ALL_SAT_NUM 12.
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.GPS_SAT_NUM, "$currentUsage"))
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.GPS_ALL_SAT_NUM, "$totalCount"))
        } else {
            ineTrackerLogger.logW("STATE", "GpsStatus is null")
        }
    }
}
