/*
 * Groups fixed values shared across the client: intent names, preference keys, request codes, map
 * defaults, animation factors, time lengths in milliseconds and date patterns. Each is a read-only
 * property of a nested object, read as Constants.Preferences.email and similar without creating
 * Constants.
 */
package com.talvivex.simpleclient.constant

import org.osmdroid.util.GeoPoint

class Constants {
    object IntentActions {
        val switchedToSatellite = "switchedToSatellite"
        val switchedToOSM = "switchedToOSM"
    }

    object IntentExtras {
        val comingFromPrefs = "comingFromPrefs"
    }

    enum class LogLevel {
        DEV,
        PRODUCTION
    }

    object AnimationValues {
        val DEFAULT_RELATIVE_MOVEMENT = 0.1f
        val DEFAULT_SCALE_MINIMUM = 0.4f
        val DEFAULT_SCALE_MAXIMUM = 1.0f
    }

    object Defaults {
        val stringCutOffLimit = 22
        val defaultZoom = 4
        /**
         * The getter builds a new GeoPoint on each read, so a caller that changes the returned
         * point leaves later reads unaffected.
         */
        val defaultPosition: GeoPoint
            get() = GeoPoint(47.5064439, 19.0498204)
        val mapLockReleaseThreshold = 40
        val mapLockReleaseZoomThreshold = 0.15f
    }

    object RequestCodes {
        /**
         * Each code is distinct, so a returned result can be matched to the request that started
         * it.
         */
        val PAIRING = 1
        val DIALOG_SUBSCRIPTION_EXPIRED = 2
        val DIALOG_SUBSCRIPTION_EXTENDED = 3
        val DIALOG_ENABLE_GPS = 5
        val DIALOG_PLAY_SERVICE_ERROR = 6
        val SIGN_IN = 7
        val REQUEST_AUTHORIZATION = 8
        val PREFS_SCREEN = 443
    }

    object Preferences {
        val autoStart = "autoStart"
        val showNotification = "showNotification"
        val realTime = "realTime"
        val devModeEnabled = "devModeEnabled"
        val rememberMe = "rememberMe"
        val lastLogin = "lastLogin"
        val connectToBeta = "connectToBeta"
        val loggedInUserAccount = "loggedInUserAccount"
        val email = "email"
        val learnedSlidingUpPanel = "learnedSlidingUpPanel"
        val loggedInWithImei = "loggedInWithImei"
        val loggedIn = "loggedIn"
        val onboardingCompleted = "onboardingCompleted"
    }

    object TimeUnits {
        /**
         * These millisecond values are Long because the larger ones exceed Int: YEAR is
         * 1000·60·60·24·365 = 31,536,000,000, about fifteen times Int.MAX_VALUE.
         */
        val SECOND = 1000L
        val MINUTE = SECOND * 60
        val HOUR = MINUTE * 60
        val DAY = HOUR * 24
        val YEAR = DAY * 365
    }

    object TimeFormats {
        /**
         * These patterns use Java date-format letters: HH is the 24-hour clock and EEE the short
         * weekday name.
         */
        val ymdEEE = "yyyy. MM. dd. EEE"
        val ymdhms = "yyyy. MM. dd. HH:mm:ss"
        val ymdhm = "yyyy. MM. dd. HH:mm"
        val ymd = "yyyy. MM. dd."
        val md = "MM. dd."
        val hms = "HH:mm:ss"
        val hm = "HH:mm"

        val ss = "ss"

        val ymdhms_compact = "yyyyMMddHHmmss"
        val ymdhm_compact = "yyyyMMddHHmm"
        val ymd_compact = "yyyyMMdd"
        val hms_compact = "HHmmss"
        val hm_compact = "HHmm"
    }


}
