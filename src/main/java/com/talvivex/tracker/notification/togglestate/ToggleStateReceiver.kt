/*
 * Receives broadcasts that carry a STATE extra and switches location collection on or off through
 * ToggleStateService.
 */
package com.talvivex.tracker.notification.togglestate

import android.content.Context
import android.content.Intent

import com.talvivex.tracker.log.IneTrackerLogger

import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

class ToggleStateReceiver @Inject constructor() : DaggerBroadcastReceiver() {

    @Inject
    lateinit var ineTrackerLogger: IneTrackerLogger
    @Inject
    lateinit var toggleStateService: ToggleStateService

    /**
     * Intent contract: senders put STATE_TURNON_NAME or STATE_TURNOFF_NAME under STATE_PARAMNAME,
     * and COMPONENT is the log tag.
     */
    companion object {
        const val STATE_PARAMNAME = "STATE"
        const val STATE_TURNON_NAME = "TURNON"
        const val STATE_TURNOFF_NAME = "TURNOFF"
        const val COMPONENT = "TOGGLE_STATE"
    }
    override fun onReceive(context: Context, intent: Intent) {
        // Must come first, because the Dagger base class injects the lateinit fields here and
        // reading them earlier would throw.
        super.onReceive(context, intent)
        ineTrackerLogger.logI(COMPONENT, "onReceive: " + intent.getStringExtra(STATE_PARAMNAME))
        if (intent.getStringExtra(STATE_PARAMNAME) == STATE_TURNON_NAME) {
            toggleStateService.turnOn()
        } else if (intent.getStringExtra(STATE_PARAMNAME) == STATE_TURNOFF_NAME) {
            toggleStateService.turnOff()
        } else {
            // A missing extra or any other value fails loudly instead of being ignored.
            throw RuntimeException("Unexpected state: " + intent.getStringExtra(
                ToggleStateReceiver.STATE_PARAMNAME))
        }
    }
}
