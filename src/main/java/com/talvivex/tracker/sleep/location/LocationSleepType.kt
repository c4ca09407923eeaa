/*
 * Kinds of location sleep, each carrying a string value.
 */
package com.talvivex.tracker.sleep.location

enum class LocationSleepType(val value: String) {
    NO_LOCATION("2"),
    BAD_LOCATION("3")
}
