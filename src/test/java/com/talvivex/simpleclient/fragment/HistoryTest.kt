/*
 * Drives the history screen of a paired app end to end. It feeds GPS fixes, an SOS and a check-in
 * through the running TrackerService, and waits until the stub servers hold them. Then it reloads
 * the map and checks the route, the waiting marker, the event markers, the daily stats and the map
 * buttons against what was sent. Order matters here: the empty-history toast holds only before any
 * fix exists, and the map is read only once the store has every location and event.
 */
package com.talvivex.simpleclient.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.TrackerService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.Polyline
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val servers = startServers()

    @After
    fun stop() = servers.stop()

    @Test
    fun todaysRouteWaitingPlaceEventsPositionAndStatsComeFromWhatTheAppSent() {
        val host = ControllerTest.startPaired(servers)
        val app = host.app
        val main = host.current as MainActivity
        val history = main.historyFragment
        // The advertising id is the key under which the stub store files this device's locations
        // and events, which the wait below reads back.
        val nativeId = AdvertisingIdClient.getAdvertisingIdInfo(app).id

        // nothing sent yet today: opening the panel tells so (the panel slides on drawn frames, left to the host here)
        main.slidingLayout!!.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        val root = main.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // The condition lambda draws one frame on each poll, so the panel moves on once per looper
        // step until the activity reports the history as expanded.
        host.runUntil { root.draw(frame); main.isHistoryExpanded }
        host.runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_no_history_for_today) }

        // "Open in Maps" with no position yet does nothing
        history.requireView().findViewById<View>(R.id.btnCurrentLocation)!!.performClick()
        host.run(100)
        // A geo intent would land in host.external, since no activity of the app answers it; none
        // there means the button did nothing.
        assertTrue(host.external.none { it.data?.scheme == "geo" })

        // a drive north, five minutes standing, a drive on; then an SOS and a check-in from the FAB menu
        val locationManager = app.getSystemService(LocationManager::class.java)
        (host.service(TrackerService::class.java) as TrackerService).resumeLocationCollection()
        host.run(200)
        val now = System.currentTimeMillis()
        // Latitude is 47.5 + step × 0.005, so steps 0 to 4 give 47.500 to 47.520. Step 2 repeats
        // at minutes 2 and 7: the five minutes standing at 47.510 that the waiting marker and its
        // 00:05 title expect.
        for ((minute, step) in listOf(0 to 0, 1 to 1, 2 to 2, 7 to 2, 9 to 3, 10 to 4)) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 47.5 + step * 0.005
                longitude = 19.04
                accuracy = 10f
                time = now + minute * 60_000L
            })
        }
        main.findViewById<View>(R.id.fabSos)!!.performClick()
        host.run(500)
        main.findViewById<View>(R.id.fabCheckIn)!!.performClick()
        host.runUntil(20_000) {
            // Six fixes went in, so six stored locations; the SOS and the check-in each yield one
            // event flagged sos or waypoint, hence 2.
            servers.store().locations(nativeId).size == 6 && servers.store().events(nativeId).count { it.sos || it.waypoint } == 2
        }

        val view = history.requireView()
        view.findViewById<View>(R.id.imgReloadOverlays)!!.performClick()
        // Reloading fetches the overlays again; the wait ends once both event markers are placed
        // and the tracked time reads 00:05.
        host.runUntil { history.eventMarkers.size == 2 && view.findViewById<TextView>(R.id.txtTrackedTime)!!.text == "00:05" }
        host.run(500)
        val map = view.findViewById<MapView>(R.id.mapView)!!
        // Locale.ROOT keeps the decimal point whatever the default locale, and distinct folds the
        // repeated step-2 fixes, leaving five latitudes in driving order.
        assertEquals(listOf("47.500", "47.505", "47.510", "47.515", "47.520"),
            map.overlays.filterIsInstance<Polyline>().flatMap { it.points }.map { "%.3f".format(Locale.ROOT, it.latitude) }.distinct())
        val markers = map.overlays.filterIsInstance<ItemizedIconOverlay<*>>().flatMap { o -> (0 until o.size()).map { o.getItem(it) } }
        val waiting = markers.single { it.title.startsWith(app.getString(R.string.history_waiting)) }
        assertEquals(app.getString(R.string.history_waiting) + " 00:05", waiting.title)
        assertEquals(47.51, waiting.point.latitude, 1e-6)
        assertEquals(listOf("SOS", "Waypoint"), history.eventMarkers.map { it.title })
        // The drive spans 0.02 degrees of latitude, about 2.22 km at roughly 111 km per degree,
        // which the screen shows as 2.2.
        assertEquals(2.2, view.findViewById<TextView>(R.id.txtTrackedDistance)!!.text.toString().toDouble(), 1e-9)
        assertEquals("km", view.findViewById<TextView>(R.id.txtTrackedDistanceUnit)!!.text)
        // the stats that the user closed open again with their button
        view.findViewById<View>(R.id.btnCloseStats)!!.performClick()
        host.run(1000)
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.layoutDailyStats)!!.visibility)
        view.findViewById<View>(R.id.btnOpenStats)!!.performClick()
        host.run(1000)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layoutDailyStats)!!.visibility)
        // Robolectric's Geocoder knows no addresses
        assertEquals(app.getString(R.string.unknown_value), view.findViewById<TextView>(R.id.txtCurrentLocation)!!.text)

        // "Open in Maps" hands the last fix to a maps app
        view.findViewById<View>(R.id.btnCurrentLocation)!!.performClick()
        host.run(100)
        val geo = host.external.single { it.action == Intent.ACTION_VIEW }.data!!
        assertEquals("geo", geo.scheme)
        // A geo URI reads geo:lat,lng and may carry a query after '?', so only the part before it
        // is split on the comma into two numbers.
        val (lat, lng) = geo.schemeSpecificPart.substringBefore('?').split(',').map { it.toDouble() }
        // The last fix is step 4: 47.5 + 4 × 0.005 = 47.52.
        assertEquals(47.52, lat, 1e-6)
        assertEquals(19.04, lng, 1e-6)

        // a fast drag releases the locks, fit all and lock to the position take them again (read from the buttons:
        // Robolectric's graphics give osmdroid no true projection); satellite and back to OSM
        fun tint(color: Int) = PorterDuffColorFilter(app.getColor(color), PorterDuff.Mode.SRC_ATOP)
        val fitAll = view.findViewById<ImageView>(R.id.imgLockToBoundingBox)!!
        val lock = view.findViewById<ImageView>(R.id.imgLockToMarker)!!
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // A 250-pixel downward move within 20 ms of the down event is the fast drag that releases
        // both locks.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f, 350f, 0))
        assertEquals(tint(R.color.black_000000), fitAll.colorFilter)
        assertEquals(tint(R.color.black_000000), lock.colorFilter)
        fitAll.performClick()
        lock.performClick()
        host.run(500)
        assertEquals(tint(R.color.green_12ad2b), fitAll.colorFilter)
        assertEquals(tint(R.color.green_12ad2b), lock.colorFilter)
        view.findViewById<View>(R.id.imgSatellite)!!.performClick()
        host.run(100)
        assertEquals("GoogleSatellite", map.tileProvider.tileSource.name())
        view.findViewById<View>(R.id.imgSatellite)!!.performClick()
        host.run(100)
        assertEquals("IneOSM", map.tileProvider.tileSource.name())
    }

    companion object {
        /** Starts the stub servers; the gateway's port 9500 may be held for a while by another run on this machine. */
        fun startServers(): StubServers {
            // Up to 180 attempts one second apart, about three minutes, while the fixed port stays
            // in use; then one last attempt whose IOException is left to fail the test.
            repeat(180) {
                try {
                    return StubServers.start(0, 9500)
                } catch (e: java.io.IOException) {
                    Thread.sleep(1000)
                }
            }
            return StubServers.start(0, 9500)
        }
    }
}
