/*
 * Holds the build-specific settings of this flavor: feature flags, server endpoints, log level and
 * gateway port, plus the hooks that differ per flavor. App plugs customSosMessageConstructor into
 * the SOS sender at startup. The other functions build the update checker and the default config,
 * prompt for a battery-optimization exemption, and trigger an update download.
 */
package com.talvivex.simpleclient

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import com.talvivex.simpleclient.config.BusinessDefaultConfig
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.config.TrackerConfigDefaultValueProvider
import com.talvivex.tracker.enterprise.selfupdate.EnterpriseLibUtils
import com.talvivex.tracker.enterprise.selfupdate.UpdateChecker
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface
import com.talvivex.tracker.sos.SosMessageConstructor
import com.talvivex.tracker.storage.entity.IneLocation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Flavor {
  val showHistoryMoreStats = false
  val showOnboarding = false
  val showLogin = false
  val showSettings = false
  val isProduction = true
  val enableCrashlytics = true
  val serverAddress = "gateway.tracker.example"
  val apiAddress = "https://api.tracker.example"
  val betaServerAddress = "beta-gateway.tracker.example"
  val betaApiAddress = "https://beta-api.tracker.example"
  val helpAddress = "https://help.tracker.example/search?q=tracker"
  val logLevel = Constants.LogLevel.DEV
  val gatewayPort = 9500
  /**
   * Builds "+SOS," followed by the location time formatted as MMddyy HH:mm, the fixed fields
   * A,0,0Km/h,0% and a map link; a null location gives "+SOS," plus a fixed fallback text instead.
   */
  val customSosMessageConstructor: SosMessageConstructor = object : SosMessageConstructor() {

    // Locale.ENGLISH keeps the date digits and layout independent of the device language; the
    // default time zone still applies.
    private val DATE_FORMAT = SimpleDateFormat("MMddyy HH:mm", Locale.ENGLISH)

    override fun constructMessage(location: IneLocation?): String {
      return "+SOS," + if(location != null)DATE_FORMAT.format(Date(location.time.toLong()))+",A,0,0Km/h,0%,${getGoogleMapsLink(location)}" else "ismeretlen hely"
    }
  }

  fun applyBatteryOptimizationsForFlavor(applicationContext: Context) {
    val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
    val ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(applicationContext.packageName)
    // Only asks when the app is not yet exempt; NEW_TASK is needed because the given context may
    // not be an activity, and the package: URI names this app.
    if (!ignoringBatteryOptimizations) {
      val intent = Intent()
      val packageName = applicationContext.packageName
      intent.action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.data = Uri.parse("package:$packageName")
      applicationContext.startActivity(intent)
    }
  }

  fun installUpdate(applicationContext: Context, trackerConfig : TrackerConfig) {
    val emitIntent = Intent()
    emitIntent.action = "INTENT_ACTION_DOWNLOAD"
    emitIntent.putExtra("INTENT_EXTRA_URL", EnterpriseLibUtils.getApkDownloadUrl(trackerConfig))

    // Request code 1 with FLAG_UPDATE_CURRENT reuses the same pending-intent slot and replaces its
    // URL extra, and send() fires the broadcast right away.
    val pending = PendingIntent.getBroadcast(
      applicationContext, 1,
      emitIntent, PendingIntent.FLAG_UPDATE_CURRENT
    )
    pending.send()
  }

  fun getUpdateChecker(ineTrackerLogger: IneTrackerLogger) : UpdateCheckerInterface {
    return UpdateChecker(ineTrackerLogger)
  }

  fun getDefaultConfigProvider() : TrackerConfigDefaultValueProvider {
    return BusinessDefaultConfig()
  }
}
