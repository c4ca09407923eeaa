/*
 * Base for SOS text builders; getGoogleMapsLink turns a location's latitude and longitude into a
 * map query link.
 */
package com.talvivex.tracker.sos

import com.talvivex.tracker.storage.entity.IneLocation

abstract class SosMessageConstructor {
    abstract fun constructMessage(location: IneLocation?): String

    fun getGoogleMapsLink(location: IneLocation): String {
        return "https://www.google.com/maps?q=${location.lat},${location.lon}"
    }
}
