/*
 * Contract for fallback values of the SOS SMS and check-in settings, one getter each.
 */
package com.talvivex.tracker.config

interface TrackerConfigDefaultValueProvider {
    fun sosSmsSendEnabled(): Boolean
    fun sosSmsToNumber(): String
    fun checkInUsingWebView(): Boolean
    fun checkInUrl(): String
    fun forcePrivateImageUrl(): String

}
