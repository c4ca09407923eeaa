/*
 * Keeps the current sleep state and moves it on like a state machine. Each event method asks the
 * current state for the result of the same event; null means no transition. A non-null result
 * replaces the current state and goes to every registered listener, and the current state is
 * returned either way. Registration and transitions are synchronized on the instance, so
 * transitions and notifications happen one at a time.
 */
package com.talvivex.tracker.sleep

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.sleep.location.LocationSleepType
import com.talvivex.tracker.sleep.states.AliveState
import com.talvivex.tracker.sleep.states.SleepState
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassOnDebug
@Singleton
open class SleepStateContext @Inject
constructor() : SleepState {

    private val stateChangeListeners = ArrayList<SleepStateChangeListener>()

    // Starts as AliveState; assigning it directly changes the state without notifying any
    // listener.
    var currentState: SleepState = AliveState()

    fun getState(): SleepState {
        return currentState
    }

    @Synchronized
    open fun registerStateChangeListener(sleepStateChangeListener: SleepStateChangeListener) {
        stateChangeListeners.add(sleepStateChangeListener)
    }

    @Synchronized
    open fun removeStateChangeListener(sleepStateChangeListener: SleepStateChangeListener) {
        stateChangeListeners.remove(sleepStateChangeListener)
    }

    @Synchronized
    override fun accelerometerWakeUp() : SleepState {
        return onStateChange(currentState.accelerometerWakeUp())
    }

    @Synchronized
    override fun accelerometerSleep() : SleepState {
        return onStateChange(currentState.accelerometerSleep())
    }

    @Synchronized
    override fun locationWakeUp(locationSleepType: LocationSleepType): SleepState {
        return onStateChange(currentState.locationWakeUp(locationSleepType))
    }

    @Synchronized
    override fun locationSleep(locationSleepType: LocationSleepType): SleepState {
        return onStateChange(currentState.locationSleep(locationSleepType))
    }

    // Listeners run in registration order while this context's lock is held, and each receives the
    // state that was just set.
    @Synchronized
    private fun onStateChange(state: SleepState?) : SleepState {
        if (state != null) {
            currentState = state
            for (stateChangeListener in stateChangeListeners) {
                stateChangeListener.onStateChange(currentState)
            }
        }
        return currentState
    }
}
