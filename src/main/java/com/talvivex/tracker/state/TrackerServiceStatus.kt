/*
 * Holds the tracker's current state as mutable properties: sleep and suspension, send progress,
 * requirement flags for connection, network and GPS, the last fix, remote expiry and limit flags,
 * accuracy, missing permissions and needed update. Most setters are internal, so these fields are
 * read-only outside the module, while accuracyStatus, permissionMissing and updateNeeded stay
 * publicly writable. lastLocation builds an Android Location from the three stored fix values each
 * time it is read.
 */
package com.talvivex.tracker.state

import android.location.Location
import com.talvivex.tracker.extra.AccuracyStatus

class TrackerServiceStatus {
    //inner use
    var isSleep: Boolean = false
        internal set
    /**
     * Defaults to "1"; StateHandler.setSleep replaces it together with isSleep.
     */
    var sleepStateValue: String = "1"
        internal set
    var isSendInProgress: Boolean = false
        internal set
    var isSuspended: Boolean = false
        internal set

    //requirement check
    var connection: Boolean = false
        internal set
    var network: Boolean = false
        internal set
    var gps: Boolean = false
        internal set

    var lastLocationLat: Double? = null
        internal set
    var lastLocationLng: Double? = null
        internal set
    var lastLocationTime: Long? = null
        internal set

    //remote message states
    var isExpired: Boolean = false
        internal set
    var isOverLimit: Boolean = false
        internal set

    var accuracyStatus: AccuracyStatus? = null

    var permissionMissing: Boolean = false

    var updateNeeded: Boolean = false

    /**
     * Null unless lat, lng and time are all set. A new Location is built on every read, so
     * changing the returned object leaves this state untouched.
     */
    val lastLocation: Location?
        get() {
        val lat = lastLocationLat
        val lng = lastLocationLng
        val time = lastLocationTime
        if (lat != null && lng != null && time != null) {
            // The provider name is fixed, and only latitude, longitude and time are set here.
            val location = Location("IneTracker")
            location.latitude = lat
            location.longitude = lng
            location.time = time
            return location
        } else {
            return null
        }
    }

    /**
     * accuracyStatus is not included, so StateHandler's log line does not show accuracy.
     */
    override fun toString(): String {
        return "TrackerServiceStatus{" +
                "sleep=" + isSleep +
                ", sleepStateValue=" + sleepStateValue +
                ", sendInProgress=" + isSendInProgress +
                ", suspended=" + isSuspended +
                ", connection=" + connection +
                ", network=" + network +
                ", gps=" + gps +
                ", lat=" + lastLocationLat +
                ", lon=" + lastLocationLng +
                ", time=" + lastLocationTime +
                ", expired=" + isExpired +
                ", overLimit=" + isOverLimit +
                ", permissionsMissing=" + permissionMissing +
                ", updateNeeded=" + updateNeeded + '}'.toString()
    }
}
