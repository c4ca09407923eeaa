/*
 * State where both accelerometer and location sleep apply; only an accelerometer wake-up returns a
 * new AliveState, and every other event returns null.
 */
package com.talvivex.tracker.sleep.states

import com.talvivex.tracker.sleep.location.LocationSleepType

class AccelerometerAndLocationSleepState : SleepState {
    override fun accelerometerSleep(): SleepState? = null
    override fun accelerometerWakeUp(): SleepState? = AliveState()
    override fun locationSleep(locationSleepType: LocationSleepType): SleepState? = null
    override fun locationWakeUp(locationSleepType: LocationSleepType): SleepState? = null
}
