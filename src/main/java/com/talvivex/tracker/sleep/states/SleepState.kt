/*
 * Each event method returns the state to move to, or null where the implementing state defines
 * none.
 */
package com.talvivex.tracker.sleep.states

import com.talvivex.tracker.sleep.location.LocationSleepType

interface SleepState {
    fun accelerometerSleep(): SleepState?
    fun accelerometerWakeUp(): SleepState?
    fun locationSleep(locationSleepType: LocationSleepType): SleepState?
    fun locationWakeUp(locationSleepType: LocationSleepType): SleepState?
}
