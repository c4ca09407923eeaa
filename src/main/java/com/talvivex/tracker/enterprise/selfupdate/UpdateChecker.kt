/*
 * Shows an update notification when the requested app version differs from the installed one. The
 * check runs once at start and again on every config change, and each run also pushes the
 * update-needed flag to the tracker service. start must run before stop, because the lateinit
 * fields are set only there.
 */
package com.talvivex.tracker.enterprise.selfupdate

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import com.talvivex.tracker.TrackerServiceInterface
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface

class UpdateChecker(private val ineTrackerLogger: IneTrackerLogger) : UpdateCheckerInterface {

    private lateinit var context: Context
    private lateinit var updateNotification: UpdateNotification
    private var selfUpdateReceiver: SelfUpdateReceiver? = null
    private lateinit var trackerConfig: TrackerConfig
    private lateinit var trackerServiceInterface: TrackerServiceInterface

    override fun start(context: Context, trackerServiceInterface: TrackerServiceInterface) {
        this.context = context
        this.trackerServiceInterface = trackerServiceInterface
        // If the service has no config, this throws before anything is registered.
        trackerConfig = trackerServiceInterface.config!!
        updateNotification = UpdateNotification(context)
        selfUpdateReceiver = SelfUpdateReceiver(updateNotification, ineTrackerLogger)
        context.registerReceiver(selfUpdateReceiver, IntentFilter(SelfUpdateReceiver.INTENT_ACTION_DOWNLOAD))
        trackerConfig.registerChangeListener(preferencesChangeListener)
        showNotificationIfUpdateNeeded()
    }

    /**
     * The changed key is ignored, so any preference change reruns the full check.
     */
    private val preferencesChangeListener: SharedPreferences.OnSharedPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> showNotificationIfUpdateNeeded() }

    /**
     * Executes auto update check. If new version is available,
     * display (and update) status bar notification.
     */
    private fun showNotificationIfUpdateNeeded() {
        //
        // First, get out if auto update is disabled.
        //
        if (trackerConfig.autoUpdateVersionRequest == "") {
            ineTrackerLogger.logI(SelfUpdateReceiver.COMPONENT, "AutoUpdate disabled.")
            // With updates disabled, no update is needed.
            updateStatusHandlerIfNeeded(false)
            return
        }

        //
        // Check if required version matches installed version.
        //
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName

            // This is plain string equality, so any difference, older or newer, counts as an
            // update. A requested 2.1 with 2.2 installed still shows the notification.
            if (versionName == trackerConfig.autoUpdateVersionRequest) {
                ineTrackerLogger.logI(SelfUpdateReceiver.COMPONENT, "AutoUpdate version matches installed version (version: $versionName)")
                updateStatusHandlerIfNeeded(false)
            } else {
                updateStatusHandlerIfNeeded(true)
                updateNotification.showUpdateAvailable(EnterpriseLibUtils.getApkDownloadUrl(trackerConfig))
            }
        } catch (e: Exception) {
            // A failed lookup leaves the flag and the notification as they were.
            ineTrackerLogger.logE(SelfUpdateReceiver.COMPONENT, "Exception while checking app version.", e)
        }

    }

    override fun stop() {
        trackerConfig.unregisterChangeListener(preferencesChangeListener)
        // The receiver is nulled after unregistering, so a second stop skips unregisterReceiver,
        // which throws for a receiver that is not registered.
        if (selfUpdateReceiver != null) {
            context.unregisterReceiver(selfUpdateReceiver)
            selfUpdateReceiver = null
        }
    }

    private fun updateStatusHandlerIfNeeded(updateNeededStatus: Boolean) {
        // The service is called only on a change. A null state compares unequal to both values, so
        // the flag is always set in that case.
        if (trackerServiceInterface.state?.updateNeeded != updateNeededStatus) {
            trackerServiceInterface.setUpdateNeeded(updateNeededStatus)
        }
    }

}
