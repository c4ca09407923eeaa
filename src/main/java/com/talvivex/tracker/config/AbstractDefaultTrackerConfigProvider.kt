/*
 * Supplies fallback config defaults: SOS SMS and web-view check-in off, every number and URL
 * empty.
 */
package com.talvivex.tracker.config

abstract class AbstractDefaultTrackerConfigProvider : TrackerConfigDefaultValueProvider {
    override fun sosSmsSendEnabled(): Boolean = false
    override fun sosSmsToNumber(): String = ""
    override fun checkInUsingWebView(): Boolean = false
    override fun checkInUrl(): String = ""
    override fun forcePrivateImageUrl(): String = ""

}
