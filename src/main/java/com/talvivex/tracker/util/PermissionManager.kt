/*
 * Checks and requests Android runtime permissions for location, accounts and sending SMS, and
 * picks the rationale text shown for location. One AtomicBoolean for location and one for SMS
 * block a second request while one is still open. Callers clear these flags with
 * permissionAskFinishedFor when the result arrives, or with resetPermissionAskProcesses. A bitmask
 * in trackerConfig.permissionsReqested records which groups were ever asked, and together with
 * shouldShowRequestPermissionRationale it separates a first ask from a denial the system no longer
 * prompts for. requestPermissions uses that split to skip the system dialog, and
 * getLocationPermissionRationaleMsgAndBtn uses it to point the user to app settings.
 */
package com.talvivex.tracker.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talvivex.tracker.R
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tag passed with every log line written here.
 */
private const val COMPONENT = "PERMISSION"

/**
 * Handles permission asks.
 *
 * Which permissions were already asked is stored in the tracker config.
 */
@Singleton
class PermissionManager @Inject constructor(
    private val context: Context,
    private val ineTrackerLogger: IneTrackerLogger,
    private val trackerConfig: TrackerConfig
) {

    interface PermissionRequestResultListener {
        fun onPermissionRequestResult(requestCode: Int, granted: Boolean)
    }

    private val locationPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

    /**
     * Set by getAndSet before a request, so when two calls race only the first shows the dialog;
     * the flag stays true until it is cleared.
     */
    private val locationPermissionBeingRequested = AtomicBoolean(false)
    private val smsPermissionBeingRequested = AtomicBoolean(false)


    /**
     * True only when every entry of locationPermissions is granted, checked against the injected
     * context.
     */
    val areAllLocationPermissionsGranted: Boolean
        get() {
            return checkPermissions(*locationPermissions)
        }

    val isAccountsPermissionGranted: Boolean
        get() {
            return checkPermission(Manifest.permission.GET_ACCOUNTS)
        }

    val isSendSmsPermissionGranted: Boolean
        get() {
            return checkPermission(Manifest.permission.SEND_SMS)
        }

    companion object {
        /**
         * Distinct codes let permissionAskFinishedFor choose which in-progress flag to clear from
         * the result's request code.
         */
        const val LOCATION_PERMISSIONS_REQUEST_CODE: Int = 999
        const val ACCOUNT_PERMISSIONS_REQUEST_CODE: Int = 998
        const val SOS_PERMISSIONS_REQUEST_CODE: Int = 997
        const val SOS_PERMISSIONS_REQUEST_CODE_BEFORE_SEND: Int = 996
        /**
         * Single bits, so they combine with OR in the stored mask: after location and SMS asks it
         * holds 5, and testing the account bit gives 5 and 2 = 0, meaning not asked. Both SMS
         * request codes share bit 4.
         */
        private const val PERMISSION_REQUESTED_LOCATION = 1
        private const val PERMISSION_REQUESTED_ACCOUNT = 2
        private const val PERMISSION_REQUESTED_SEND_SMS_BEFORE_SEND = 4
    }

    fun askForLocationPermissions(sourceActivity: AppCompatActivity) {
        if (!locationPermissionBeingRequested.getAndSet(true)) {
            requestPermissions(LOCATION_PERMISSIONS_REQUEST_CODE, sourceActivity, *locationPermissions)
        }
    }

    /**
     * Account and unknown codes change nothing, since no flag guards the account request.
     */
    fun permissionAskFinishedFor(requestCode: Int) {
        if (requestCode == SOS_PERMISSIONS_REQUEST_CODE_BEFORE_SEND || requestCode == SOS_PERMISSIONS_REQUEST_CODE)
            smsPermissionBeingRequested.set(false)
        else if (requestCode == LOCATION_PERMISSIONS_REQUEST_CODE)
            locationPermissionBeingRequested.set(false)
    }

    fun resetPermissionAskProcesses() {
        locationPermissionBeingRequested.set(false)
        smsPermissionBeingRequested.set(false)
    }

    /**
     * True if the system wants a rationale for either location permission, which it reports after
     * an earlier denial that still allows prompting.
     */
    fun shouldShowGeneralRationale(activity: AppCompatActivity): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
                ||
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
    }

    fun shouldShowBackgroundLocationRationale(activity: AppCompatActivity): Boolean {
        // Below Android 10 there is no separate background location permission, so no rationale
        // applies.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            false
        }
    }

    /**
     * Unlike location and SMS, no in-progress flag guards this call, so repeated calls can each
     * reach requestPermissions.
     */
    fun askForAccountPermission(sourceActivity: AppCompatActivity) {
        requestPermissions(
            ACCOUNT_PERMISSIONS_REQUEST_CODE,
            sourceActivity,
            Manifest.permission.GET_ACCOUNTS
        )
    }

    fun askForSendSmsPermission(sourceActivity: AppCompatActivity) {
        if (!smsPermissionBeingRequested.getAndSet(true)) {
            requestPermissions(
                SOS_PERMISSIONS_REQUEST_CODE,
                sourceActivity,
                Manifest.permission.SEND_SMS
            )
        }
    }

    /**
     * Shares the SMS flag and bit with askForSendSmsPermission; only the request code differs, so
     * the result handler can tell the two callers apart.
     */
    fun askForSendSmsPermissionBeforeSend(sourceActivity: AppCompatActivity) {
        if (!smsPermissionBeingRequested.getAndSet(true)) {
            requestPermissions(
                SOS_PERMISSIONS_REQUEST_CODE_BEFORE_SEND,
                sourceActivity,
                Manifest.permission.SEND_SMS
            )
        }
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context,
            permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stops at the first missing permission; an empty list counts as granted.
     */
    private fun checkPermissions(vararg permissions: String): Boolean {
        for (p in permissions) {
            if (!checkPermission(p)) {
                return false
            }
        }
        return true
    }

    /**
     * If every permission is already granted, it only logs, and the in-progress flag the caller
     * set stays set until cleared elsewhere. Otherwise the branch taken depends on the request
     * code.
     */
    private fun requestPermissions(
        requestCode: Int,
        activity: AppCompatActivity,
        vararg permissionNames: String
    ) {
        ineTrackerLogger.logI(COMPONENT, "Permissions requested: ${permissionNames.contentToString()}")
        val firstDenied = findFirstDeniedPermissionIfExists(*permissionNames)
        if (firstDenied != null) {
            ineTrackerLogger.logW(COMPONENT, "Permission denied: $firstDenied")
            when(requestCode) {
                LOCATION_PERMISSIONS_REQUEST_CODE -> {
                    // Location always shows the dialog; the bit is set only so that later
                    // rationale text knows an ask has happened.
                    getAndSetPermissionRequestedBy(PERMISSION_REQUESTED_LOCATION)
                    ActivityCompat.requestPermissions(activity, permissionNames, requestCode)
                }
                SOS_PERMISSIONS_REQUEST_CODE_BEFORE_SEND,
                SOS_PERMISSIONS_REQUEST_CODE -> {
                    // The dialog is skipped only on a repeat ask where no rationale is wanted,
                    // when the system would not prompt anyway. Example: the first SMS ask sets bit
                    // 4 and shows the dialog, and after a permanent denial the next ask skips it.
                    if (getAndSetPermissionRequestedBy(PERMISSION_REQUESTED_SEND_SMS_BEFORE_SEND) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(activity, firstDenied)) {
                        // No dialog means no result callback, so the SMS flag is cleared here;
                        // otherwise later asks would stay blocked.
                        permissionAskFinishedFor(requestCode)
                    } else {
                        ActivityCompat.requestPermissions(activity, permissionNames, requestCode)
                    }
                }
                ACCOUNT_PERMISSIONS_REQUEST_CODE -> {
                    // Same test as for SMS, but with no flag to clear, the skip branch is empty.
                    if (getAndSetPermissionRequestedBy(PERMISSION_REQUESTED_ACCOUNT)
                        && ! ActivityCompat.shouldShowRequestPermissionRationale(activity, firstDenied)) {
                        // do nothing
                    } else {
                        ActivityCompat.requestPermissions(activity, permissionNames, requestCode)
                    }
                }
            }

        }
    }



    /**
     * Returns whether the bit was already set and sets it if not. It is synchronized, like
     * getIsPermissionRequestedBy, on this instance, so reads and writes of the config mask by
     * these two methods do not interleave.
     */
    @Synchronized
    private fun getAndSetPermissionRequestedBy(bitmap: Int): Boolean {
        val res = getIsPermissionRequestedBy(bitmap)
        if (!res) {
            trackerConfig.permissionsReqested = trackerConfig.permissionsReqested or bitmap
        }
        return res
    }

    @Synchronized
    private fun getIsPermissionRequestedBy(bitmap: Int): Boolean {
        return (trackerConfig.permissionsReqested and bitmap) == bitmap
    }

    /**
     * Three outcomes: never asked gives the general call to action; asked with a rationale wanted
     * gives the denied-once text; asked with no rationale gives the settings button and is the
     * only case that passes true.
     */
    fun getLocationPermissionRationaleMsgAndBtn(activity: AppCompatActivity): MsgAndBtn {
        val appContext = activity.applicationContext
        return if (!getIsPermissionRequestedBy(PERMISSION_REQUESTED_LOCATION)) {
            MsgAndBtn(
                appContext
                    .getString(R.string.permission_location_rationale_calltoaction_general),
                appContext.getString(R.string.permission_location_rationale_grant_btn)
            )
        } else {
            if (shouldShowGeneralRationale(activity)) {
                MsgAndBtn(
                    appContext
                        .getString(R.string.permission_location_rationale_calltoaction_denied_once),
                    appContext.getString(R.string.permission_location_rationale_grant_btn)
                )
            } else {
                MsgAndBtn(
                    appContext
                        .getString(R.string.permission_location_rationale_denied_all_reconsider),
                    appContext.getString(R.string.permission_location_rationale_goto_settings),
                    true
                )
            }
        }
    }

    fun goToAppSettings(activity: AppCompatActivity) {
        val intent = Intent(
            ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        // NEW_TASK is added because the activity is started from the injected context, which may
        // not be an activity; only the passed activity's package name is used.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Checks in array order and returns the first denied name, or null when all are granted or
     * none are given.
     */
    private fun findFirstDeniedPermissionIfExists(vararg permissions: String): String? {
        for (p in permissions) {
            if (ContextCompat.checkSelfPermission(context, p) ==
                PackageManager.PERMISSION_DENIED) {
                return p
            }
        }
        return null
    }

}
