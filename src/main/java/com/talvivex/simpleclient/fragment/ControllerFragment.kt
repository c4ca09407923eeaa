/*
 * Drives the tracker control screen. It mirrors the tracker service's status into a three-part
 * circular indicator for GPS, network and connection, an inline message and an on/off switch, and
 * turns switch toggles into suspend or resume calls on the service. On resume it takes the
 * service's current state, registers itself as a status handler and builds the UI; on pause it
 * unregisters. latestStatus feeds every check, and isCheckingRequirements holds back status-driven
 * redraws while the first staged check plays out. Inline-message actions hand off to the
 * permission or accuracy fragments through MainActivity, and force-private mode swaps the
 * indicator for an image.
 */
package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindInt
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick
import com.github.clans.fab.FloatingActionMenu
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.ui.CircularFeedback
import com.talvivex.simpleclient.ui.InlineMessage
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.simpleclient.util.AnimationUtils.Direction
import com.talvivex.simpleclient.util.AnimationUtils.Fade
import com.talvivex.simpleclient.util.FabHelper
import com.talvivex.simpleclient.util.FragmentUtils
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.ScreenHelper
import com.talvivex.tracker.TrackerServiceInterface
import com.talvivex.tracker.TrackerServiceStatusHandler
import com.talvivex.tracker.TurnOnValues
import com.talvivex.tracker.autoprivate.AutoPrivateService
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.requirementchecker.FeedbackDetails
import com.talvivex.tracker.requirementchecker.FeedbackValue
import com.talvivex.tracker.requirementchecker.RequirementChecker
import com.talvivex.tracker.state.TrackerServiceStatus
import com.talvivex.tracker.util.PermissionManager
import com.squareup.picasso.Picasso
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton in the injection graph, so fields such as uiLoaded and
 * wasInForcePrivateMode keep their values whenever this same instance is shown again.
 */
@Singleton
class ControllerFragment @Inject constructor(
    private val autoPrivateService: AutoPrivateService,
    private val ineTrackerLogger: IneTrackerLogger,
    private val trackerConfig: TrackerConfig,
    internal val requirementChecker: RequirementChecker,
    private val askForPermissionFragment: AskForPermissionFragment,
    internal val fixAccuracyFragment: FixAccuracyFragment,
    internal val permissionManager: PermissionManager,
) : BaseFragment(), TrackerServiceStatusHandler {

    override fun getLayoutId() = R.layout.fragment_controller

    /**
     * When null, onResume neither reads a status, registers for updates nor builds the UI.
     * fixAccuracyAction passes it on to fixAccuracyFragment.
     */
    var trackerService: TrackerServiceInterface? = null

    @BindString(R.string.loading_checking_gps)
    lateinit var checkingGps: String

    @BindString(R.string.loading_checking_network)
    lateinit var checkingNetwork: String

    @BindString(R.string.loading_checking_connection)
    lateinit var checkingConnection: String

    @BindView(R.id.holidayImageView)
    lateinit var holidayImageView: ImageView

    @BindView(R.id.layoutCircularFeedback)
    lateinit var circularFeedback: CircularFeedback

    @BindView(R.id.layoutInlineMessage)
    lateinit var inlineMessage: InlineMessage

    @BindView(R.id.switchOnOff)
    lateinit var onOffSwitch: SwitchCompat

    @JvmField
    @BindInt(R.integer.fab_animation_duration)
    var fabAnimationDuration: Int = 0

    @JvmField
    @BindInt(R.integer.requirement_check_delay)
    var requirementCheckDelay: Int = 0

    private var fabMenu: FloatingActionMenu? = null

    /**
     * Becomes true once the indicator has first been shown. Until then updateUi returns at once;
     * afterwards a resume only re-shows the indicator, without the staged check.
     */
    internal var uiLoaded = false
    /**
     * Built in onCreate. It re-posts itself on inlineMessage until currentlyChecking moves past
     * CONNECTION.
     */
    internal var checkRequirement: Runnable? = null
    /**
     * Names the next stage checkRequirement will run. checkRequirements sets it to GPS, and
     * DEFAULT (or null) selects the final step.
     */
    internal var currentlyChecking: CircularFeedback.FeedbackType? = null

    /**
     * Stays null until a resume finds a service. showInlineMessage dereferences it with !!, so it
     * must be set before that is called.
     */
    internal var latestStatus: TrackerServiceStatus? = null

    /**
     * Set while a delayed connection-cause lookup is pending, so a repeated CHECKING tap does not
     * start another lookup.
     */
    internal var isCheckingConnection = false
    /**
     * True from initUi's delayed branch until checkRequirement's final step. While it is set,
     * onStatusChange stores the status but does not redraw, so the staged reveal is not
     * overwritten.
     */
    internal var isCheckingRequirements = false

    /**
     * Also run by the switch listener when location permissions are missing. It does nothing if
     * the permission screen is already active.
     */
    private val askForLocationPermissionAction = Runnable {
        if (!FragmentUtils.isFragmentActive(askForPermissionFragment)) {
            mainActivity.switchToFragment(askForPermissionFragment, true)
            mainActivity.hideFabMenu(true)
            mainActivity.hideSlidingUpPanel()
        }
    }

    /**
     * The current service is handed over before the switch, so the accuracy screen works with the
     * same instance.
     */
    private val fixAccuracyAction = Runnable {
        if (!FragmentUtils.isFragmentActive(fixAccuracyFragment)) {
            fixAccuracyFragment.trackerService = trackerService
            mainActivity.switchToFragment(fixAccuracyFragment, false)
            mainActivity.hideFabMenu(true)
            mainActivity.hideSlidingUpPanel()
        }
    }

    /**
     * Tooltip taps are ignored while an error message is shown. The same applies to the other two
     * tooltips.
     */
    @OnClick(R.id.btnGpsTooltip)
    fun showGpsTooltip() {
        if (!inlineMessage.isErrorShown) {
            inlineMessage.showMessageWithAction(requirementChecker.getGpsStatusCause(latestStatus))
        }
    }

    @OnClick(R.id.btnNetworkTooltip)
    fun showNetworkTooltip() {
        if (!inlineMessage.isErrorShown) {
            inlineMessage.showMessageWithAction(requirementChecker.getNetworkStatusCause(latestStatus))
        }
    }

    @OnClick(R.id.btnConnectionTooltip)
    fun showConnectionTooltip() {
        if (!inlineMessage.isErrorShown) {
            // Because && binds tighter than ||, a lookup starts when the status is CHECKING and
            // none is pending, or whenever it is NO_GO. Any other value shows CONNECTION_LIVE
            // straight away.
            if (!isCheckingConnection && requirementChecker.getConnectionStatus(latestStatus) == FeedbackValue.CHECKING
                || requirementChecker.getConnectionStatus(latestStatus) == FeedbackValue.NO_GO
            ) {
                isCheckingConnection = true
                inlineMessage.showMessageWithLoading(checkingConnection)
                // The loading message stays up for requirementCheckDelay ms before the cause is
                // requested.
                inlineMessage.postDelayed({
                    // The cause may be delivered off the main thread, so the message and the flag
                    // are set on the UI thread, also when the screen has been left meanwhile.
                    requirementChecker.getConnectionStatusCause(latestStatus) {
                        Handler(Looper.getMainLooper()).post {
                            inlineMessage.showMessageWithAction(it)
                            isCheckingConnection = false
                        }
                    }
                }, requirementCheckDelay.toLong())
            } else {
                inlineMessage.showMessageWithAction(FeedbackDetails.CONNECTION_LIVE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Steps through the GPS, network and connection checks, one step per delay
        checkRequirement = Runnable {
            // Each stage reveals the result of the stage before it and shows the loading text for
            // the next one. Starting from GPS with delay d, the GPS result appears after d,
            // network after 2d and connection after 3d.
            when (currentlyChecking) {
                (CircularFeedback.FeedbackType.GPS) -> {
                    inlineMessage.showMessageWithLoading(checkingGps)
                    inlineMessage.postDelayed(checkRequirement, requirementCheckDelay.toLong())
                    currentlyChecking = CircularFeedback.FeedbackType.NETWORK
                    return@Runnable
                }
                (CircularFeedback.FeedbackType.NETWORK) -> {
                    val gpsStatus = requirementChecker.getGpsStatus(latestStatus)
                    // The accuracy screen gets the same GPS state the indicator shows.
                    fixAccuracyFragment.setState(gpsStatus)
                    circularFeedback.updateState(CircularFeedback.FeedbackType.GPS, gpsStatus)
                    inlineMessage.updateLoadingMessage(checkingNetwork)
                    inlineMessage.postDelayed(checkRequirement, requirementCheckDelay.toLong())
                    currentlyChecking = CircularFeedback.FeedbackType.CONNECTION
                    return@Runnable
                }
                (CircularFeedback.FeedbackType.CONNECTION) -> {
                    circularFeedback.updateState(
                        CircularFeedback.FeedbackType.NETWORK,
                        requirementChecker.getNetworkStatus(latestStatus)
                    )
                    inlineMessage.updateLoadingMessage(checkingConnection)
                    inlineMessage.postDelayed(checkRequirement, requirementCheckDelay.toLong())
                    currentlyChecking = CircularFeedback.FeedbackType.DEFAULT
                    return@Runnable
                }
                else -> {}
            }
            // Reached for DEFAULT or null. It reveals the connection state, then re-enables the
            // switch that initUi disabled and lets onStatusChange redraw again.
            circularFeedback.updateState(
                CircularFeedback.FeedbackType.CONNECTION,
                requirementChecker.getConnectionStatus(latestStatus)
            )
            inlineMessage.hide()
            isCheckingRequirements = false
            onOffSwitch.isEnabled = true

            showInlineMessage()
            // Shown only until the sliding panel has been learned. The activity check makes the
            // delayed hint a no-op once the fragment is detached.
            if (!IneTrackSharedPreferenceManager.instance.isSlidingUpPanelLearned) {
                inlineMessage.postDelayed({
                    if (activity is MainActivity) {
                        mainActivity.showHistoryHint()
                    }
                }, 2750)
            }
        }
    }

    /**
     * syncOnOffSwitch returns early here if no status has been read yet, as on the first creation
     * before any resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity.toggleToolbar(true)
        if (ScreenHelper.isTablet) {
            mainActivity.showMapContainer()
        }
        initFABMenu()
        syncOnOffSwitch()

        inlineMessage.setAskForLocationPermissionAction(askForLocationPermissionAction)
        inlineMessage.setFixAccuracyAction(fixAccuracyAction)
    }

    /**
     * The status is read before registering, so initUi has a value even before the first callback.
     * Without a service only hideIfTimedOut runs.
     */
    override fun onResume() {
        super.onResume()
        trackerService?.let {
            latestStatus = it.state
            // Registered under myClassName; onPause removes it with the same key.
            trackerService?.addStatusHandler(myClassName, this)
            initUi()
        }
        inlineMessage.hideIfTimedOut()
    }

    override fun onPause() {
        super.onPause()
        trackerService?.removeStatusHandler(myClassName)
    }

    /**
     * fabMenu is set in initFABMenu from onViewCreated. If no view was ever created, the !! here
     * throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnimationUtils.fade(fabMenu!!, Fade.OUT, Direction.TO_BOTTOM, fabAnimationDuration)
    }

    /**
     * The update button follows every status, even during the staged check. A RuntimeException
     * from the UI is logged rather than passed back to the caller.
     */
    override fun onStatusChange(status: TrackerServiceStatus, stateField: String) {
        try {
            latestStatus = status
            mainActivity.showUpdateButton(latestStatus?.updateNeeded == true)
            if (isCheckingRequirements) {
                return
            }
            updateUi(status, false)
        } catch (e: RuntimeException) {
            ineTrackerLogger.logE("UI", "Could not update UI", e)
        }
    }

    /**
     * Restarts the staged check at GPS. The first stage runs on the next pass of inlineMessage's
     * queue.
     */
    internal fun checkRequirements() {
        currentlyChecking = CircularFeedback.FeedbackType.GPS
        inlineMessage.post(checkRequirement)
    }

    /**
     * There are three cases. An already-loaded UI is re-shown. A first load while suspended shows
     * at once, since all states are CHECKING. Otherwise the switch is locked, the indicator
     * appears after 500 ms, and the staged check starts 250 ms later.
     */
    private fun initUi() {
        if (uiLoaded) {
            circularFeedback.show(false)
        } else if (latestStatus?.isSuspended == true) {
            uiLoaded = true
            circularFeedback.show()
            updateUi(latestStatus, true)
        } else {
            isCheckingRequirements = true
            onOffSwitch.isEnabled = false
            circularFeedback.postDelayed({
                uiLoaded = true
                updateUi(latestStatus, true)
                circularFeedback.show()
                circularFeedback.postDelayed({ checkRequirements() }, 250)
            }, 500
            )
        }

        // This replaces any listener set on an earlier resume, so toggling calls the service only
        // once. A switch turned off while the service is already suspended was set so by
        // syncOnOffSwitch, not by the user, so the service keeps its own reason.
        onOffSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked && latestStatus?.isSuspended == true) return@setOnCheckedChangeListener
            // The switch stays disabled for the 230 ms delay and is re-enabled after the service
            // call.
            onOffSwitch.isEnabled = false
            onOffSwitch.postDelayed({
                if (isChecked) {
                    // If permissions are missing, the permission screen opens, but resume is still
                    // called on the service.
                    if (!permissionManager.areAllLocationPermissionsGranted) {
                        askForLocationPermissionAction.run()
                    }
                    trackerService?.resumeLocationCollection()
                } else {
                    trackerService?.suspendLocationCollection(TurnOnValues.USER_OFF)
                }
                onOffSwitch.isEnabled = true
            }, 230)
        }
        updateViewForForcePrivateMode()
    }

    /**
     * Read from autoPrivateService on every access, so each comparison sees the current value.
     */
    private val isInForcePrivateMode: Boolean
        get() {
            return autoPrivateService.isForcePrivateActive
        }

    /**
     * A suspended status shows all three parts as CHECKING and disables the FAB menu, passing the
     * inverse of isInitialState. Otherwise each part comes from requirementChecker and the menu is
     * enabled.
     */
    internal fun updateUi(status: TrackerServiceStatus?, isInitialState: Boolean) {
        if (!uiLoaded) return

        val gpsStatus: FeedbackValue
        val networkStatus: FeedbackValue
        val connectionStatus: FeedbackValue

        if (status?.isSuspended == true) {
            gpsStatus = FeedbackValue.CHECKING
            networkStatus = FeedbackValue.CHECKING
            connectionStatus = FeedbackValue.CHECKING
            mainActivity.disableFabMenu(!isInitialState)
        } else {
            gpsStatus = requirementChecker.getGpsStatus(status)
            networkStatus = requirementChecker.getNetworkStatus(status)
            connectionStatus = requirementChecker.getConnectionStatus(status)
            mainActivity.enableFabMenu(true)
        }
        fixAccuracyFragment.setState(gpsStatus)
        // Posted to the indicator's queue so drawing, switch sync and the message run together on
        // the UI thread. The setChecked in syncOnOffSwitch can fire the listener installed in
        // initUi.
        circularFeedback.post {
            circularFeedback.updateState(CircularFeedback.FeedbackType.GPS, gpsStatus)
            circularFeedback.updateState(CircularFeedback.FeedbackType.NETWORK, networkStatus)
            circularFeedback.updateState(CircularFeedback.FeedbackType.CONNECTION, connectionStatus)
            syncOnOffSwitch()
            showInlineMessage()
        }
        updateViewForForcePrivateMode()
    }

    /**
     * Starts false, so views change only when force-private mode actually flips. Repeated updates
     * in the same mode touch nothing.
     */
    private var wasInForcePrivateMode = false

    private fun updateViewForForcePrivateMode() {
        if (isInForcePrivateMode != wasInForcePrivateMode) {
            wasInForcePrivateMode = isInForcePrivateMode
            if (isInForcePrivateMode) {
                circularFeedback.post { circularFeedback.visibility = View.INVISIBLE }
                holidayImageView.post {
                    holidayImageView.visibility = View.VISIBLE
                    // No image URL is set by default: Picasso takes null for "no image", but throws on "".
                    Picasso.get()
                        .load(trackerConfig.forcePrivateImageUrl.ifEmpty { null }).fit()
                        .into(holidayImageView)
                }
            } else {
                circularFeedback.post { circularFeedback.visibility = View.VISIBLE }
                holidayImageView.post { holidayImageView.visibility = View.INVISIBLE }
            }
        }
    }

    /**
     * The menu belongs to MainActivity. Its fade-in waits twice the animation duration: a duration
     * of 300 ms gives a 600 ms delay.
     */
    private fun initFABMenu() {
        fabMenu = mainActivity.fabMenu
        fabMenu!!.setClosedOnTouchOutside(true)
        FabHelper.setCustomFabMenuIconAnim(fabMenu!!)
        fabMenu!!.postDelayed(
            {
                AnimationUtils.fade(
                    fabMenu!!,
                    Fade.IN,
                    Direction.FROM_BOTTOM,
                    fabAnimationDuration
                )
            },
            (
                    fabAnimationDuration * 2
                    ).toLong()
        )
    }

    /**
     * Checked means collecting: the switch shows the inverse of isSuspended.
     */
    private fun syncOnOffSwitch() {
        if (latestStatus == null) return
        onOffSwitch.setChecked(!latestStatus!!.isSuspended)
    }

    /**
     * Only the first match is shown, in this order: turned off, GPS NO_GO or RISK, network NO_GO,
     * connection NO_GO, otherwise ALL_OK. A network or connection RISK therefore ends in ALL_OK.
     * It throws if latestStatus is null.
     */
    internal fun showInlineMessage() {
        if (latestStatus!!.isSuspended) {
            inlineMessage.showMessageWithAction(FeedbackDetails.TURNED_OFF)
        } else {
            if (requirementChecker.getGpsStatus(latestStatus) == FeedbackValue.NO_GO) {
                inlineMessage.showMessageWithAction(requirementChecker.getGpsStatusCause(latestStatus))
            } else if (requirementChecker.getGpsStatus(latestStatus) == FeedbackValue.RISK) {
                inlineMessage.showMessageWithAction(requirementChecker.getGpsStatusCause(latestStatus))
            } else if (requirementChecker.getNetworkStatus(latestStatus) == FeedbackValue.NO_GO) {
                inlineMessage.showMessageWithAction(requirementChecker.getNetworkStatusCause(latestStatus))
            } else if (requirementChecker.getConnectionStatus(latestStatus) == FeedbackValue.NO_GO) {
                // The cause may arrive on another thread, so it is shown via runOnUiThread. It is
                // dropped if the fragment has no activity by then.
                requirementChecker.getConnectionStatusCause(latestStatus) {
                    activity?.runOnUiThread {
                        inlineMessage.showMessageWithAction(it)
                    }
                }
            } else {
                // ALL_OK is not re-shown if it is already visible.
                if (!inlineMessage.isAllOkShown) {
                    inlineMessage.showMessageWithAction(FeedbackDetails.ALL_OK)
                }
            }
        }
    }

    companion object {
        /**
         * The key used to add and remove this fragment as a status handler.
         */
        val myClassName: String = ControllerFragment::class.java.simpleName
    }
}
