/*
 * Turns runs of screen-on and screen-off broadcasts into an SOS event. One shared counter rises
 * while each event follows the previous one of its kind within the configured maximum and no SOS
 * was sent within the minimum gap; otherwise it resets. Reaching the trigger count optionally
 * sends an SOS SMS, passes an SOS record to DataService and vibrates.
 */
package com.talvivex.tracker.sos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.view.Display

import com.talvivex.tracker.R
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PowerButtonListener @Inject constructor(
        private val trackerConfig: TrackerConfig,
        private val context: Context,
        private val dataService: DataService,
        private val sosMessageSender: SosMessageSender
) : BroadcastReceiver() {

    /**
     * Kept per kind because off and on alternate, so each event is measured against the last of
     * its own kind.
     */
    private var lastScreenOff: Long = 0
    private var lastScreenOn: Long = 0
    /**
     * Example, trigger count 3, maximum 2000 ms: the first off and first on reset it, then off,
     * on, off at 0.5 s steps raise it to 1, 2, 3 and send.
     */
    private var triggerCounter: Int = 0
    private var lastSentSos: Long = 0
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun onReceive(context: Context, intent: Intent) {
        val time = System.currentTimeMillis()
        when (val action = intent.action) {
            Intent.ACTION_SCREEN_ON -> {
                // With no display on, the counter and lastScreenOn stay as they were.
                if (!doubleCheckScreenOn()) {
                    return
                }
                testForConstraintsAndAdjustCounter(lastScreenOn, time)
                sendIfNeeded(time)
                lastScreenOn = time
            }
            Intent.ACTION_SCREEN_OFF -> {
                testForConstraintsAndAdjustCounter(lastScreenOff, time)
                sendIfNeeded(time)
                lastScreenOff = time
            }
            Intent.ACTION_USER_PRESENT -> {
            }
            else -> return
        }
    }

    private fun testForConstraintsAndAdjustCounter(lastScreenActionTime: Long, time: Long) {
        val maxIntervalCriteria = time - lastScreenActionTime <= trackerConfig.sosMaxTimeBetweenThreePresses
        // With lastSentSos at 0 this passes until the first SOS; afterwards events inside the
        // minimum gap reset the counter.
        val minIntervalCriteria = time - lastSentSos > trackerConfig.sosMinTimeBetweenSosSends
        if (maxIntervalCriteria && minIntervalCriteria) {
            triggerCounter += 1
        } else {
            triggerCounter = 0
        }
    }

    private fun sendIfNeeded(time: Long) {
        if (triggerCounter >= trackerConfig.sosTriggerCountForSend) {
            // A new SOS needs a fresh run of events.
            triggerCounter = 0
            if (trackerConfig.sosSmsSendEnabled) {
                sosMessageSender.sendSosSms()
            }
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.SOS, context.getString(R.string.event_type_sos)))
            lastSentSos = time
            vibrate()
        }
    }

    // Confirms that at least one display is actually on
    private fun doubleCheckScreenOn(): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
            for (display in dm!!.displays) {
                if (display.state != Display.STATE_OFF) {
                    return true
                }
            }
            return false
        } else {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) pm.isInteractive
            else pm.isScreenOn
        }
    }

    /**
     * On/off durations in ms after a 0 ms wait: three 100 ms pulses, three 200 ms pulses, three
     * 100 ms pulses.
     */
    private val sosPattern = longArrayOf(
            0, 100, 30, 100, 30, 100, 200,
            200, 30, 200, 30, 200, 200,
            100, 30, 100, 30, 100)

    private fun vibrate() {
        // Index -1 plays the pattern once.
        vibrator.vibrate(sosPattern, -1)
    }
}
