/*
 * Repeats an upload of stored detailed routes on the tracker's scheduler until it is stopped.
 * start() sets a shared flag and runs the first upload at once. Each run posts itself again after
 * the configured delay while the flag stays set, and stop() clears the flag and removes the
 * pending post.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class UploadDetailedRouteHandler @Inject constructor(private val nyomIoServiceProxy: NyomIoServiceProxy,
                                                     private val trackerServiceScheduler: TrackerServiceScheduler,
                                                     private val trackerConfig: TrackerConfig,
                                                     private val uploadDetailedRouteJobFactory :
Provider<UploadDetailedRouteJob>,
                                                     private val ineTrackerLogger: IneTrackerLogger) {

    /**
     * Only the call that flips this from false to true starts the cycle, and only the call that
     * flips it back stops it, so repeated calls never double the uploads.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)

    fun start() {
        ineTrackerLogger.logI("PROTOCOL", "Detailed Route upload started")
        if (started.getAndSet(true)) {
            return
        }

        scheduledUploadRunnable.run()
    }

    private val scheduledUploadRunnable = object : Runnable {
        override fun run() {
            try {
                // A job is taken from the provider on every run, because it keeps per-upload
                // state: its stream and the routes it loaded.
                val routeJob = uploadDetailedRouteJobFactory.get()
                nyomIoServiceProxy.uploadRoutes(routeJob)
                routeJob.send()
            } catch (e: Throwable) {
                ineTrackerLogger.logE(
                    "PROTOCOL",
                    "Error while executing detailed route upload.",
                    e
                )
            }
            // Rescheduled after success and after failure alike, so one failed upload does not end
            // the cycle; a run that ends after stop() is not.
            if (started.get()) schedule()
        }
    }

    private fun schedule() {
        trackerServiceScheduler.postDelayed(scheduledUploadRunnable,
            trackerConfig.detailedLocationSendTimeInMillis)
    }

    fun stop() {
        if (false == started.getAndSet(false)) {
            return
        }

        // Drops an upload still waiting out its delay; a run already in progress finishes but does
        // not reschedule, because the flag is now false.
        trackerServiceScheduler.removeCallbacks(scheduledUploadRunnable)
        ineTrackerLogger.logI("PROTOCOL", "Detailed Route upload stopped")
    }
}
