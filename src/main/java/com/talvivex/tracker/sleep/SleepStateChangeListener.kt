/*
 * Callback through which SleepStateContext pushes each new sleep state to its observers.
 */
package com.talvivex.tracker.sleep

import com.talvivex.tracker.sleep.states.SleepState

interface SleepStateChangeListener {
    fun onStateChange(sleepState: SleepState)
}
