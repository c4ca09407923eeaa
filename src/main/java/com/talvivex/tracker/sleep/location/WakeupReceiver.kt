/*
 * Receives the wake-up broadcast sent by the worker. Based on the intent's action, it tells the
 * sleep context to wake from no-location or bad-location sleep. Any other action is only logged.
 */
package com.talvivex.tracker.sleep.location

import android.content.Context
import android.content.Intent
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.sleep.SleepStateContext
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class WakeupReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var ineTrackerLogger: IneTrackerLogger

    @Inject
    lateinit var sleepStateContext: SleepStateContext

    companion object {
        /**
         * These action strings tie together the scheduling call, the work data and this receiver's
         * matching.
         */
        const val wakeupNoLocationAction = "wakeupNoLocationAction"
        const val wakeupBadLocationAction = "wakeupBadLocationAction"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass call performs the injection, so the lateinit fields are read only after
        // it.
        super.onReceive(context, intent)
        ineTrackerLogger.logD("SLEEP", "WakeupReceiver called.")

        if (intent.action == wakeupNoLocationAction) {
            sleepStateContext.locationWakeUp(LocationSleepType.NO_LOCATION)
        } else if (intent.action == wakeupBadLocationAction) {
            sleepStateContext.locationWakeUp(LocationSleepType.BAD_LOCATION)
        }
    }
}
