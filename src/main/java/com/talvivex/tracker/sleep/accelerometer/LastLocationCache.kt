/*
 * Holds one recent location for the accelerometer sleep decisions. Its speed is read when the
 * stoppage timer fires, and it is also handed out as an IneLocation. The field is volatile, so
 * readers on other threads see the latest write.
 */
package com.talvivex.tracker.sleep.accelerometer

import android.location.Location
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.storage.entity.IneLocation
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassOnDebug
@Singleton
open class LastLocationCache @Inject constructor() {

    @Volatile
    private var cachedLocation: Location? = null

    open fun onLocationChanged(location: Location, isAccuracyAboveAccuracyThreshold: Boolean) {
        // The first location is stored whatever its accuracy flag; after that only locations with
        // the flag false replace it, and flagged ones are ignored.
        if (cachedLocation == null || !isAccuracyAboveAccuracyThreshold) {
            cachedLocation = location
        }
    }

    fun getSpeed(): Float {
        // With nothing cached the speed reads as 0, so a missing location counts as standing
        // still.
        return cachedLocation?.speed ?: 0f
    }

    fun getLocation() : IneLocation? {
        return if (cachedLocation == null) {
            null
        } else {
            IneLocation.fromAndroidLocation(
                cachedLocation!!.latitude,
                cachedLocation!!.longitude,
                cachedLocation!!.time,
                cachedLocation!!.accuracy,
                cachedLocation!!.altitude,
                cachedLocation!!.bearing,
                cachedLocation!!.speed
            )
        }
    }
}
