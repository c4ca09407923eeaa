/*
 * State entered on accelerometer sleep; an accelerometer wake-up returns a new AliveState, while
 * every other event, location ones included, returns null.
 */
package com.talvivex.tracker.sleep.states

import com.talvivex.tracker.sleep.location.LocationSleepType

class AccelerometerSleepState : SleepState {
    override fun accelerometerSleep(): SleepState? = null
    override fun accelerometerWakeUp(): SleepState? = AliveState()
    override fun locationSleep(locationSleepType: LocationSleepType): SleepState? = null
    override fun locationWakeUp(locationSleepType: LocationSleepType): SleepState? = null
}
