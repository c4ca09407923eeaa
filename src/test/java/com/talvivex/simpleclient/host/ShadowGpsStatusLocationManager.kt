package com.talvivex.simpleclient.host

import android.location.GpsStatus
import android.location.LocationManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLocationManager

/**
 * The device's LocationManager as Android runs it for an app that targets SDK 29 (the manifest's): the GpsStatus
 * listener calls keep working there, while Robolectric's shadow refuses them on every SDK above 30 whatever the
 * target. Registered for all runs in robolectric.properties.
 */
@Implements(LocationManager::class)
class ShadowGpsStatusLocationManager : ShadowLocationManager() {
    private val listeners = mutableSetOf<GpsStatus.Listener>()

    @Implementation
    override fun addGpsStatusListener(listener: GpsStatus.Listener): Boolean {
        listeners.add(listener)
        return true
    }

    @Implementation
    override fun removeGpsStatusListener(listener: GpsStatus.Listener) {
        listeners.remove(listener)
    }
}
