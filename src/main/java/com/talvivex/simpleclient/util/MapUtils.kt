/*
 * Builds and updates osmdroid map content: marker overlays, tile source switches, path polylines,
 * and bounding boxes for zooming to markers or paths. A path is cut into partitions wherever
 * points change between known and unknown position (negative altitude) or a partition grows too
 * long. Each partition becomes a Polyline whose width shows whether that stretch is unknown. Each
 * tile switch broadcasts an intent so other components can react to the new map type, and every
 * operation uses the App.context captured when the instance is made.
 */
package com.talvivex.simpleclient.util

import android.content.Intent
import android.util.Log

import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.util.osm.GoogleMapTileSource
import com.talvivex.simpleclient.util.osm.OsmItemizedIconOverlay

import org.osmdroid.bonuspack.routing.Road
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.OverlayItem
import org.osmdroid.views.overlay.Polyline

class MapUtils
{
    private val context = App.context

    fun addMarkersToMap(mapView: MapView,
                        itemizedIconOverlay: OsmItemizedIconOverlay<OverlayItem>?,
                        overlayItems: List<OverlayItem> ): OsmItemizedIconOverlay<OverlayItem>
    {
        // Removes the overlay returned by the previous call, so repeated calls replace the markers
        // instead of stacking them; callers must keep the returned overlay for the next call.
        mapView.overlays.remove(itemizedIconOverlay)

        val markerOverlay = OsmItemizedIconOverlay<OverlayItem>(
                context, overlayItems,
                object : ItemizedIconOverlay.OnItemGestureListener<OverlayItem>
                {
                    // Both handlers return true, so taps and long presses on markers are consumed
                    // with no other action.
                    override fun onItemSingleTapUp(index: Int, item: OverlayItem): Boolean
                    {
                        return true
                    }

                    override fun onItemLongPress(index: Int, item: OverlayItem): Boolean
                    {
                        return true
                    }
                })
        mapView.overlays.add(markerOverlay)
        return markerOverlay
    }

    fun switchToGoogleSatellite(mapView: MapView) {
        try
        {
            // The broadcast below is sent even when setting the tile source fails; in that case
            // only the error is logged.
            mapView.setTileSource(GoogleMapTileSource())
        }
        catch (ex: Exception)
        {
            Logger.get().logE("Can't switch to Google Satellite view: " + ex.message, ex)
        }

        val switchedToSatellite = Intent()
        switchedToSatellite.action = Constants.IntentActions.switchedToSatellite
        context.sendBroadcast(switchedToSatellite)
    }

    /**
     * Change the map to default OSM state
     */
    fun switchToOSM(mapView: MapView) {
        try
        {
            // The arguments are the name, minimum zoom 1, maximum zoom 19, 256-pixel tiles, the
            // .png extension and the tile base URL.
            val osmTileSource = XYTileSource("IneOSM", 1, 19, 256, ".png", arrayOf("https://tiles.example/osmmobile/"))
            mapView.setTileSource(osmTileSource)
        }
        catch (ex: Exception)
        {
            Logger.get().logE("Can't switch to OSM view: " + ex.message, ex)
        }

        val switchedToOSM = Intent()
        switchedToOSM.action = Constants.IntentActions.switchedToOSM
        context.sendBroadcast(switchedToOSM)
    }

    /**
     * Partitions the given path by unknown positions and partition size,
     * creates path overlays from them.
     */
    fun createPartitionedPath(pathPoints: List<GeoPoint>, color: Int): List<Polyline>
    {
        // split path into multiple parts
        val pathParts = createPartitionsByUnknown(pathPoints)
        // Each partition yields exactly one Polyline, so the list is sized to the partition count.
        val paths = ArrayList<Polyline>(pathParts.size)

        var lastPoint: GeoPoint? = null

        for (partition in pathParts)
        {
            // add the last point of the previous partition to the current
            if (paths.size > 0 && lastPoint != null)
                // Prepending the previous partition's last point makes adjacent polylines meet,
                // e.g. partitions [K,K],[U,U],[K] become lines [K,K],[K,U,U],[U,K]. This mutates
                // the lists returned by createPartitionsByUnknown.
                partition.add(0, lastPoint)

            // All points a partition started with share one known or unknown state, so its last
            // point decides the width even after a point of the other state is prepended: unknown
            // gives width 2, known gives 6.
            val isUnknown = isUnknown(partition[partition.size - 1])
            val path = RoadManager.buildRoadOverlay(Road(ArrayList(partition)), color, (if (isUnknown) 2 else 6).toFloat())
            // Read after prepending, so this is always the partition's own last point.
            lastPoint = partition[partition.size - 1]
            paths.add(path)
        }

        return paths
    }

    // Starts a new partition when a point's unknown state differs from the previous point's, or
    // when the current partition already holds MAX_PARTITION_SIZE + 1 points; e.g. 25 known points
    // give partitions of 11, 11 and 3. pathPoints must hold at least one point, because the first
    // point seeds previousUnknown. The last partition is added after the loop and is never empty.
    fun createPartitionsByUnknown(pathPoints: List<GeoPoint>): List<MutableList<GeoPoint>>
    {
        val partitions = ArrayList<MutableList<GeoPoint>>()
        var partition = ArrayList<GeoPoint>()

        var previousUnknown = isUnknown(pathPoints[0])

        for (point in pathPoints)
        {
            if (previousUnknown != isUnknown(point) // there is unknown position
                    || partition.size >= MAX_PARTITION_SIZE + 1) // have partition size limit
            {
                partitions.add(partition)
                partition = ArrayList()
                partition.add(point)
                previousUnknown = isUnknown(point)
            }
            else
            {
                partition.add(point)
                previousUnknown = isUnknown(point)
            }
        }

        partitions.add(partition)
        return partitions
    }

    fun isUnknown(geoPoint: GeoPoint): Boolean
    {
        // A negative altitude marks a point with no known position; zero and positive altitudes
        // count as known.
        return geoPoint.altitude < 0
    }

    fun createBoundingBoxForMarkers(overlayItems: List<OverlayItem>): BoundingBox?
    {
        // Every item's point is cast to GeoPoint.
        val geoPoints = overlayItems.map { item -> item.point as GeoPoint }

        // No markers gives null; points that BoundingBox rejects are logged with the positions and
        // also give null.
        return if (geoPoints.size > 0)
        {
            try {
                BoundingBox.fromGeoPoints(geoPoints)
            }
            catch (e: IllegalArgumentException)
            {
                Log.e("IneTracker", "IllegalArgumentException, positions: $geoPoints", e)
                return null
            }
        }
        else
        {
            null
        }
    }

    fun createBoundingBoxFromPathOverlays(paths: List<Polyline>): BoundingBox?
    {
        val geoPoints = ArrayList<GeoPoint>()

        for (path in paths)
        {
            try
            {
                // Paths whose points cannot be read are skipped without logging, so the box covers
                // only the readable paths.
                path.points?.let { geoPoints.addAll(it) }
            }
            catch (ignore: Exception){}
        }

        // At least two points are required, unlike the marker version, which accepts one; fewer
        // points give null.
        return if (geoPoints.size > 1)
        {
            try
            {
                BoundingBox.fromGeoPoints(geoPoints)
            }
            catch (e: IllegalArgumentException)
            {
                Log.e("IneTracker", "IllegalArgumentException, points: $geoPoints", e)
                return null
            }
        }
        else
        {
            null
        }
    }

    companion object {
        /**
         * Length limit used by createPartitionsByUnknown; because of the prepended joining point,
         * a drawn polyline can hold one point more than its partition, up to 12.
         */
        private val MAX_PARTITION_SIZE = 10
    }
}
