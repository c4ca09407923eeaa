/*
 * Groups constants used across the app into nested objects: shared-preference names, time units in
 * milliseconds, country codes, numeric error codes, timeouts and auto-update markers.
 */
package com.talvivex.tracker

class Consts {
    companion object {
        @JvmField
        val SHARED_PREF_CUSTOM_NOTIFICATION_KEY = "CustomNotification"
        /**
         * Unlike its neighbours this is a var, so any caller can reassign the preference name at
         * runtime.
         */
        @JvmField
        var SHARED_PREF_DB = "TrackerService"
    }

    object TimeUnits {
        /**
         * Declared as Long so every derived unit stays Long. YEAR is 365 × 86,400,000 =
         * 31,536,000,000, which would overflow Int.
         */
        val SECOND = (1000).toLong()
        val MINUTE = 60 * SECOND
        val HOUR = 60 * MINUTE
        val DAY = 24 * HOUR
        val YEAR = 365 * DAY
    }

    object CountryISO3 {
        @JvmField
        val HungaryAlpha2 = "HU"
        @JvmField
        val HungaryAlpha3 = "HUN"
        @JvmField
        val SerbiaAlpha2 = "RS"
        @JvmField
        val SerbiaAlpha3 = "SRB"
    }

    object ErrorCodes {
        /**
         * Negative codes sit apart from the non-negative range that starts at NOT_SPECIFIED.
         */
        @JvmField
        val UNAUTHORIZED = -1
        @JvmField
        val UNKNOWN_ERROR = -2

        const val NOT_SPECIFIED = 0
        @JvmField
        val NOT_ALLOWED = 1
        @JvmField
        val SAFE_COMMAND_HANDLER_TIMEOUT = 2
        @JvmField
        val INVALID_WL_ID = 3
        @JvmField
        val INTERVAL_TOO_LONG = 4
        @JvmField
        val NO_REPORTS_SELECTED = 5
        @JvmField
        val EMAIL_ALREADY_REGISTRED = 6
        @JvmField
        val EMAIL_NOT_CONFIRMED = 7
        @JvmField
        val BAD_USER_OR_PASS = 8
        @JvmField
        val GET_VAT_SERVICE_SERVER_BUSY = 9
        @JvmField
        val GET_VAT_SERVICE_INVALID_INPUT = 10
        @JvmField
        val NOT_ENOUGH_ACTIVATION_CODE = 11
        @JvmField
        val ONLY_ONE_FREE_SIMPLE_CLIENT = 12
        @JvmField
        val NO_API_KEY = 13
    }

    object Timeouts {
        val read = 15000
        val connection = 10000
    }

    object AutoUpdate {
        const val versionCodeString = "@versionCode"
        const val updateOff = ""
    }
}
