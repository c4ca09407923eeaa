/*
 * Names each kind of extended data record; ExtDataFactory.create passes the nameStr, not the enum
 * constant's name, into each IneExtendedData it builds.
 */
package com.talvivex.tracker.storage.entity

/**
 * nameStr is the string that leaves the enum, so editing it changes what new records carry, while
 * renaming a constant does not.
 */
enum class ExtendedDataType(val nameStr: String) {
    DEVICE_INFO("deviceInfo"),
    TURN_ON_VALUE("turnOnValue"),
    WAYPOINT("waypoint"),
    SOS("sos"),
    BATTERY_VOLTAGE("batteryVoltage"),
    BATTERY_PERCENT("batteryPercent"),
    NO_VALUE1("noValue1"),
    NO_VALUE2("noValue2"),
    NO_VALUE3("noValue3"),
    NO_VALUE4("noValue4"),
    CONTINUES1("continues1"),
    CONTINUES2("continues2"),
    CONTINUES3("continues3"),
    CONTINUES4("continues4"),
    EVENT1("event1"),
    EVENT2("event2"),
    EVENT3("event3"),
    EVENT4("event4"),

    DEBUG("debug"),
    PROFILE_CHANGE("profileChange"),

    SLEEP_START("sleepStart"),
    SLEEP_END("sleepEnd"),
    TRAFFIC_LIMIT_EXCEEDED("trafficLimitExceeded"),
    HAVE_NET("haveNet"),
    NET_LOST("netLost"),
    HAVE_GPS("haveGps"),
    GPS_LOST("gpsLost"),
    GPS_SAT_NUM("gpsSatNum"),
    GPS_ALL_SAT_NUM("gpsAllSatNum"),
    WIFI_ON("wifiOn"),
    WIFI_OFF("wifiOff"),
    CELLULAR_NET_ON("cellularNetOn"),
    CELLULAR_NET_OFF("cellularNetOff"),
    /**
     * Its nameStr is spelled differently from the constant, so matching on name() would not find
     * it.
     */
    ACCELEROMETER_STATS("acclrmtrStats"),
    LOCATION_COLLECTION("locationCollection"),
    ACCURACY_STATS("accuracyStats")
}
