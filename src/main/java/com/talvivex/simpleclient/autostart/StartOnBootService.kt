/*
 * Starts TrackerService from queued background work when the stored config allows it. enqueueWork
 * queues an intent under a fixed job id, and onHandleWork then checks the startOnBoot flag and
 * that a native id is stored. initAndBindService checks location permissions and hands
 * tryAutoPairBasedOnNativeId a block that sets the server port and starts the service. The
 * injected fields are filled in onCreate, before any work runs.
 */
package com.talvivex.simpleclient.autostart

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.JobIntentService

import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.util.TryAutoPairBasedOnNativeId
import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.util.PermissionManager

import dagger.android.AndroidInjection

import javax.inject.Inject

class StartOnBootService : JobIntentService() {

    @Inject
    lateinit var trackerConfig: TrackerConfig

    @Inject
    lateinit var tryAutoPairBasedOnNativeId: TryAutoPairBasedOnNativeId

    @Inject
    lateinit var ineTrackerLogger: IneTrackerLogger

    @Inject
    lateinit var permissionManager: PermissionManager

    override fun onCreate() {
        // Injection runs before super.onCreate so that every lateinit field is set before any work
        // is handled; reading one earlier throws.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onHandleWork(intent: Intent) {
        ineTrackerLogger.logI(COMPONENT, "OnHandleWork of StartOnBootService called. " +
                "StartOnBoot property: ${trackerConfig.startOnBoot}. " +
                "NativeId: ${trackerConfig.nativeId}")

        if (trackerConfig.startOnBoot) {
            // A nativeId equal to this marker string means none is stored, so nothing is started.
            if (trackerConfig.nativeId != "ErrorNoNativeId") {
                initAndBindService()
            }
        }
    }

    private fun initAndBindService() {
        // Runtime location permissions exist only from Android M on, and missing them there ends
        // the attempt without logging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!permissionManager.areAllLocationPermissionsGranted) {
                return
            }
        }

        ineTrackerLogger.logI(COMPONENT, "TrackerService can start now.")

        tryAutoPairBasedOnNativeId.execute {
            // This runs inside the block given to execute, so the port is set and the service
            // started only if and when execute calls the block.
            trackerConfig.serverPort = Flavor.gatewayPort
            val intent = Intent(this, TrackerService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ineTrackerLogger.logI(COMPONENT, "Starting trackerService with startForegroundService (post Android O)")
                startForegroundService(intent)
            } else {
                ineTrackerLogger.logI(COMPONENT, "Starting trackerService with starService (pre Android O)")
                startService(intent)
            }
        }
    }

    companion object {

        private const val JOB_ID = 1
        const val COMPONENT = "START_ON_BOOT"

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            enqueueWork(context, StartOnBootService::class.java, JOB_ID, work)
        }
    }
}
