/*
 * Application class that at startup injects its dependencies, chains a crash logger onto the
 * default uncaught-exception handler, and installs the flavor's SOS message builder. It then
 * publishes itself for static context access and derives log tags from the app name. Analytics
 * trackers are created lazily, one per TrackerName, and cached in mTrackers.
 */
package com.talvivex.simpleclient

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.talvivex.simpleclient.dagger.DaggerAppComponent
import com.talvivex.simpleclient.util.ResourceHelper
import com.talvivex.tracker.SimpleTrackerApp
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.sos.SosMessageSender
import java.util.HashMap
import javax.inject.Inject

private const val COMPONENT = "APP"

class App : SimpleTrackerApp() {

  val instance: App? = null

  internal var mTrackers = HashMap<TrackerName, Tracker>()

  @Inject
  lateinit var sosMessageSender: SosMessageSender

  @Inject
  lateinit var ineTrackerLogger: IneTrackerLogger

  companion object {
    var tag: String = ""
    var logTag: String = ""
    private var activeInstance: App? = null
    /**
     * Throws until onCreate has assigned activeInstance, so it must not be read before the
     * application is created.
     */
    val context: Context
      get() = activeInstance!!.applicationContext
  }

  override fun onCreate() {
    super.onCreate()
    // Must run first, because the logger and SOS sender are lateinit and throw if touched before
    // injection.
    DaggerAppComponent.builder().application(this).build().inject(this)

    ineTrackerLogger.logI(COMPONENT, "Creating APP")

    // Setup handler for uncaught exceptions.
    val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
      override fun uncaughtException(thread: Thread, e: Throwable) {
        val s = "Uncaught exception from thread " + thread.name
        ineTrackerLogger.logE(COMPONENT, s, e)
        // Passing the crash on keeps the previous behavior; with no earlier handler the exception
        // is only logged.
        uncaughtHandler?.uncaughtException(thread, e)
      }
    })

    sosMessageSender.customMessageConstructor = Flavor.customSosMessageConstructor

    activeInstance = this
    initTags()
  }

  enum class TrackerName {
    APP_TRACKER,
    GLOBAL_TRACKER
  }

  /**
   * Synchronized so the check-and-put is atomic and concurrent callers of this method share one
   * tracker per name; both names are built from the same analytics_config resource.
   */
  @Synchronized
  fun getTracker(trackerId: App.TrackerName): Tracker {
    if (!mTrackers.containsKey(trackerId)) {
      val analytics = GoogleAnalytics.getInstance(this)
      val t: Tracker = analytics.newTracker(R.xml.analytics_config)
      mTrackers.put(trackerId, t)
    }
    return mTrackers[trackerId]!!
  }

  private fun initTags() {
    tag = ResourceHelper.getStringResource(R.string.app_name)
    // For an app name of "X" this yields "<<< X >>>".
    logTag = "<<< " + ResourceHelper.getStringResource(R.string.app_name) + " >>>"
  }
}
