/*
 * Runs the tracker as a foreground Android service that starts, stops and restarts a set of
 * injected tracking components and forwards extended data to the data service. onStartCommand
 * checks the configuration, then posts the real start onto the scheduler. There a synchronized
 * started flag lets the start run once until stop clears it. Starting launches the logic
 * components, registers broadcast receivers and records device info and the location collection
 * state. Suspend and resume switch location and sleep logic, record the change as extended data,
 * persist it in userStoppedTracking and push status through the state handler, and bound clients
 * reach all of this through LocalBinder.
 */
package com.talvivex.tracker

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import android.widget.Toast

import com.talvivex.tracker.autoprivate.AutoPrivateService
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.extra.BatteryStatusLogic
import com.talvivex.tracker.extra.DeviceInfoProvider
import com.talvivex.tracker.extra.SystemStatusLogic
import com.talvivex.tracker.location.LocationLogic
import com.talvivex.tracker.location.LocationProviderChangeReceiver
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.network.NyomioServiceClient
import com.talvivex.tracker.network.UploadDetailedRouteHandler
import com.talvivex.tracker.notification.togglestate.ToggleStateService
import com.talvivex.tracker.receiver.ConnectivityChangeReceiver
import com.talvivex.tracker.selfupdate.UpdateCheckerInterface
import com.talvivex.tracker.sleep.SleepLogic
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache
import com.talvivex.tracker.sos.PowerButtonListener
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.state.TrackerServiceStatus
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.util.Notification
import com.talvivex.tracker.util.NotificationHelper

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.math.abs

class TrackerService : Service(), TrackerServiceInterface, ExposedService {
    /**
     * Every lateinit field below is filled by AndroidInjection.inject in onCreate, so none of them
     * may be touched before onCreate has run.
     */
    @Inject
    lateinit var updateChecker : UpdateCheckerInterface

    /**
     * One binder instance is created per service, and onBind hands the same one to every client.
     */
    private val mBinder = LocalBinder()

    @Inject
    lateinit var trackerConfig: TrackerConfig
    @Inject
    lateinit var servicesSupervisor: ServicesSupervisor
    @Inject
    lateinit var ineTrackerLogger: IneTrackerLogger
    @Inject
    lateinit var trackerServiceScheduler: TrackerServiceScheduler
    @Inject
    lateinit var dataService: DataService
    @Inject
    lateinit var locationLogic: LocationLogic
    @Inject
    lateinit var sleepLogic: SleepLogic
    @Inject
    lateinit var batteryStatusLogic: BatteryStatusLogic
    @Inject
    lateinit var systemStatusLogic: SystemStatusLogic
    @Inject
    lateinit var nyomIoServiceClient: NyomioServiceClient
    @Inject
    lateinit var uploadDetailedRouteHandler: UploadDetailedRouteHandler
    @Inject
    lateinit var connectivityChangeReceiver: ConnectivityChangeReceiver
    @Inject
    lateinit var locationProviderChangeReceiver: LocationProviderChangeReceiver
    @Inject
    lateinit var powerButtonListener: PowerButtonListener
    @Inject
    lateinit var autoPrivateService: AutoPrivateService
    @Inject
    lateinit var toggleStateService: ToggleStateService
    @Inject
    lateinit var stateHandler: StateHandler
    @Inject
    lateinit var notificationHelper: NotificationHelper
    @Inject
    lateinit var lastLocationCache: LastLocationCache

    /**
     * Set inside the scheduled start task under the service's monitor and cleared at the end of
     * stop; a second start while it is true only logs a warning.
     */
    private var started = false

    override val isPaired : Boolean
        @Synchronized get() = trackerConfig.nativeId != ""

    override fun onBind(intent: Intent): IBinder? {
        return mBinder
    }


    override val config: TrackerConfig
        get() = trackerConfig

    override val state: TrackerServiceStatus
        get() = stateHandler.state

    override fun setUpdateNeeded(updateNeeded: Boolean) {
        stateHandler.setUpdateNeeded(updateNeeded)
    }

    override fun onCreate() {
        AndroidInjection.inject(this)
        ineTrackerLogger.logI(COMPONENT, "TrackerService onCreate called")
        // Injection must come first because the notification is built by the injected helper; the
        // service is promoted to the foreground before any start command is handled.
        startForeground(
            TRACKING_NOTIFICATION_ID,
            notificationHelper.getNotification(NotificationHelper.NotificationType.DEFAULT)
        )
    }

    /**
     * The toast goes through the application context, and the exception propagates out of start
     * before anything is posted to the scheduler.
     */
    @Throws(MisconfiguredTrackerException::class)
    private fun checkConfiguration() {
        if (trackerConfig.isIncorrect()) {

            Toast.makeText(
                applicationContext,
                "NativeId not set for Tracker. Can't start.",
                Toast.LENGTH_LONG
            ).show()

            throw MisconfiguredTrackerException()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ineTrackerLogger.logI(COMPONENT, "onStartCommand called")

        // If the configuration is incorrect, checkConfiguration() shows a toast and the exception
        // stops the service before anything is posted; it is not restarted.
        try {
            start()
        } catch (e: MisconfiguredTrackerException) {
            stopSelf()
            return START_NOT_STICKY
        }

        // START_STICKY asks the system to recreate the service after it is killed; every delivery
        // calls start again, and the started flag turns repeats into a warning.
        return START_STICKY
    }

    /**
     * Only the configuration check runs on the caller's thread; everything else runs later on the
     * scheduler, so returning from start does not mean the components are running yet.
     */
    @Throws(MisconfiguredTrackerException::class)
    internal fun start() {
        checkConfiguration()

        trackerServiceScheduler.post(object : Runnable {
            override fun run() {
                // The qualified this is needed because a bare this here would be the Runnable;
                // this lock is shared with the @Synchronized methods.
                synchronized(this@TrackerService) {
                    if (started) {
                        ineTrackerLogger.logW(COMPONENT, "Already started")
                        return
                    }
                    started = true
                }

                ineTrackerLogger.logI(COMPONENT, "Starting all services")
                initServices()
                registerListeners()

                //log device info at startup
                newExtData(DeviceInfoProvider.createDevInfoData(this@TrackerService))

                // A user stop persisted by an earlier suspend is re-applied here: the location and
                // sleep logic just started are stopped again and "0" is recorded, otherwise "1" is
                // recorded.
                if (trackerConfig.userStoppedTracking) {
                    suspendLocationCollection()
                } else {
                    newExtData(
                        ExtDataFactory.create(
                            ExtendedDataType.LOCATION_COLLECTION, "1"
                        )
                    )
                }
            }
        })
    }

    /**
     * servicesSupervisor, toggleStateService and updateChecker are given this service, so they can
     * call back into it once started.
     */
    private fun initServices() {
        locationLogic.start()
        sleepLogic.start()
        batteryStatusLogic.start()
        systemStatusLogic.start()
        nyomIoServiceClient.start()
        uploadDetailedRouteHandler.start()
        servicesSupervisor.init(this)
        autoPrivateService.start()
        toggleStateService.init(this)
        updateChecker.start(this, this)
    }

    /**
     * The connectivity receiver gets two separate registrations, and screen off, screen on and
     * user present all go to the power button listener.
     */
    private fun registerListeners() {
        registerReceiver(
            connectivityChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        registerReceiver(
            connectivityChangeReceiver,
            IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION)
        )
        registerReceiver(
            locationProviderChangeReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        registerReceiver(powerButtonListener, intentFilter)
    }

    /**
     * Stores only the data item and never attaches a location.
     */
    override fun newExtData(extData: IneExtendedData) {
        newExtData(extData, false)
    }


    /**
     * The extended data is always stored first, then the cached location is added if one exists.
     * For example, extData.time 10000 and location.time 16000 differ by 6000 ms, more than 5000,
     * so a warning is logged but the location is still sent.
     */
    override fun newExtData(extData: IneExtendedData, addLocation: Boolean) {
        dataService.newExtData(extData)
        if (!addLocation) {
            return
        }
        val location = lastLocationCache.getLocation()
        if (location == null) {
            ineTrackerLogger.logW(COMPONENT, "No location found to send with extdata")
            return
        }
        if (abs(location.time - extData.time) > 5000) {
            ineTrackerLogger.logW(COMPONENT, "Location time is not close enough to extdata time!")
        }
        dataService.newItem(location)
    }

    override fun onDestroy() {
        ineTrackerLogger.logI(COMPONENT, "onDestroy called")
        // started is set before initServices runs, so a start task that has begun is also torn
        // down here.
        if (started) stop()

    }


    /**
     * One unregisterReceiver call removes every filter a receiver was registered with, so the
     * connectivity receiver needs only one call despite its two registrations.
     */
    internal fun stop() {
        ineTrackerLogger.logI(COMPONENT, "Stopping...")
        uploadDetailedRouteHandler.stop()
        notificationHelper.removeNotification()

        //location
        locationLogic.stop()
        nyomIoServiceClient.stop()
        sleepLogic.stop()
        batteryStatusLogic.stop()
        systemStatusLogic.stop()

        unregisterReceiver(connectivityChangeReceiver)
        unregisterReceiver(locationProviderChangeReceiver)
        unregisterReceiver(powerButtonListener)

        updateChecker.stop()
        started = false


    }

    /**
     * The cause is recorded as a TURN_ON_VALUE item only when given. The persisted flag makes the
     * next start suspend again, and the status is sent last so handlers see the stopped state.
     */
    @Synchronized
    override fun suspendLocationCollection(cause: TurnOnValues?) {
        newExtData(
            ExtDataFactory.create(
                ExtendedDataType.LOCATION_COLLECTION, "0"
            )
        )
        if (cause != null) {
            newExtData(
                ExtDataFactory.create(ExtendedDataType.TURN_ON_VALUE, cause.value.toString())
            )
        }
        stateHandler.setSuspended(true)

        trackerConfig.userStoppedTracking = true

        locationLogic.stop()
        sleepLogic.stop()
        stateHandler.sendStatus()
    }

    @Synchronized
    override fun resumeLocationCollection() {
        // While force-private is active the call is refused, but status is still sent so listeners
        // stay in step with the unchanged state.
        if (autoPrivateService.isForcePrivateActive) {
            ineTrackerLogger.logW(
                COMPONENT,
                "resumeLocationCollection called, but forcePrivate is still active until " +
                        autoPrivateService.forcePrivateUntil
            )
            stateHandler.sendStatus()
            return
        }
        newExtData(
            ExtDataFactory.create(
                ExtendedDataType.LOCATION_COLLECTION, "1"
            )
        )

        // A resume is always recorded with the USER_ON cause, unlike suspend, which takes its
        // cause from the caller.
        newExtData(
            ExtDataFactory.create(
                ExtendedDataType.TURN_ON_VALUE, TurnOnValues.USER_ON.value.toString()
            )
        )
        stateHandler.setSuspended(false)

        trackerConfig.userStoppedTracking = false

        // Sleep logic starts before the status is sent, and location logic starts only after it.
        sleepLogic.start()
        stateHandler.sendStatus()
        locationLogic.start()
    }

    @Synchronized
    override fun addStatusHandler(
        tag: String,
        handler: TrackerServiceStatusHandler
    ) {
        stateHandler.addStatusHandler(tag, handler)
    }

    @Synchronized
    override fun removeStatusHandler(tag: String) {
        stateHandler.removeStatusHandler(tag)
    }

    @Synchronized
    override fun removeAllStatusHandlers() {
        stateHandler.removeAllStatusHandlers()
    }

    @Synchronized
    override fun setCustomNotification(notification: Notification) {
        notificationHelper.setCustomNotification(notification)
    }

    /**
     * nativeId is overwritten before stopping, and stopForeground(true) also removes the
     * foreground notification.
     */
    override fun turnOff() {
        trackerConfig.nativeId = "ErrorNoNativeId"

        stop()
        stopForeground(true)
        stopSelf()
    }

    /**
     * The caller returns at once. stop runs as a scheduler task, and start is posted 5000 ms
     * later; since start posts its own task, the components actually come back in a further
     * scheduler task.
     */
    override fun performRestart() {
        //we don't wait for our own method to finish
        trackerServiceScheduler.post {
            stop()
            //we restart after some delay
            trackerServiceScheduler.postDelayed({ start() }, 5000)
        }

    }

    /**
     * Binder, so everyone can easily start->bind to the tracker
     */
    inner class LocalBinder : Binder() {
        /**
         * Exposes the outer service typed as TrackerServiceInterface, so bound clients see only
         * that interface.
         */
        val service: TrackerServiceInterface
            get() = this@TrackerService
    }

    companion object {
        const val COMPONENT = "TRACKER_SERVICE"

        /**
         * The notification id passed to startForeground in onCreate.
         */
        const val TRACKING_NOTIFICATION_ID = -43243125
    }

}
