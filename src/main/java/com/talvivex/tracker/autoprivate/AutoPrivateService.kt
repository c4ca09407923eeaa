/*
 * Keeps a forced-private deadline read from the tracker config and, while that deadline lies in
 * the future, suspends location collection and schedules a status report for when it ends. start
 * must run first to load the deadline and the daily switch time, and configMightHaveChanged later
 * reparses the config. Dates come from AutoPrivateUtil, which yields 0 for blank or unparsable
 * input, so 0 means no forced period.
 */
package com.talvivex.tracker.autoprivate

import com.talvivex.tracker.ServicesSupervisor
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.TurnOnValues
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.state.StateHandler

import java.util.Date

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class AutoPrivateService @Inject constructor(
    private val ineTrackerLogger: IneTrackerLogger,
    private val trackerServiceScheduler: TrackerServiceScheduler,
    private val trackerConfig: TrackerConfig,
    private val servicesSupervisor: Provider<ServicesSupervisor>,
    private val autoPrivateUtil: AutoPrivateUtil,
    private val stateHandler: StateHandler) {

    companion object {
        const val COMPONENT = "AUTO_PRIVATE"
    }

    /**
     * Epoch milliseconds in UTC; 0 when no forced period is configured.
     */
    var forcePrivateUntil: Long = 0L
        private set

    var dailyPrivateSwitchAt = ""
        private set

    fun start() {
        ineTrackerLogger.logI(COMPONENT, "Service starting.")

        forcePrivateUntil = autoPrivateUtil.parseFullDate(trackerConfig.forcePrivateUntil)
        if (isForcePrivateActive) {
            applyForcePrivate()
        }

        dailyPrivateSwitchAt = trackerConfig.dailyPrivateSwitchAt
    }

    fun configMightHaveChanged() {
        val newForcePrivateUntil =
            if (trackerConfig.forcePrivateUntil.isBlank()) 0L
            else autoPrivateUtil.parseFullDate(trackerConfig.forcePrivateUntil)

        // Work happens only when the deadline value differs; a deadline that is now past or 0
        // triggers one status report so the lifted period is reported.
        if (forcePrivateUntil != newForcePrivateUntil) {
            forcePrivateUntil = newForcePrivateUntil
            if (isForcePrivateActive) applyForcePrivate()
            else {
                stateHandler.sendStatus()
            }
        }
    }

    /**
     * Checked against the clock on every read, e.g. a deadline of 10:00:00 read at 09:59:59 is
     * active and read at 10:00:00 is not.
     */
    val isForcePrivateActive get() = forcePrivateUntil > Date().time

    private fun applyForcePrivate() {
        // suspend location collection now, report the status again when the forced private period ends
        trackerServiceScheduler.post(Runnable {
            servicesSupervisor.get().suspendLocationCollection(TurnOnValues.FORCE_PRIVATE)
        })
        // The delay is the remaining time measured when this is posted.
        trackerServiceScheduler.postDelayed(Runnable {
            stateHandler.sendStatus()
        }, forcePrivateUntil - Date().time)
    }
}
