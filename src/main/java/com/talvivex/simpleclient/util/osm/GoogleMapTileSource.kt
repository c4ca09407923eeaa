package com.talvivex.simpleclient.util.osm

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex

/**
 * Google satellite imagery as an osmdroid tile source. Each tile is fetched from one of the four
 * tile servers, picked at random by getBaseUrl().
 */
class GoogleMapTileSource : OnlineTileSourceBase(
        "GoogleSatellite", 0, 20, 256, ".jpg",
        arrayOf(
                "https://mt0.google.com/vt/lyrs=s",
                "https://mt1.google.com/vt/lyrs=s",
                "https://mt2.google.com/vt/lyrs=s",
                "https://mt3.google.com/vt/lyrs=s"
        )
) {

    override fun getTileURLString(pMapTileIndex: Long): String {
        return baseUrl + "&x=" + MapTileIndex.getX(pMapTileIndex) +
                "&y=" + MapTileIndex.getY(pMapTileIndex) +
                "&z=" + MapTileIndex.getZoom(pMapTileIndex)
    }
}
