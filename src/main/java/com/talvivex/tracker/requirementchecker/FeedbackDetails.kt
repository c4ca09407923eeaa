/*
 * Lists the causes that can explain a check verdict: location mode and permission, GPS fix and
 * accuracy, network availability and server connection, plus TURNED_OFF and ALL_OK.
 */
package com.talvivex.tracker.requirementchecker

enum class FeedbackDetails {
    LOCATION_HIGH_ACCURACY,
    LOCATION_BATTERY_SAVING,
    LOCATION_DEVICE_ONLY,
    LOCATION_OFF,
    LOCATION_PERMISSION_DENIED,
    PROCESS_KILL_RISK,

    GPS_FIX,

    GPS_FIX_ACCURACY_ACCEPTABLE,
    GPS_FIX_ACCURACY_BAD,
    GPS_NO_FIX,
    GPS_ENABLED,
    GPS_DISABLED,
    GPS_UNKNOWN,


    NETWORK_ENABLED,
    NETWORK_DISABLED,


    CONNECTION_LIVE,
    CONNECTION_DEAD_TO_INETRACK,
    CONNECTION_DEAD,
    TURNED_OFF,
    ALL_OK
}
