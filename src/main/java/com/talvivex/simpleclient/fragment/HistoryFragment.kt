/*
 * Shows the tracker device's route for today on a map, with waiting-stop markers, event markers, a
 * current-position marker and a daily stats panel. Data comes in two ways. Tracker status updates
 * through onStatusChange refresh the current-location text and marker. loadRouteForToday reads
 * today's segments, events and journal from SharedCache, fetching them through ApiManager first
 * when the cache is not fresh. addRouteToMap stores the segments that addEventsToMap uses to place
 * events, and queues createRoute on a Handler, which builds the path overlays and waiting markers.
 * invalidateOverlays then rebuilds the map's overlay stack. The fragment registers itself as a
 * status handler under one fixed key when a service is assigned and in onResume, and removes it in
 * onPause.
 */
package com.talvivex.simpleclient.fragment

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindColor
import butterknife.BindDrawable
import butterknife.BindInt
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.gen.DeviceEvent
import com.talvivex.core.executor.gen.JournalDayDto
import com.talvivex.core.executor.gen.Segment
import com.talvivex.core.executor.gen.SegmentReport
import com.talvivex.core.executor.gen.SegmentType
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.util.AnimationUtils
import com.talvivex.simpleclient.util.DateTimeUtils
import com.talvivex.simpleclient.util.GoogleUtils
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.Logger
import com.talvivex.simpleclient.util.ResourceHelper
import com.talvivex.simpleclient.util.ScreenHelper
import com.talvivex.simpleclient.util.SharedCache
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.simpleclient.util.api.ApiManager
import com.talvivex.simpleclient.util.osm.OsmItemizedIconOverlay
import com.talvivex.tracker.TrackerServiceInterface
import com.talvivex.tracker.TrackerServiceStatusHandler
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.state.TrackerServiceStatus
import javax.inject.Inject
import javax.inject.Singleton
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.OverlayItem

/**
 * One injected instance serves as the history map, as the tracker status handler and as its own
 * map-actions listener, so that onReloadOverlaysClicked reaches loadRouteForToday.
 */
@Singleton
class HistoryFragment @Inject constructor(private val ineTrackerLogger: IneTrackerLogger) : BaseMapFragment(), TrackerServiceStatusHandler, BaseMapFragment.MapActionsListener {

    companion object {
        /**
         * The same key is passed to addStatusHandler and removeStatusHandler, so onPause removes
         * the registration made by the setter or by onResume.
         */
        val myClassName: String = HistoryFragment::class.java.simpleName
    }

    /**
     * Tints applied with SRC_ATOP to the plain-event icon and to the SOS alert icon in
     * addEventsToMap.
     */
    @BindColor(R.color.fab_event)
    @JvmField
    var eventColor: Int = 0
    @BindColor(R.color.fab_alert)
    @JvmField
    var alertColor: Int = 0
    /**
     * A single bound drawable is shared by every event marker, so setColorFilter on it changes the
     * tint of all markers that use it.
     */
    @BindDrawable(R.drawable.ic_person_pin_black_36dp)
    lateinit var eventIcon: Drawable
    @BindDrawable(R.drawable.ic_sms_failed_black_36dp)
    lateinit var alertIcon: Drawable

    /**
     * Duration of the fade animations in showStats and hideStats.
     */
    @BindInt(R.integer.default_animation_duration)
    @JvmField
    var defaultAnimationDuration: Int = 0


    /**
     * Assigning a service registers this fragment for status updates and copies its config, and on
     * tablets loads the route at once. loadRouteForToday reads trackerConfig, which is set before
     * that call. Assigning null only clears the field, and the config and registration stay as
     * they were.
     */
    var trackerService: TrackerServiceInterface? = null
        set(newValue) {
            newValue?.let {
                it.addStatusHandler(myClassName, this)
                trackerConfig = it.config
                if (ScreenHelper.isTablet) {
                    loadRouteForToday()
                }
            }
            field = newValue
        }

    @BindView(R.id.layoutCurrentLocation)
    lateinit var currentLocationLayout: LinearLayout
    @BindView(R.id.txtCurrentLocation)
    lateinit var currentLocationText: TextView
    @BindView(R.id.layoutDailyStats)
    lateinit var stats: FrameLayout
    @BindView(R.id.layoutMoreStats)
    lateinit var moreStats: LinearLayout
    @BindView(R.id.btnOpenStats)
    lateinit var openStatsButton: ImageView
    @BindView(R.id.txtTrackedDistance)
    lateinit var trackedDistance: TextView
    @BindView(R.id.txtTrackedDistanceUnit)
    lateinit var trackedDistanceUnit: TextView
    @BindView(R.id.txtTrackedTime)
    lateinit var trackedTime: TextView
    @BindView(R.id.txtTrackedTimeUnit)
    lateinit var trackedTimeUnit: TextView
    /**
     * Reused across reloads: mapUtils.addMarkersToMap receives the previous overlay and returns
     * the one to keep.
     */
    var eventsOverlay: OsmItemizedIconOverlay<OverlayItem>? = null

    var trackerConfig: TrackerConfig? = null
    /**
     * Holds the current-position marker and the waiting markers, and is rebuilt by
     * updateMarkersOnMap.
     */
    private var itemizedMarkerOverlay: OsmItemizedIconOverlay<OverlayItem>? = null

    val eventMarkers = mutableListOf<OverlayItem>()
    private val allWaitingMarkers = mutableListOf<OverlayItem>()
    /**
     * Today's segments in time order, read by getReportForEvent. The value stays null until a
     * non-empty segment list arrives.
     */
    var actualSegments: List<Segment>? = null
    private var currentLocationMarker: OverlayItem? = null
    /**
     * While true, showStats does nothing, so stats reloads do not reopen a panel the user closed.
     * Only the open button clears it.
     */
    var userClosedStats = false


    @OnClick(R.id.btnMoreStats)
    fun onMoreStatsClicked() {
        // The !! throws if the fragment is not attached to an activity.
        UiHelper.openAppOrPlayStore(activity!!, "com.talvivex.inetrack.mobile")
    }

    @OnClick(R.id.btnOpenStats)
    fun onOpenStatsClicked() {
        userClosedStats = false
        showStats()
    }

    @OnClick(R.id.btnCloseStats)
    fun onCloseStatsClicked() {
        hideStats()
        userClosedStats = true
    }

    @OnClick(R.id.btnCurrentLocation)
    @Optional
    fun openLastLocationInMaps() {
        // Without a known position the button does nothing.
        val point = currentLocationMarker?.point ?: return
        // For example, 47.5 and 19.04 give "geo:47.5,19.04?q=47.5,19.04", a geo URI whose query
        // places a pin at the same point.
        val position = "${point.latitude},${point.longitude}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position")))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the base map fragment call back into onReloadOverlaysClicked.
        setMapActionsListener(this)
        trackerService?.let {
            trackerConfig = it.config
        }

        // Touches on the location header drive the sliding panel through panelHeaderTouchListener.
        currentLocationLayout.setOnTouchListener(panelHeaderTouchListener)

        if (!Flavor.showHistoryMoreStats) {
            moreStats.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers again because onPause removed the handler.
        trackerService?.addStatusHandler(myClassName, this)
        if (ScreenHelper.isTablet) {
            loadRouteForToday()
        }
        mainActivity.showCollapsedSlidingUpPanel()
    }

    override fun onPause() {
        super.onPause()
        trackerService?.removeStatusHandler(myClassName)
    }

    override fun onStatusChange(status: TrackerServiceStatus, stateField: String) {
        // Status updates can arrive after the view is destroyed, when the bound views can no
        // longer be used.
        if (view == null) return

        // post runs the update from the view's message queue on the UI thread.
        currentLocationText.post {
            status.lastLocation?.let {
                var currentLocationStr = "${GoogleUtils.geocodeLocation(it)}"

                // Strip a leading "null" left over from the geocoded address
                if (currentLocationStr.startsWith("null")) {
                    // For example, "null Main St 1" becomes " Main St 1" after substring(4), then
                    // "Main St 1" after trim. The trim removes spaces and control characters at
                    // both ends.
                    currentLocationStr = currentLocationStr.substring(4).trim { it <= ' ' }
                }
                currentLocationText.text = currentLocationStr
                status.lastLocation?.let {
                    // The marker title is the time of the last fix in hour-minute format. The lat,
                    // lng and time values must be non-null whenever lastLocation is set.
                    setCurrentPosMarker(GeoPoint(status.lastLocationLat!!, status.lastLocationLng!!), "${DateTimeUtils.getDateStringFromTimeStamp(status.lastLocationTime!!, Constants.TimeFormats.hm)}")
                }
                // Puts the new position marker on the map, and recenters on it when lockToMarker
                // is set.
                updateMarkersOnMap()
            }
        }
    }

    override fun onReloadOverlaysClicked() {
        loadRouteForToday()
    }

    /**
     * Returns false so the event is not consumed and still reaches the header. ACTION_DOWN enables
     * panel dragging, ACTION_UP collapses an expanded history, and any other action, such as a
     * move, disables dragging.
     */
    val panelHeaderTouchListener: View.OnTouchListener = View.OnTouchListener { v, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            mainActivity.enableSlidingUpPanelTouch()
        } else if (motionEvent.action == MotionEvent.ACTION_UP) {
            if (mainActivity.isHistoryExpanded) {
                mainActivity.showCollapsedSlidingUpPanel()
            }
        } else {
            mainActivity.disableSlidingUpPanelTouch()
        }

        false
    }

    /**
     * When the panel expands, dragging is disabled, the route is reloaded, and a preference flag
     * records that the user has found the panel.
     */
    fun onHistoryExpanded() {
        // Only touches the sliding panel when the host is a MainActivity.
        if (activity is MainActivity) {
            mainActivity.disableSlidingUpPanelTouch()
        }

        loadRouteForToday()
        IneTrackSharedPreferenceManager.instance.isSlidingUpPanelLearned = true
    }

    fun onHistoryCollapsed() {
        if (activity is MainActivity) {
            mainActivity.enableSlidingUpPanelTouch()
        }
    }

    /**
     * The cached branch and the network branch both end in onReloadOverlaysFinished. Route drawing
     * always comes before event placement, because events need actualSegments.
     */
    private fun loadRouteForToday() {
        if (SharedCache.instance.isDataFresh()) {
            trackerConfig?.let {
                // addEventsToMap places events using actualSegments, which is set by addRouteToMap.
                addRouteToMap(SharedCache.instance.getTodaySegmentsForDevice(it.nativeId))
                addEventsToMap(SharedCache.instance.getTodayEventsForDevice(it.nativeId))
                updateDailyStats(SharedCache.instance.getTodayJournalForDevice(it.nativeId))
            }

            onReloadOverlaysFinished()
            return
        }

        // Without a config there is no device id or secret, so nothing is fetched and
        // onReloadOverlaysFinished is not called.
        if (trackerConfig == null) return

        // The callback ignores its Int argument and reads the results back from SharedCache for
        // the same device.
        ApiManager.instance.getSegmentsAndJournalForToday(trackerConfig!!.nativeId, trackerConfig!!.secret, object : AsyncCallback<Int> {
            override fun onFinished(data: Int?) {
                addRouteToMap(SharedCache.instance.getTodaySegmentsForDevice(trackerConfig!!.nativeId))
                updateDailyStats(SharedCache.instance.getTodayJournalForDevice(trackerConfig!!.nativeId))
                addEventsToMap(SharedCache.instance.getTodayEventsForDevice(trackerConfig!!.nativeId))
                onReloadOverlaysFinished()
            }

            override fun onFailure(errorCode: Int?) {
                // A null code shows the "no history for today" message, and any code shows the
                // loading error with that code.
                if (errorCode != null) {
                    UiHelper.makeToast(ResourceHelper.getStringResource(R.string.error_loading_history, errorCode))
                } else {
                    UiHelper.makeToast(ResourceHelper.getStringResource(R.string.error_no_history_for_today))
                }
                onReloadOverlaysFinished()
            }
        })
    }

    /**
     * Only stores the marker, which appears on the next updateMarkersOnMap.
     */
    private fun setCurrentPosMarker(geoPoint: GeoPoint, title: String) {
        currentLocationMarker = OverlayItem(title, null, geoPoint)
        val icon = ResourceHelper.getDrawableResource(R.drawable.current_position_marker_v2)
        currentLocationMarker!!.setMarker(icon)
    }

    /**
     * Waiting markers collect here until updateMarkersOnMap publishes them. createRoute clears the
     * list before each rebuild.
     */
    private fun addWaitingMarkerToList(position: GeoPoint, title: String) {
        val waitingMarker = OverlayItem(title, null, position)
        waitingMarker.setMarker(ResourceHelper.getDrawableResource(R.drawable.stop_marker))
        allWaitingMarkers.add(waitingMarker)
    }

    private fun updateMarkersOnMap() {
        // overlayItems is rebuilt from scratch: the current position goes first, then every
        // waiting marker.
        overlayItems.clear()
        if (currentLocationMarker != null) {
            overlayItems.add(currentLocationMarker!!)
        }

        overlayItems.addAll(allWaitingMarkers)
        itemizedMarkerOverlay = mapUtils.addMarkersToMap(mapView, itemizedMarkerOverlay, overlayItems)

        // Recenters only when locking is on and a position exists.
        if (lockToMarker && currentLocationMarker != null && currentLocationMarker!!.getPoint() != null) {
            lockToMarker(currentLocationMarker!!.getPoint())
        }
    }

    private fun addEventsToMap(events: List<DeviceEvent>?) {
        // An empty list returns before clearing, so the previously drawn event markers stay.
        if (events == null || events.isEmpty()) {
            Logger.get().logE("No events to show.", null)
            return
        }

        eventMarkers.clear()

        // Events that get no report, because no segments are loaded yet, get no marker.
        events.forEach { event ->
            val eventReport = getReportForEvent(event)
            if (eventReport != null) {
                val eventMarker = OverlayItem(event.name, null, GeoPoint(eventReport.lat!!, eventReport.lng!!))
                // Names starting with "SOS" count as alerts. They get the alert icon and tint,
                // anchored at the lower-left corner; other events are anchored at bottom center.
                val alert = event.name!!.startsWith("SOS")
                val icon = if (alert) alertIcon else eventIcon
                icon.setColorFilter(if (alert) alertColor else eventColor, PorterDuff.Mode.SRC_ATOP)
                eventMarker.setMarker(icon)
                eventMarker.setMarkerHotspot(
                        if (alert) OverlayItem.HotspotPlace.LOWER_LEFT_CORNER
                        else OverlayItem.HotspotPlace.BOTTOM_CENTER)
                eventMarkers.add(eventMarker)
            }
        }

        eventsOverlay = mapUtils.addMarkersToMap(mapView, eventsOverlay, eventMarkers)
        invalidateOverlays()
    }

    // Returns the route report at the event's time, interpolating between the two surrounding reports
    private fun getReportForEvent(event: DeviceEvent): SegmentReport? {
        // Walks the reports of all segments in order, assuming ascending timestamps. With reports
        // at 100 and 200: an event at 50 returns the report at 100; an event at 200 returns that
        // report; an event at 150 is interpolated between them; an event at 300 returns the last
        // report, at 200.
        if (actualSegments == null) return null

        var previousReport: SegmentReport? = null

        for (segment in actualSegments!!) {
            val reportList = segment.reportList
            if (reportList != null && reportList.size > 0) {
                for (segmentReport in reportList) {
                    if (previousReport == null) {
                        if (event.creationTimestamp!! <= segmentReport.creationTimestamp!!) {
                            return segmentReport
                        }
                    } else if (!(segmentReport.creationTimestamp!! < event.creationTimestamp!!)) {
                        return if (segmentReport.creationTimestamp != event.creationTimestamp) {
                            interpolatedReport(event, previousReport, segmentReport)
                        } else {
                            segmentReport
                        }
                    }
                    previousReport = segmentReport
                }
            }
        }

        return previousReport
    }

    private fun interpolatedReport(event: DeviceEvent, leftReport: SegmentReport, rightReport: SegmentReport): SegmentReport {
        // The caller passes only reports with left < event < right, so the denominator is positive
        // and the position moves from left toward right in proportion to elapsed time.
        val d = (event.creationTimestamp!! - leftReport.creationTimestamp!!) / (rightReport.creationTimestamp!! - leftReport.creationTimestamp!!)
        val result = SegmentReport()
        result.lat = leftReport.lat!! + (rightReport.lat!! - leftReport.lat!!) * d
        result.lng = leftReport.lng!! + (rightReport.lng!! - leftReport.lng!!) * d
        // Only lat, lng and the event's timestamp are set on the new report.
        result.creationTimestamp = event.creationTimestamp
        return result
    }

    private fun addRouteToMap(todaySegmentsForDevice: List<Segment>?) {
        // An empty or null list keeps the previous segments and overlays.
        if (todaySegmentsForDevice == null || todaySegmentsForDevice.isEmpty()) {
            Logger.get().logE("No segments to draw.", null)
            return
        }
        // Set here, before the background route build, so addEventsToMap can use it right away.
        actualSegments = todaySegmentsForDevice

        // The Handler binds to the looper of the thread that calls addRouteToMap. The callback
        // returns true to mark the message as handled.
        val handler = Handler(Handler.Callback {
            try {
                if (pathOverlays.size > 0) {
                    invalidateOverlays()
                }
            } catch (e: Exception) {
                Logger.get().logE("Can't add route to map.", e)
            }
            true
        })

        // createRoute changes the map's overlays and marker lists, so the thread hands it to the
        // handler's thread; map overlays are refreshed only through the handler message after it.
        val thread = object : Thread() {
            override fun run() {
                super.run()
                // The queue is first-in first-out, so the posted createRoute runs before the
                // message that triggers invalidateOverlays.
                handler.post { createRoute(todaySegmentsForDevice) }
                handler.sendMessage(Message())
            }
        }
        thread.start()
    }

    private fun createRoute(segments: List<Segment>) {
        actualSegments = segments

        val route = mutableListOf<GeoPoint>()
        allWaitingMarkers.clear()

        segments.forEachIndexed { index, segment ->
            segment.reportList?.takeIf { it.isNotEmpty() }?.let {
                for (report in it) {
                    // The third GeoPoint value is -1.0 for UNKNOWN segments and 0.0 otherwise.
                    // This marks each point's segment kind inside the single route list.
                    route.add(GeoPoint(report.lat!!, report.lng!!, if (segment.type == SegmentType.UNKNOWN) -1.0 else 0.0))
                }

                // A waiting marker goes at a DRIVING segment's stop when that segment has reports
                // and the next segment is WAITING or WAITING_NO_REPORTS. The label is the next
                // segment's stop minus this stop: stops 1000 and 2800 pass 1800 to the hour-minute
                // formatter.
                if (segment.type == SegmentType.DRIVING && segment.stopLat != null && segment.stopLng != null && index + 1 < segments.size &&
                        (segments[index + 1].type == SegmentType.WAITING || segments[index + 1].type == SegmentType.WAITING_NO_REPORTS)) {
                    val waitingTimeInUnixFormat = DateTimeUtils.getDurationFromUnixTimeStamp((segments[index + 1].stop!! - segment.stop!!).toLong(), Constants.TimeFormats.hm)
                    addWaitingMarkerToList(GeoPoint(segment.stopLat!!, segment.stopLng!!), "${ResourceHelper.getStringResource(R.string.history_waiting)} $waitingTimeInUnixFormat")
                }
            }
        }
        // Markers are refreshed even when the route is too short for a path.
        updateMarkersOnMap()

        // Fewer than two points cannot form a line, and any previous path overlays stay.
        if (route.size < 2) {
            return
        }

        try {
            // The old path overlays must leave mapView before the list is replaced, or they would
            // stay drawn.
            mapView.overlays.removeAll(pathOverlays)
            pathOverlays.clear()

            pathOverlays.addAll(mapUtils.createPartitionedPath(route, ResourceHelper.getColorResource(R.color.red_c23c3b)))

        } catch (e: UninitializedPropertyAccessException) {
            ineTrackerLogger.logE("UI", "mapView could not be accessed yet", e)
        }
    }

    private fun invalidateOverlays() {
        // Every overlay on mapView is dropped, then the stack is rebuilt with paths at the bottom,
        // events above them and markers on top, as later overlays are drawn over earlier ones.
        mapView.overlays.clear()

        if (pathOverlays.size > 0) {
            mapView.overlays.addAll(pathOverlays)
        }

        eventsOverlay?.let {
            mapView.overlays.add(it)
        }

        itemizedMarkerOverlay?.let {
            mapView.overlays.add(it)
        }
        mapView.invalidate()
    }

    private fun updateDailyStats(dayDto: JournalDayDto?) {
        try {
            // Missing stats leave the panel as it was.
            if (dayDto == null || dayDto.journalDays == null || dayDto.journalDays.size == 0) {
                Logger.get().logE("No stats to display.", null)
                return
            }

            // Only the first journal day is shown.
            val journalDay = dayDto.journalDays[0]
            val segmentListStat = journalDay.segmentListStat

            if (segmentListStat != null) {
                val driveDurationInUnixFormat = segmentListStat.fullDriveDuration!!.toLong()
                trackedTime.text = "${DateTimeUtils.getDurationFromUnixTimeStamp(driveDurationInUnixFormat, Constants.TimeFormats.hm)}"
                trackedTimeUnit.text = ResourceHelper.getStringResource(R.string.history_hours)
                // The string must read "value unit", such as "12.4 km", which gives "12.4" and
                // "km". A string without a space makes the index throw, which is logged below, and
                // the panel is not shown.
                val distanceArray = segmentListStat.fullDriveDistanceString.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                trackedDistance.text = distanceArray[0]
                trackedDistanceUnit.text = distanceArray[1]
            }

            showStats()

        } catch (e: Exception) {
            Logger.get().logE("Exception while updating daily stats", e)
        }
    }

    private fun showStats() {
        // A panel the user closed stays closed.
        if (userClosedStats) return

        // Animates only from the hidden state: the open button fades out as the panel fades in.
        if (stats.visibility != View.VISIBLE) {
            AnimationUtils.fade(openStatsButton, AnimationUtils.Fade.OUT, AnimationUtils.Direction.TO_BOTTOM, defaultAnimationDuration)
            AnimationUtils.fade(stats, AnimationUtils.Fade.IN, AnimationUtils.Direction.FROM_BOTTOM, defaultAnimationDuration)
        }
    }

    private fun hideStats() {
        // The mirror of showStats: the panel fades out and the open button fades back in.
        if (stats.visibility == View.VISIBLE) {
            AnimationUtils.fade(stats, AnimationUtils.Fade.OUT, AnimationUtils.Direction.TO_BOTTOM, defaultAnimationDuration)
            AnimationUtils.fade(openStatsButton, AnimationUtils.Fade.IN, AnimationUtils.Direction.FROM_BOTTOM, defaultAnimationDuration)
        }
    }
}
