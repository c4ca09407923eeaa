/*
 * Awake state: accelerometer sleep returns a new AccelerometerSleepState, location sleep returns a
 * LocationSleepState holding the passed type, and both wake-ups return null.
 */
package com.talvivex.tracker.sleep.states

import com.talvivex.tracker.sleep.location.LocationSleepType

class AliveState : SleepState {
    override fun accelerometerSleep(): SleepState? = AccelerometerSleepState()
    override fun accelerometerWakeUp(): SleepState? = null
    override fun locationSleep(locationSleepType: LocationSleepType): SleepState? = LocationSleepState(locationSleepType)
    override fun locationWakeUp(locationSleepType: LocationSleepType): SleepState? = null
}
