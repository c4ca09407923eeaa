/*
 * Sends the SOS text through SosMessageSender only when the tracker config enables it and the
 * SEND_SMS permission is already granted. If the feature is disabled, a warning is logged under
 * the "SMS" component and nothing is sent.
 */
package com.talvivex.simpleclient.util

import androidx.appcompat.app.AppCompatActivity

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.sos.SosMessageSender
import com.talvivex.tracker.util.PermissionManager

import javax.inject.Inject

private const val COMPONENT = "SMS"

class SmsSender @Inject constructor(
    val sosMessageSender: SosMessageSender,
    val trackerConfig: TrackerConfig,
    val ineTrackerLogger: IneTrackerLogger,
    val permissionManager: PermissionManager
) {
    fun sendSos(activity: AppCompatActivity) {
        if (trackerConfig.sosSmsSendEnabled) {
            checkPermissionAndSendSos(activity)
        } else {
            ineTrackerLogger.logW(COMPONENT, "SMS not sent, it is not enabled in tracker config!")
        }
    }

    private fun checkPermissionAndSendSos(activity: AppCompatActivity) {
        if (!permissionManager.isSendSmsPermissionGranted) {
            // This branch only asks for the permission, and this call returns without sending the
            // SMS.
            permissionManager.askForSendSmsPermissionBeforeSend(activity)
        } else {
            sosMessageSender.sendSosSms()
        }
    }

}
