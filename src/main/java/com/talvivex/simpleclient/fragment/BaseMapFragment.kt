package com.talvivex.simpleclient.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindColor
import butterknife.BindView

import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.simpleclient.util.BroadcastUtils
import com.talvivex.simpleclient.util.Logger
import com.talvivex.simpleclient.util.MapUtils
import com.talvivex.simpleclient.util.ResourceHelper

import kotlin.math.abs

import org.osmdroid.api.IGeoPoint
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.OverlayItem
import org.osmdroid.views.overlay.Polyline

/** A [BaseFragment] that takes care of map stuff */
abstract class BaseMapFragment : BaseFragment() {

    /** Util for operations on the MapView */
    protected var mapUtils: MapUtils = MapUtils()

    /** The MapView of the layout */
    @field:BindView(R.id.mapView)
    protected lateinit var mapView: MapView

    /** The [IMapController] instance to manage the MapView */
    private var mapController: IMapController? = null

    /** Button to toggle satellite view */
    @field:BindView(R.id.imgSatellite)
    protected lateinit var toggleSatelliteButton: ImageView

    /** Button to lock to current location marker */
    @field:BindView(R.id.imgLockToMarker)
    protected lateinit var lockToMarkerButton: ImageView

    /** Flag showing if the map focus center is locked to the marker */
    protected var lockToMarker = true

    /** Button to lock to defined bounding box: all the overlays will fit on the screen */
    @field:BindView(R.id.imgLockToBoundingBox)
    protected lateinit var lockToBoundingBoxButton: ImageView

    /** The defined bounding box that includes all the map overlays */
    private var boundingBox: BoundingBox? = null

    /** The flag showing if the map focus is locked to the bounding box */
    private var lockToBoundingBox = true

    /** The required color of the active state of the lockToMarker and lockToBoundingBox buttons. To
     * be set in fragments by annotations */
    @JvmField
    @field:BindColor(R.color.green_12ad2b)
    protected var activeColor: Int = 0

    /** The required color of the inactive state of the lockToMarker and lockToBoundingBox buttons.
     * To be set in fragments by annotations */
    @JvmField
    @field:BindColor(R.color.black_000000)
    var inactiveColor: Int = 0

    /** The flag showing if the current tile source is satellite */
    private var satellite: Boolean = false

    /** The list for keeping the current marker overlays */
    protected val overlayItems: MutableList<OverlayItem> = mutableListOf()

    /** Containes all the pathOverlays currently on the mapView. */
    protected val pathOverlays: MutableList<Polyline> = mutableListOf()

    /** The currently known last location. Used on lockToMarker action */
    private var lastKnownLocation: IGeoPoint? = null

    /** Gesture detector for detecting scroll events */
    private lateinit var gestureDetector: GestureDetector

    /** Gesture detector for detecting scale events */
    private lateinit var scaleGestureDetector: ScaleGestureDetector

    /** Broadcast receiver to switch the tile source to OSM */
    private lateinit var switchedToOSMReceiver: BroadcastReceiver

    /** Broadcast receiver to switch the tile source to satellite */
    private lateinit var switchedToSatelliteReceiver: BroadcastReceiver

    /** Button to manually request reloading of the devices/tracks/waypoints. Not used on fragments
     * that download the overlays automatically. */
    @field:BindView(R.id.layoutReloadOverlays)
    protected lateinit var reloadOverlaysButton: LinearLayout

    /** Image of the button which indicates the state of the overlay reload (busy/not busy) by
     * rotating and changing color periodically. */
    @field:BindView(R.id.imgReloadOverlays)
    protected lateinit var reloadOverlaysImage: ImageView

    /** Sets whether reload overlays button is clicked and is in the process of downloading overlays. */
    @JvmField
    var updatingOverlays: Boolean = false

    /** Listener for the actions performed on the map that should be given to the parent
     * activity/fragment */
    private var mapActionsListener: MapActionsListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onViewCreated builds the map, so the tile cache location
        // applies to the first tiles loaded. This is null when there is no context.
        Configuration.getInstance().osmdroidTileCache = context?.externalCacheDir

        switchedToOSMReceiver = SwitchedToOSMReceiver()
        switchedToSatelliteReceiver = SwitchedToSatelliteReceiver()

        // Created here because the touch listener set in initMapView uses them from the first
        // touch.
        gestureDetector = GestureDetector(activity, GestureListener())
        scaleGestureDetector = ScaleGestureDetector(activity!!, ScaleGestureListener())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMapView()
    }

    override fun onResume() {
        super.onResume()
        registerReceivers()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceivers()
    }

    /** Registers the receivers for switchedToOSM and switchedToSatellite events */
    private fun registerReceivers() {
        // Registered in onResume and unregistered in onPause, so the receivers are live only while
        // the fragment is in the foreground. The pairs must stay symmetric, because unregistering
        // a receiver that is not registered throws IllegalArgumentException.
        activity!!.registerReceiver(switchedToOSMReceiver, BroadcastUtils.createSwitchedToOSMFilter())
        activity!!.registerReceiver(
            switchedToSatelliteReceiver, BroadcastUtils.createSwitchedToSatelliteFilter())
    }

    /** Unregisters the receivers for switchedToOSM and switchedToSatellite events */
    private fun unregisterReceivers() {
        activity!!.unregisterReceiver(switchedToOSMReceiver)
        activity!!.unregisterReceiver(switchedToSatelliteReceiver)
    }

    /** Initialises the map view, its components, the controller and the click listeners of the buttons */
    private fun initMapView() {
        mapView.setBuiltInZoomControls(false)
        mapView.setMultiTouchControls(true)

        mapController = mapView.controller
        // Default centre and zoom level 18 until a location or bounding box lock moves the map.
        mapController?.setCenter(Constants.Defaults.defaultPosition)
        mapController?.setZoom(18)

        // Matches the initial false value of the satellite flag. The flag and the tile source must
        // change together, as toggleSatellite does.
        mapUtils.switchToOSM(mapView)

        mapView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(event)
                scaleGestureDetector.onTouchEvent(event)
                // Returning false leaves the event unconsumed, so the MapView still pans and
                // pinch-zooms. The two detectors only watch the gesture to decide whether to
                // release the locks.
                return false
            }
        })

        lockToMarkerButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                lockToMarker()
            }
        })

        lockToBoundingBoxButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                lockToBoundingBox()
            }
        })

        toggleSatelliteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                toggleSatellite()
            }
        })

        reloadOverlaysImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With no listener set, only a log line is written. updatingOverlays stays
                // unchanged and the button does not animate.
                mapActionsListener?.let {
                    updatingOverlays = true
                    mapActionsListener?.onReloadOverlaysClicked()
                    animateReloadOverlaysButton()
                } ?: Logger.get().log("ReloadOverlays clicked, but no button defined for it.")
            }
        })
    }

    /** Stores the given location and locks the map focus center to it */
    protected fun lockToMarker(location: IGeoPoint) {
        lastKnownLocation = location
        lockToMarker()
    }

    /** Locks the map focus center to the current marker location */
    private fun lockToMarker() {
        // Posted to the view's queue so it runs on the UI thread. If no location is stored yet,
        // nothing happens and the button keeps its colour.
        mapView.post(object : Runnable {
            override fun run() {
                if (lastKnownLocation != null) {
                    lockToMarker = true
                    mapController?.animateTo(lastKnownLocation)
                    lockToMarkerButton.setColorFilter(activeColor)
                }
            }
        })
    }

    /** Locks the map focus center to the defined bounding box */
    private fun lockToBoundingBox() {
        mapView.post(object : Runnable {
            override fun run() {
                // create a bounding box for the path overlays
                boundingBox = mapUtils.createBoundingBoxFromPathOverlays(pathOverlays)
                // Only a non-null path box leads to the marker box being merged in. With no path
                // overlays the box stays null, so markers alone never trigger a zoom. The final
                // box is scaled by 1.1 around its centre, so a 1.0 degree latitude span becomes
                // 1.1 degrees, leaving a margin at the screen edges.
                boundingBox?.let {

                    // create a bounding box for the marker overlays
                    val markerBoundingBox = mapUtils.createBoundingBoxForMarkers(overlayItems)

                    // concatenate path and marker overlay bounding boxes
                    boundingBox = markerBoundingBox?.concat(boundingBox) ?: boundingBox

                    // resize the complex bounding box to  fit all the overlays on the screen
                    boundingBox = boundingBox!!.increaseByScale(1.1f)
                }

                if (boundingBox != null) {
                    lockToBoundingBox = true

                    lockToBoundingBoxButton.setColorFilter(activeColor)
                    mapView.zoomToBoundingBox(boundingBox, true)
                }
            }
        })
    }

    /** Releases the lock of map focus center to the defined bounding box or to the current marker
     *   location */
    protected fun releaseLocks() {
        // Clears only the flags and button colours; an animation already posted still finishes.
        lockToMarker = false
        lockToMarkerButton.setColorFilter(inactiveColor)

        lockToBoundingBox = false
        lockToBoundingBoxButton.setColorFilter(inactiveColor)
    }

    /** Toggles the displayed tile source */
    private fun toggleSatellite() {
        if (satellite) {
            mapUtils.switchToOSM(mapView)
            toggleSatelliteButton.setColorFilter(inactiveColor)
            satellite = false
        } else {
            mapUtils.switchToGoogleSatellite(mapView)
            toggleSatelliteButton.setColorFilter(activeColor)
            satellite = true
        }
    }

    protected fun setMapButtonsVisibility(showLockToMarkerButton: Boolean, showLockToBoundingBoxButton: Boolean,
                                          showSatelliteButton: Boolean, showReloadOverlaysButton: Boolean) {
        // Sets the visibility of the map buttons according to the arguments
        lockToMarkerButton.visibility = if (showLockToMarkerButton) View.VISIBLE else View.GONE
        // GONE also removes the button from the layout, so the remaining buttons take its space.
        lockToBoundingBoxButton.visibility = if (showLockToBoundingBoxButton) View.VISIBLE else View.GONE
        toggleSatelliteButton.visibility = if (showSatelliteButton) View.VISIBLE else View.GONE
        reloadOverlaysButton.visibility = if (showReloadOverlaysButton) View.VISIBLE else View.GONE
    }

    /** Updates the current map focus center location according to the args. Used for lockToMarker */
    protected fun updateCurrentLocation(currentLocation: GeoPoint) {
        // Only stores the point for the next lock; the map does not move. lockToMarker(location)
        // stores and moves.
        this.lastKnownLocation = currentLocation
    }

    /** Called when reloading or new data retrieval process of the map is finished */
    protected fun onReloadOverlaysFinished() {
        // Resets only the flag set by the reload click.
        updatingOverlays = false
    }

    /** Rotates the reload button and changes its color while the overlays are being reloaded. */
    private fun animateReloadOverlaysButton() {
        // Three full turns (1080 degrees) over the configured duration, with the listener
        // colouring the image.
        AnimationUtils.rotate(reloadOverlaysImage, 3 * 360, -1,
                              ResourceHelper.getInteger(R.integer.reload_overlays_rotation_duration),
                              ReloadOverlaysAnimationListener(this))
    }

    /** Gesture listener for map actions. Scroll event stops
     * all the currently present locks on the map */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * The distances are measured since the previous onScroll call, so only fast jumps above
         * the threshold release the locks. Slow drags move the map but keep the lock flags set.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float,
                              distanceY: Float): Boolean {
            // if scrolled too fast, stop the currently present locks
            if (abs(distanceX) > Constants.Defaults.mapLockReleaseThreshold
                || abs(distanceY) > Constants.Defaults.mapLockReleaseThreshold) {
                releaseLocks()
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }
    }

    /** Scale gesture listener for map actions. Scale event stops
     * all the currently present locks on the map */
    private inner class ScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * The super call returns false, so the detector keeps accumulating the scale since the
         * last consumed event. Only a zoom-in whose factor exceeds the threshold releases the
         * locks; pinching in (factor below 1) never does.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // if scaled too fast, stop the currently present locks
            if (detector.getScaleFactor() > Constants.Defaults.mapLockReleaseZoomThreshold) {
                releaseLocks()
            }
            return super.onScale(detector)
        }
    }

    /** Keeps the satellite flag and button in step when the map is switched to OSM tiles */
    inner class SwitchedToOSMReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            satellite = false
            toggleSatelliteButton.setColorFilter(inactiveColor)
        }
    }

    /** Keeps the satellite flag and button in step when the map is switched to satellite tiles */
    inner class SwitchedToSatelliteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            satellite = true
            toggleSatelliteButton.setColorFilter(activeColor)
        }
    }

    /** Colors the reload overlays image at the end of the reload animation */
    class ReloadOverlaysEndColorFunction(val fragment: BaseMapFragment) :
            (Int) -> Unit {
        override fun invoke(color: Int) {
            // SRC_ATOP tints only the non-transparent pixels of the image.
            fragment.reloadOverlaysImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /** Colors the reload overlays image at the start of the reload animation */
    class ReloadOverlaysStartColorFunction(val fragment: BaseMapFragment) :
            (Int) -> Unit {
        override fun invoke(color: Int) {
            fragment.reloadOverlaysImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Must be set before the reload button is used, otherwise clicks are only logged.
     */
    fun setMapActionsListener(mapActionsListener: MapActionsListener) {
        this.mapActionsListener = mapActionsListener
    }

    interface MapActionsListener {
        /** Called when manual reload of overlays is requested on the map. Shoul be implemented when
         * manually requesting downloading of file makes any sence. */
        fun onReloadOverlaysClicked()
    }
}
