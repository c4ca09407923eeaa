/*
 * Main screen of the tracker client. onCreate sets up the toolbar and floating action menu, then
 * either binds TrackerService when the user is logged in, possibly after migrating old
 * preferences, or shows the welcome or pairing fragment according to the flavor. Binding fills in
 * server defaults, then starts and binds the service; onServiceConnected stores the service in
 * trackerService, sets trackerServiceBound and hands the service to the controller and history
 * fragments. The check-in, SOS, fab-menu and location-permission paths call trackerService, so
 * they rely on that connection having happened first. onPause unbinds and onResume binds again,
 * while a sliding-up panel or, on tablets, the map container hosts the history fragment.
 */
package com.talvivex.simpleclient.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindInt
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.github.clans.fab.FloatingActionMenu
import com.google.firebase.analytics.FirebaseAnalytics
import com.talvivex.core.executor.AndroidCommandExecutor
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.fragment.AskForPermissionFragment
import com.talvivex.simpleclient.fragment.ControllerFragment
import com.talvivex.simpleclient.fragment.FirstLoginFragment
import com.talvivex.simpleclient.fragment.HistoryFragment
import com.talvivex.simpleclient.fragment.LoginFragment
import com.talvivex.simpleclient.fragment.PairingFragment
import com.talvivex.simpleclient.fragment.WelcomeFragment
import com.talvivex.simpleclient.google.GoogleAuthenticator
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.Logger
import com.talvivex.simpleclient.util.ResourceHelper
import com.talvivex.simpleclient.util.ScreenHelper
import com.talvivex.simpleclient.util.SmsSender
import com.talvivex.simpleclient.util.TryAutoPairBasedOnNativeId
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.TrackerServiceInterface
import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.util.Notification
import com.talvivex.tracker.util.PermissionManager
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import dagger.android.AndroidInjection

import java.text.MessageFormat

import javax.inject.Inject

private const val COMPONENT = "MAIN_ACTIVITY"

class MainActivity : BaseActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject lateinit var googleAuthenticator: GoogleAuthenticator
    /**
     * The injected fragments are single instances reused on every switch; onBackPressed reads
     * their active flags and switchToControllerFragment hands them the bound service.
     */
    @Inject lateinit var controllerFragment: ControllerFragment
    @Inject lateinit var firstLoginFragment: FirstLoginFragment
    @Inject lateinit var loginFragment: LoginFragment
    @Inject lateinit var historyFragment: HistoryFragment
    @Inject lateinit var welcomeFragment: WelcomeFragment
    @Inject lateinit var pairingFragment: PairingFragment
    @Inject lateinit var askForPermissionFragment: AskForPermissionFragment
    @Inject lateinit var permissionManager: PermissionManager
    @Inject lateinit var smsSender: SmsSender
    @Inject lateinit var ineTrackerLogger: IneTrackerLogger
    @Inject lateinit var trackerConfig: TrackerConfig
    @Inject lateinit var tryAutoPairBasedOnNativeId: TryAutoPairBasedOnNativeId

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.btnToolbarSettings) lateinit var settingsButton: ImageButton
    @BindView(R.id.fabMenu) internal lateinit var fabMenu: FloatingActionMenu
    /**
     * These views are nullable because not every layout provides them; initSlidingLayout returns
     * early without slidingLayout, and each use goes through a safe call.
     */
    @JvmField @BindView(R.id.slidingLayout) var slidingLayout: SlidingUpPanelLayout? = null
    @JvmField @BindView(R.id.dragView) var slidingUpContent: LinearLayout? = null
    @JvmField @BindView(R.id.layoutMainActivityMapContent) var tabletMapContainer: FrameLayout? = null
    /**
     * Both durations are 0 until ButterKnife.bind fills them from integer resources in onCreate.
     */
    @JvmField @BindInt(R.integer.fab_animation_duration) var fabAnimationDuration = 0
    @JvmField @BindInt(R.integer.sliding_content_bounce_animation_duration) var bounceAnimationDuration = 0
    @BindView(R.id.txtToolbarTitle) lateinit var txtToolbarLayout: TextView

    @BindView(R.id.installUpdate) lateinit var installUpdateButton: Button

    /**
     * False when the layout has no sliding panel.
     */
    val isHistoryExpanded: Boolean
        get() = slidingLayout?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED

    /**
     * Set only in onServiceConnected; being lateinit, reading it before the first connection
     * throws.
     */
    private lateinit var trackerService: TrackerServiceInterface
    /**
     * Guards initAndBindService against binding twice and onPause against unbinding when nothing
     * is bound; onServiceDisconnected clears it but keeps the last trackerService reference.
     */
    private var trackerServiceBound = false
    /** Defines callbacks for service binding, passed to bindService()  */
    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // We've bound to TrackerService, cast the IBinder and get the service instance
            val binder = service as TrackerService.LocalBinder
            trackerService = binder.service
            // The notification getter builds a new Notification on each read, filled from current
            // resources.
            trackerService.setCustomNotification(notification)
            trackerServiceBound = true
            // The flag is set before the controller switch, which may keep retrying until the user
            // is logged in.
            switchToControllerFragment()
        }
        override fun onServiceDisconnected(className: ComponentName) {
            trackerServiceBound = false
        }
    }

    private val notification: Notification
        get() {
            // targetActivity names this class by its fully qualified name as a plain string, so
            // moving or renaming MainActivity requires changing it as well.
            val notification = Notification()
            notification.icon = R.drawable.ic_notification_ok
            notification.errorIcon = R.drawable.ic_notification_error
            notification.sleepIcon = R.drawable.ic_notification_sleeping
            notification.offIcon = R.drawable.ic_notification_off
            notification.title = ResourceHelper.getStringResource(R.string.app_name)
            notification.message = ResourceHelper.getStringResource(R.string.notification_ok)
            notification.errorMessage = ResourceHelper.getStringResource(R.string.notification_error)
            notification.sleepMessage = ResourceHelper.getStringResource(R.string.notification_sleeping)
            notification.offMessage = ResourceHelper.getStringResource(R.string.notification_off)
            notification.targetActivity = "com.talvivex.simpleclient.activity.MainActivity"
            notification.turnOnActionTitle = ResourceHelper.getStringResource(R.string.controller_switch_on)
            notification.turnOffActionTitle = ResourceHelper.getStringResource(R.string.controller_switch_off)
            notification.checkinTitle = ResourceHelper.getStringResource(R.string.controller_checkin)
            return notification
        }

    @OnClick(R.id.btnToolbarSettings)
    fun onSettingsClicked() {
        // The result comes back in onActivityResult, where RESULT_OK switches to the welcome
        // fragment.
        startActivityForResult(Intent(this, PreferencesActivity::class.java), Constants.RequestCodes.PREFS_SCREEN)
    }

    @OnClick(R.id.fabCheckIn)
    fun checkIn() {
        // With checkInUsingWebView the check-in goes through CheckinWebViewActivity; otherwise a
        // WAYPOINT record is handed to the bound service and a toast confirms it, and both paths
        // close the menu with animation.
        if (trackerConfig.checkInUsingWebView) {
            startActivity(Intent(this, CheckinWebViewActivity::class.java))
            fabMenu.close(true)
        } else {
            trackerService.newExtData(
                ExtDataFactory.create(
                    ExtendedDataType.WAYPOINT,
                    ResourceHelper.getStringResource(R.string.event_check_in)
                )
            )
            UiHelper.makeToast(R.string.controller_event_sent)
            fabMenu.close(true)
        }
    }

    @OnClick(R.id.fabSos)
    fun sendSos() {
        // After the SOS record goes to the service an SMS is sent too; if an SMS permission
        // request made with SOS_PERMISSIONS_REQUEST_CODE_BEFORE_SEND is later granted,
        // onRequestPermissionsResult calls sendSos on smsSender again.
        trackerService.newExtData(
            ExtDataFactory.create(
                ExtendedDataType.SOS,
                ResourceHelper.getStringResource(R.string.event_sos)
            ), true
        )
        smsSender.sendSos(this)
        UiHelper.makeToast(R.string.controller_event_sent)
        fabMenu.close(true)
    }

    @OnClick(R.id.installUpdate)
    fun installUpdate() {
        Flavor.installUpdate(applicationContext, trackerConfig)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        setupFirebase()
        // Injection precedes super.onCreate, as dagger-android expects.
        AndroidInjection.inject(this)
        // Passing null instead of the saved state means no fragments are restored by the platform,
        // so bindServiceOrWelcome always decides afresh which fragment to show.
        super.onCreate(null)

        setContentView(R.layout.activity_main)

        requestedOrientation = ScreenHelper.getOrientationForScreen()

        // Views are bound before setSupportActionBar and the init calls below, which all use them.
        ButterKnife.bind(this)

        setSupportActionBar(toolbar)

        setVersion()
        initToolbar()
        initFabMenu()
        bindServiceOrWelcome()
        initSlidingLayout()
    }

    private fun setVersion() {
        val packageInfo = applicationContext.packageManager.getPackageInfo(
            packageName,
            0
        )
        val versionName = packageInfo.versionName
        val appName: String = resources.getString(R.string.app_name)
        // For an app name "Tracker" and versionName "2.3" the toolbar reads "Tracker v2.3".
        txtToolbarLayout.text = MessageFormat.format("{0} v{1}", appName, versionName)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        ineTrackerLogger.logI(
            "MAIN_ACTIVITY", "onRequestPermissionResult - requestCode: $requestCode; " +
                    "permissions: ${permissions.joinToString()}; " +
                    "grantResults: ${grantResults.joinToString()}"
        )

        // Only three request codes are handled; every code, handled or not, is then passed to
        // permissionManager.permissionAskFinishedFor.
        when (requestCode) {
            PermissionManager.SOS_PERMISSIONS_REQUEST_CODE_BEFORE_SEND -> {
                if (permissionManager.isSendSmsPermissionGranted) {
                    smsSender.sendSos(this)
                } else {
                    ineTrackerLogger.logW("MAIN_ACTIVITY", "SEND_SMS permission denied!")
                }
            }
            PermissionManager.ACCOUNT_PERMISSIONS_REQUEST_CODE -> {
                if (permissionManager.isAccountsPermissionGranted) {
                    welcomeFragment.doGoogleSignIn()
                } else {
                    welcomeFragment.accountsPermissionDenied()
                }
            }
            PermissionManager.LOCATION_PERMISSIONS_REQUEST_CODE -> {
                askForPermissionFragment.afterPermissionAsked()
                // Location collection resumes only when every location permission is granted and
                // the user has not stopped tracking; this branch uses trackerService, so the
                // service must be bound by then.
                if (permissionManager.areAllLocationPermissionsGranted) {
                    if (!trackerConfig.userStoppedTracking) {
                        trackerService.resumeLocationCollection()
                        showFabMenu(true)
                        showCollapsedSlidingUpPanel()
                    }
                }
            }
        }
        permissionManager.permissionAskFinishedFor(requestCode)
    }

    override fun onResume() {
        super.onResume()
        // onPause unbinds, so each return to the foreground binds again while logged in; when
        // already bound the call returns at once.
        if (IneTrackSharedPreferenceManager.instance.isLoggedIn) {
            initAndBindService()
        }
    }

    fun initAndBindService() {
        if (trackerServiceBound) {
            return
        }

        // The SMS permission is requested only when SOS by SMS is enabled and the permission is
        // missing; binding continues without waiting for the answer.
        if (trackerConfig.sosSmsSendEnabled && !permissionManager.isSendSmsPermissionGranted) {
            permissionManager.askForSendSmsPermission(this)
        }

        Flavor.applyBatteryOptimizationsForFlavor(applicationContext)

        // Everything that starts the service runs inside the block given to
        // tryAutoPairBasedOnNativeId.execute, so it happens only when execute invokes that block.
        // The server port is always reset to the flavor's gateway port, while the two addresses
        // take the flavor's value only when empty, keeping any stored value.
        tryAutoPairBasedOnNativeId.execute {
            trackerConfig.serverPort = Flavor.gatewayPort
            if (trackerConfig.serverAddress.isEmpty()) {
                trackerConfig.serverAddress = Flavor.serverAddress
            }
            if (trackerConfig.apiServerAddress.isEmpty()) {
                trackerConfig.apiServerAddress = Flavor.apiAddress
            }
            // The command executor gets the API address only after the defaults are applied, so an
            // empty stored address is replaced before it is handed over.
            AndroidCommandExecutor.instance.setServerAddress(trackerConfig.apiServerAddress)

            val intent = Intent(this@MainActivity, TrackerService::class.java)
            // From Android 8.0 on, startForegroundService is required to start a service from the
            // background, and the service must then call startForeground; starting as well as
            // binding keeps the service running after onPause unbinds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun bindServiceOrWelcome() {
        // Migration runs first because it can set isLoggedIn to true, which turns the first launch
        // after migrating into a service bind instead of the welcome screen.
        checkIfEarlierVersionPreferencesExistAndMigrate()

        if (IneTrackSharedPreferenceManager.instance.isLoggedIn) {
            initAndBindService()
        } else {
            if (Flavor.showLogin) {
                switchToFragment(welcomeFragment, true)
            } else {
                switchToFragment(pairingFragment, true)
            }
        }
    }

    /***
     * Migration part that figures out if an earlier version of the app is installed on the device and copies over
     * the important preference data. The important data is mainly the native id.
     */
    private fun checkIfEarlierVersionPreferencesExistAndMigrate() {
        // Acts only when the old file holds a nativeId. It copies the account, startOnBoot
        // (default true) into both stores, the nativeId or "ErrorNoNativeId" when the stored value
        // is null, and the user-stopped flag, then marks the user logged in and clears the old
        // file so the copy happens once. Any exception is logged and swallowed so onCreate carries
        // on.
        try {
            val oldPrefs = applicationContext.getSharedPreferences("simpleclientlib.db", Context.MODE_PRIVATE)
            val oldVersion = oldPrefs.getString("version_pref", "")
            if (oldPrefs.contains("nativeId")) {
                ineTrackerLogger.logI("MAIN_ACTIVITY",
                        "nativeId found in old version ($oldVersion) of shared preferences. Starting to migrate.")

                IneTrackSharedPreferenceManager.instance.setStringPreference(Constants.Preferences.loggedInUserAccount,
                        oldPrefs.getString(Constants.Preferences.loggedInUserAccount, ""))
                IneTrackSharedPreferenceManager.instance.startOnBoot = oldPrefs.getBoolean("startOnBoot", true)
                trackerConfig.startOnBoot = oldPrefs.getBoolean("startOnBoot", true)

                val nativeId = oldPrefs.getString("nativeId", null)
                trackerConfig.nativeId = if (nativeId != null) {
                    nativeId
                } else {
                    "ErrorNoNativeId"
                }
                trackerConfig.userStoppedTracking = oldPrefs.getBoolean("userStopped", false)

                IneTrackSharedPreferenceManager.instance.isLoggedIn = true

                oldPrefs.edit().clear().apply()
            }
        } catch (e: Exception) {
            ineTrackerLogger.logE("MAIN_ACTIVITY", "Error while trying to migrate from older version. " +
                    "Exception: ${e.message}", e)
        }
    }

    /** A service is bound, the controller is shown */
    private fun switchToControllerFragment() {
        // Both fragments get the service before the switch. When not logged in, a Handler on the
        // main thread's looper retries every 300 ms with no limit until isLoggedIn turns true.
        if (IneTrackSharedPreferenceManager.instance.isLoggedIn) {
            controllerFragment.trackerService = trackerService
            historyFragment.trackerService = trackerService
            switchToFragment(controllerFragment, true)
            showHistoryFragment()
        } else {
            // Not logged in yet: retry shortly
            Handler().postDelayed({ switchToControllerFragment() }, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unbinding clears the flag so onResume binds again; unbindService throws
        // IllegalArgumentException for a connection that is not registered, which is caught and
        // logged.
        permissionManager.resetPermissionAskProcesses()

        // Unbind from the service
        try {
            if (trackerServiceBound) {
                unbindService(mConnection)
                trackerServiceBound = false
            }
        } catch (e: IllegalArgumentException) {
            Logger.get().logE("Failed to unbind service: it's not bound.", e.cause ?: e)
        }

    }

    override fun onBackPressed() {
        // Checked in order: login, first-login, or pairing when the flavor shows login (&& binds
        // tighter than ||) go back to the welcome fragment; an expanded history panel on a phone
        // collapses; with one or two back-stack entries, or with history visible, the task moves
        // to the background instead of the activity finishing; only otherwise does the default
        // back run.
        if (loginFragment.active ||
            firstLoginFragment.active ||
            pairingFragment.active && Flavor.showLogin
        ) {
            switchToFragment(welcomeFragment, true)
            return
        } else if (isHistoryExpanded && !ScreenHelper.isTablet) {
            showCollapsedSlidingUpPanel()
            return
        } else if (supportFragmentManager.backStackEntryCount == 1 ||
                supportFragmentManager.backStackEntryCount == 2 ||
                historyFragment.isVisible) {
            moveTaskToBack(true)
            return
        }

        super.onBackPressed()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A Google sign-in result must carry data, since a null intent throws at the !!; settings
        // returning RESULT_OK lead back to the welcome fragment.
        if (requestCode == GoogleAuthenticator.RC_ID_TOKEN) {
            googleAuthenticator.handleResult(data!!)
        } else if (requestCode == Constants.RequestCodes.PREFS_SCREEN) {
            if (resultCode == Activity.RESULT_OK) {
                switchToFragment(welcomeFragment, true)
            }
        }
    }

    fun toggleToolbar(enabled: Boolean) {
        toolbar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun showCollapsedSlidingUpPanel() {
        slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    fun hideSlidingUpPanel() {
        slidingLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    fun showHistoryHint() {
        AnimationUtils.bounce(slidingUpContent, bounceAnimationDuration)
        AnimationUtils.bounce(fabMenu, bounceAnimationDuration)
    }

    fun enableSlidingUpPanelTouch() {
        slidingLayout?.setTouchEnabled(true)
    }

    fun disableSlidingUpPanelTouch() {
        slidingLayout?.setTouchEnabled(false)
    }

    fun showHistoryFragment() {
        // On tablets history goes into the map-content area, on phones into the sliding panel's
        // content.
        val layoutId = if (ScreenHelper.isTablet) R.id.layoutMainActivityMapContent else R.id.layoutMainActivitySlidingUpContent

        switchToFragment(historyFragment, layoutId, false)
    }

    fun showMapContainer() {
        // Requires tabletMapContainer to be present with LinearLayout parameters, otherwise the
        // cast throws; a weight of 1.25 gives it a share of the row's spare space, and
        // hideMapContainer's 0 gives it none.
        val params = tabletMapContainer?.layoutParams as LinearLayout.LayoutParams
        params.weight = 1.25f
        tabletMapContainer?.layoutParams = params
        showFabMenu(true)
    }

    fun hideMapContainer() {
        val params = tabletMapContainer?.layoutParams as LinearLayout.LayoutParams
        params.weight = 0.0f
        tabletMapContainer?.layoutParams = params
        // Unlike showMapContainer's fade in, hiding here is not animated.
        hideFabMenu(false)
    }

    fun showFabMenu(animated: Boolean) {
        // An already visible menu is left as is, so repeated calls do not restart the fade;
        // hideFabMenu has no such check.
        if (fabMenu.visibility == View.VISIBLE) {
            return
        } else if (animated) {
            AnimationUtils.fade(fabMenu, AnimationUtils.Fade.IN, AnimationUtils.Direction.FROM_BOTTOM, fabAnimationDuration)
        } else {
            fabMenu.visibility = View.VISIBLE
        }
    }

    fun hideFabMenu(animated: Boolean) {
        if (animated) {
            AnimationUtils.fade(fabMenu, AnimationUtils.Fade.OUT, AnimationUtils.Direction.TO_BOTTOM, fabAnimationDuration)
        } else {
            fabMenu.visibility = View.INVISIBLE
        }
    }

    fun enableFabMenu(animated: Boolean) {
        // The current normal color serves as the enabled state: when it already equals fab_menu
        // nothing changes, including the pressed color. The animated path tweens from the disabled
        // to the enabled color and applies each step on the UI thread, while the pressed color is
        // set at once.
        if (fabMenu.getMenuButtonColorNormal() == ResourceHelper.getColorResource(R.color.fab_menu)) {
            return
        } else if (animated) {
            AnimationUtils.animateColor(
                ResourceHelper.getColorResource(R.color.fab_menu_disabled),
                ResourceHelper.getColorResource(R.color.fab_menu),
                ResourceHelper.getInteger(R.integer.default_animation_duration)
            ) { newColor -> runOnUiThread { fabMenu.setMenuButtonColorNormal(newColor) } }
        } else {
            fabMenu.setMenuButtonColorNormal(ResourceHelper.getColorResource(R.color.fab_menu))
        }
        fabMenu.setMenuButtonColorPressed(ResourceHelper.getColorResource(R.color.fab_menu_pressed))
    }

    fun disableFabMenu(animated: Boolean) {
        // Posting defers the whole check to the menu's message queue, so it runs on the UI thread
        // after pending work; return@post leaves only the posted block.
        fabMenu.post {
            if (fabMenu.getMenuButtonColorNormal() == ResourceHelper.getColorResource(R.color.fab_menu_disabled)) {
                return@post
            } else if (animated) {
                AnimationUtils.animateColor(
                    ResourceHelper.getColorResource(R.color.fab_menu),
                    ResourceHelper.getColorResource(R.color.fab_menu_disabled),
                    ResourceHelper.getInteger(R.integer.default_animation_duration)
                ) { newColor -> runOnUiThread { fabMenu.setMenuButtonColorNormal(newColor) } }
            } else {
                fabMenu.setMenuButtonColorNormal(ResourceHelper.getColorResource(R.color.fab_menu_disabled))
            }
            fabMenu.setMenuButtonColorPressed(ResourceHelper.getColorResource(R.color.fab_menu_disabled_pressed))
        }
    }

    private fun initToolbar() {
        // Flavors without settings hide the button; its click handler stays bound.
        if (!Flavor.showSettings) {
            settingsButton.visibility = View.GONE
        }
    }

    private fun initFabMenu() {
        fabMenu.setOnMenuButtonClickListener {
            if (!fabMenu.isOpened()) {
                // While the service reports a suspended state the menu does not open and a toast
                // explains why; a null state counts as not suspended. This reads trackerService,
                // so it needs the service connected.
                if (trackerService.state?.isSuspended == true) {
                    UiHelper.makeToast(R.string.error_events_disabled)
                } else {
                    fabMenu.open(true)
                }
            } else {
                fabMenu.close(true)
            }
        }
    }

    private fun initSlidingLayout() {
        // Layouts without the sliding panel skip all setup; anchorPoint 1.0 places the anchor at
        // full expansion, and tapping the faded area collapses the panel.
        if (slidingLayout == null) {
            ineTrackerLogger.logI("MAIN_ACTIVITY", "Slide layout will be not initialized")
            return
        }

        slidingLayout?.anchorPoint = 1.0f
        slidingLayout?.setTouchEnabled(true)
        slidingLayout?.setFadeOnClickListener {
            showCollapsedSlidingUpPanel()
        }
        slidingLayout?.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            override fun onPanelSlide(panel: View, slideOffset: Float) {
            }

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                // The menu hides whenever the panel leaves COLLAPSED and reappears when it
                // returns; the history fragment hears only about EXPANDED and COLLAPSED, so other
                // states such as dragging change only the fab menu.
                if (fabMenu.visibility == View.VISIBLE && newState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    hideFabMenu(true)
                } else if (fabMenu.visibility != View.VISIBLE && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    showFabMenu(true)
                }

                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    historyFragment.onHistoryExpanded()
                }

                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    historyFragment.onHistoryCollapsed()
                }
            }
        })
    }

    fun showUpdateButton(show: Boolean) {
        // View.post queues the change on the UI thread, so this can be called from any thread.
        installUpdateButton.post {
            installUpdateButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setupFirebase() {}
}
