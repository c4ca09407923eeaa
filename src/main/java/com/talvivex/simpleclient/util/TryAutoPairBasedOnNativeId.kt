/*
 * Pairs the device automatically on a background thread by passing the advertisement id and the
 * configured native id to PairingWithCodeHelper, then runs the caller's callback. A call that
 * arrives while a run is in progress is rejected without calling back. A static AtomicBoolean
 * guards against overlapping runs, and each path that reaches the callback clears it first. A
 * successful pairing marks the shared preferences as logged in and stores the current time.
 */
package com.talvivex.simpleclient.util

import android.content.Context

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.pairing.GetAdvertisementId
import com.talvivex.tracker.pairing.PairCompletedCallback
import com.talvivex.tracker.pairing.PairingWithCodeHelper
import com.talvivex.tracker.util.PermissionManager

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

/**
 * Tries to pair automatically using the advertisement id and the native id, then invokes the callback.
 */
class TryAutoPairBasedOnNativeId @Inject constructor(
    private val trackerConfig: TrackerConfig,
    private val permissionManager: PermissionManager,
    private val ineTrackerLogger: IneTrackerLogger,
    private val context: Context,
    private val pairingWithCodeHelper: PairingWithCodeHelper,
    private val getAdvertisementId: GetAdvertisementId,
) {

    fun execute(callback: () -> Unit) {
        // getAndSet claims the flag atomically, so of two concurrent callers only one starts a
        // task, and the other returns without its callback ever running.
        if (taskRunning.getAndSet(true)) {
            ineTrackerLogger.logW("PAIRING", "Pairing task already running.")
            return
        }
        // "ErrorNoNativeId" means there is no native id to pair with, so the flag is released and
        // the callback runs at once on the caller's thread.
        if (trackerConfig.nativeId == "ErrorNoNativeId") {
            taskRunning.set(false)
            callback()
        } else
            Thread(
                TryAutoPairTask(
                    context,
                    ineTrackerLogger,
                    trackerConfig,
                    pairingWithCodeHelper,
                    getAdvertisementId,
                    callback
                )
            ).start()
    }

    /**
     * Runs on the worker thread started by execute. The skip path calls back on that thread, while
     * pairing results call back on whatever thread invokes the PairCompletedCallback.
     */
    class TryAutoPairTask(
        private val context: Context,
        private val ineTrackerLogger: IneTrackerLogger,
        private val trackerConfig: TrackerConfig,
        private val pairingWithCodeHelper: PairingWithCodeHelper,
        private val getAdvertisementId: GetAdvertisementId,
        private val callback: () -> Unit
    ) : Runnable {

        override fun run() {
            val advertisementId = getAdvertisementId.execute()

            // With no advertisement id, or one already equal to the native id, there is nothing to
            // pair.
            if (advertisementId == null || trackerConfig.nativeId == advertisementId) {
                taskRunning.set(false)
                callback.invoke()
                return
            } else {
                pairingWithCodeHelper.pair("", advertisementId, trackerConfig.nativeId,
                    object : PairCompletedCallback {
                        override fun onCompleted() {
                            // The login state and timestamp are stored before the flag is released
                            // and the callback runs, so the callback already sees isLoggedIn as
                            // true.
                            IneTrackSharedPreferenceManager.instance.isLoggedIn = true
                            IneTrackSharedPreferenceManager.instance.lastLogin = System.currentTimeMillis()
                            taskRunning.set(false)
                            callback()
                        }

                        override fun onFailure(error: Throwable) {
                            // Failure is only logged, and the callback runs exactly as on success,
                            // so the caller cannot tell the two outcomes apart.
                            ineTrackerLogger.logE(
                                "PAIRING",
                                "Automatic pairing failed",
                                error
                            )
                            taskRunning.set(false)
                            callback()
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * Kept in the companion so that all instances and the nested task share one flag, and the
         * task can reach it without a reference to the outer object.
         */
        private val taskRunning = AtomicBoolean(false)
    }
}
