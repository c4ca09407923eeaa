/*
 * Location sleep state keeping its entry type for toString; accelerometer sleep moves to the
 * combined state, which holds no type, and location wake-up returns AliveState for any type.
 */
package com.talvivex.tracker.sleep.states

import com.talvivex.tracker.sleep.location.LocationSleepType

class LocationSleepState(val locationSleepType: LocationSleepType): SleepState {
    override fun accelerometerSleep(): SleepState? = AccelerometerAndLocationSleepState()
    override fun accelerometerWakeUp(): SleepState? = null
    override fun locationSleep(locationSleepType: LocationSleepType): SleepState? = null
    override fun locationWakeUp(locationSleepType: LocationSleepType): SleepState? = AliveState()
    override fun toString(): String = "LocationSleepState type: $locationSleepType"
}
