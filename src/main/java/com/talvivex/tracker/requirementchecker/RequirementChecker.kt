/*
 * Turns a tracker service snapshot and live Android settings into GO, NO_GO, CHECKING or RISK
 * verdicts, each with a matching FeedbackDetails cause, for three checks: GPS, network and server
 * connection. Each status and cause pair takes the same nullable TrackerServiceStatus, and
 * getNetworkStatus and getConnectionStatus answer CHECKING when it is null. Every call re-queries
 * system services and permissions, and nothing is cached between calls. getLocationMode is the
 * shared gate for GPS: it checks permission, then battery optimization, then the secure location
 * setting. The connection cause comes back through a callback because it may run a network probe
 * on a new thread.
 */
package com.talvivex.tracker.requirementchecker

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.provider.Settings

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.talvivex.tracker.Consts
import com.talvivex.tracker.SimpleTrackerApp
import com.talvivex.tracker.extra.AccuracyStatusEnum
import com.talvivex.tracker.state.TrackerServiceStatus
import com.talvivex.tracker.util.PermissionManager

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only the injected PermissionManager; every other input comes from system services fetched
 * through SimpleTrackerApp.context on each call.
 */
@Singleton
class RequirementChecker @Inject constructor(
    private val permissionManager: PermissionManager
) {


    /**
     * True when the Wi-Fi radio is switched on, whether or not it is connected to a network.
     */
    private fun isWiFiEnabled(): Boolean {
        val wm = SimpleTrackerApp.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wm.isWifiEnabled
    }

    private fun getPowerManager(): PowerManager {
        return SimpleTrackerApp.context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * True only when the active network is connected or connecting and is of mobile type; with no
     * active network the result is false.
     */
    private fun isMobileDataEnabled(): Boolean {
        val connectivityManager =
            SimpleTrackerApp.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork?.isConnectedOrConnecting == true
        return isConnected && activeNetwork?.type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * Order matters: a denied permission wins over everything, and an app under battery
     * optimization gets PROCESS_KILL_RISK before the location setting is read, so callers see
     * LOCATION_OFF or LOCATION_BATTERY_SAVING only when both earlier checks pass.
     */
    private fun getLocationMode(): FeedbackDetails {
        if (!permissionManager.areAllLocationPermissionsGranted)
            return FeedbackDetails.LOCATION_PERMISSION_DENIED

        if (!getPowerManager().isIgnoringBatteryOptimizations(SimpleTrackerApp.context.applicationContext.packageName)) return FeedbackDetails.PROCESS_KILL_RISK

        return try {
            // Any mode value not listed, like a missing setting below, is treated as LOCATION_OFF.
            when (Settings.Secure.getInt(
                SimpleTrackerApp.context.contentResolver,
                Settings.Secure.LOCATION_MODE
            )) {
                Settings.Secure.LOCATION_MODE_OFF -> FeedbackDetails.LOCATION_OFF
                Settings.Secure.LOCATION_MODE_SENSORS_ONLY -> FeedbackDetails.LOCATION_DEVICE_ONLY
                Settings.Secure.LOCATION_MODE_BATTERY_SAVING -> FeedbackDetails.LOCATION_BATTERY_SAVING
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY -> FeedbackDetails.LOCATION_HIGH_ACCURACY
                else -> FeedbackDetails.LOCATION_OFF
            }
        } catch (e: Settings.SettingNotFoundException) {
            FeedbackDetails.LOCATION_OFF
        }
    }

    /**
     * Checks run in order and the first match wins. Example: with permissions granted, battery
     * optimization ignored, the GPS provider on and a null status, the result is CHECKING because
     * lastLocation is null; the same case with the provider off falls through to NO_GO.
     */
    fun getGpsStatus(status: TrackerServiceStatus?): FeedbackValue {
        val locationMode = getLocationMode()
        // Because PROCESS_KILL_RISK is caught by the battery check, locationMode in the NO_GO
        // branch holds a real location setting; only a present fix with gps set, the provider on
        // and a mode other than battery saving or off reaches the accuracy mapping.
        return if (locationMode == FeedbackDetails.LOCATION_PERMISSION_DENIED) FeedbackValue.NO_GO
        else if (!getPowerManager().isIgnoringBatteryOptimizations(SimpleTrackerApp.context.applicationContext.packageName)) FeedbackValue.RISK
        else if (isProviderEnabled(LocationManager.GPS_PROVIDER) && status?.lastLocation == null) FeedbackValue.CHECKING
        else if (status?.gps != true || status.lastLocation == null
            || !isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationMode == FeedbackDetails.LOCATION_BATTERY_SAVING
            || locationMode == FeedbackDetails.LOCATION_OFF
        ) FeedbackValue.NO_GO
        else getStatusAfterGpsOk(status)
    }

    /**
     * A missing accuracy status, or any value other than GOOD, ACCEPTABLE and BAD, maps to
     * CHECKING instead of a verdict.
     */
    private fun getStatusAfterGpsOk(status: TrackerServiceStatus?) =
        when (status?.accuracyStatus?.accuracyStatusEnum) {
            AccuracyStatusEnum.GOOD -> FeedbackValue.GO
            AccuracyStatusEnum.ACCEPTABLE -> FeedbackValue.RISK
            AccuracyStatusEnum.BAD -> FeedbackValue.NO_GO
            else -> FeedbackValue.CHECKING
        }

    /**
     * Detail counterpart of getStatusAfterGpsOk, giving GPS_UNKNOWN where that method gives
     * CHECKING.
     */
    private fun getFeedbackDetailsAfterGpsFix(status: TrackerServiceStatus?) =
        when (status?.accuracyStatus?.accuracyStatusEnum) {
            AccuracyStatusEnum.GOOD -> FeedbackDetails.GPS_FIX
            AccuracyStatusEnum.ACCEPTABLE -> FeedbackDetails.GPS_FIX_ACCURACY_ACCEPTABLE
            AccuracyStatusEnum.BAD -> FeedbackDetails.GPS_FIX_ACCURACY_BAD
            else -> FeedbackDetails.GPS_UNKNOWN
        }

    /**
     * Precedence is permission, disabled GPS provider, location off, battery optimization,
     * battery-saving mode, then the snapshot, and getLocationMode is re-queried for each branch.
     * Since it returns PROCESS_KILL_RISK before reading the setting, LOCATION_OFF and
     * LOCATION_BATTERY_SAVING appear here only for an app exempt from battery optimization.
     */
    fun getGpsStatusCause(status: TrackerServiceStatus?): FeedbackDetails = when {
        getLocationMode() == FeedbackDetails.LOCATION_PERMISSION_DENIED -> FeedbackDetails.LOCATION_PERMISSION_DENIED
        !isProviderEnabled(LocationManager.GPS_PROVIDER) -> FeedbackDetails.GPS_DISABLED
        getLocationMode() == FeedbackDetails.LOCATION_OFF -> FeedbackDetails.LOCATION_OFF
        getLocationMode() == FeedbackDetails.PROCESS_KILL_RISK -> FeedbackDetails.PROCESS_KILL_RISK
        getLocationMode() == FeedbackDetails.LOCATION_BATTERY_SAVING -> FeedbackDetails.LOCATION_BATTERY_SAVING
        // A snapshot without gps set, including a null one, ends in GPS_NO_FIX.
        status?.gps == true -> {
            if (
                isProviderEnabled(LocationManager.GPS_PROVIDER)
                && status.gps
                && status.lastLocation != null
            ) {
                getFeedbackDetailsAfterGpsFix(status)
            } else {
                // The provider was already found enabled above, so GPS_UNKNOWN is reached only if
                // it was turned off between the two queries.
                if (isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    FeedbackDetails.GPS_ENABLED
                } else {
                    FeedbackDetails.GPS_UNKNOWN
                }
            }
        }
        else -> FeedbackDetails.GPS_NO_FIX
    }

    /**
     * A null snapshot gives CHECKING even when Wi-Fi or mobile data is up; otherwise the
     * snapshot's network flag or either device check is enough for GO.
     */
    fun getNetworkStatus(status: TrackerServiceStatus?): FeedbackValue = when {
        status == null -> FeedbackValue.CHECKING
        status.network || isWiFiEnabled() || isMobileDataEnabled() -> FeedbackValue.GO
        else -> FeedbackValue.NO_GO
    }

    /**
     * Unlike getNetworkStatus, this method gives a null snapshot no special case: the device
     * checks decide alone, so null with Wi-Fi off and no mobile connection gives NETWORK_DISABLED.
     */
    fun getNetworkStatusCause(status: TrackerServiceStatus?): FeedbackDetails = when {
        isWiFiEnabled() || isMobileDataEnabled() || status?.network == true -> FeedbackDetails.NETWORK_ENABLED
        else -> FeedbackDetails.NETWORK_DISABLED

    }

    fun getConnectionStatus(status: TrackerServiceStatus?): FeedbackValue = when {
        status == null -> FeedbackValue.CHECKING
        status.connection -> FeedbackValue.GO
        else -> FeedbackValue.NO_GO
    }

    /**
     * When the snapshot reports a live connection, the listener runs at once on the caller's
     * thread; otherwise it runs later on the thread started by isReachable, so the listener may be
     * called off the caller's thread.
     */
    fun getConnectionStatusCause(
        status: TrackerServiceStatus?,
        listener: (FeedbackDetails) -> Unit
    ) =
        when {
            (status?.connection == true) -> listener(FeedbackDetails.CONNECTION_LIVE)
            else -> isReachable(SimpleTrackerApp.context, listener)
        }


    private fun isProviderEnabled(provider: String): Boolean {
        val locationManager =
            SimpleTrackerApp.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(provider)
    }

    /**
     * Starts a new thread on each call. The listener gets CONNECTION_DEAD when there is no
     * connected active network, the connect fails or the answer is not 200. It gets
     * CONNECTION_DEAD_TO_INETRACK when the probe URL answers 200, which means the internet is
     * reachable even though the snapshot reported no connection.
     */
    private fun isReachable(context: Context, listener: (FeedbackDetails) -> Unit) {
        val thread = object : Thread() {
            override fun run() {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                val isConnected = networkInfo != null && networkInfo.isConnected()
                if (isConnected.not()) listener(FeedbackDetails.CONNECTION_DEAD)
                else {
                    try {
                        val urlc = FirebasePerfUrlConnection
                            .instrument(URL("https://google.com").openConnection()) as HttpURLConnection
                        // The connect timeout is five Consts.TimeUnits.SECOND units, narrowed to
                        // Int because setConnectTimeout takes an Int.
                        urlc.connectTimeout = (5 * Consts.TimeUnits.SECOND).toInt()
                        urlc.connect()
                        if (urlc.responseCode == HttpURLConnection.HTTP_OK) {   //getResponseCode = 200 = "OK"
                            listener(FeedbackDetails.CONNECTION_DEAD_TO_INETRACK)
                        } else {
                            listener(FeedbackDetails.CONNECTION_DEAD)
                        }
                    } catch (e1: IOException) {
                        // Any IOException, a connect timeout included, counts as a dead
                        // connection.
                        listener(FeedbackDetails.CONNECTION_DEAD)
                    }
                }
            }
        }
        thread.start()
    }
}
