/*
 * Wraps osmdroid's ItemizedIconOverlay so that tapping a map item shows the item's title as a
 * toast, and a long press on an item is consumed with no further action. Each constructor passes
 * its arguments straight to the matching base constructor.
 */
package com.talvivex.simpleclient.util.osm

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent

import com.talvivex.simpleclient.util.UiHelper

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.ItemizedIconOverlay
import org.osmdroid.views.overlay.OverlayItem

class OsmItemizedIconOverlay<Item : OverlayItem> : ItemizedIconOverlay<OverlayItem> {

    constructor(pList: List<OverlayItem>, pDefaultMarker: Drawable,
                pOnItemGestureListener: OnItemGestureListener<OverlayItem>, pContext: Context)
            : super(
            pList,
            pDefaultMarker,
            pOnItemGestureListener,
            pContext
    )

    constructor(pList: List<OverlayItem>, pOnItemGestureListener: OnItemGestureListener<OverlayItem>,
                pContext: Context)
            : super(
            pList,
            pOnItemGestureListener,
            pContext
    )

    constructor(pContext: Context, pList: List<OverlayItem>,
                pOnItemGestureListener: OnItemGestureListener<OverlayItem>)
            : super(
            pContext,
            pList,
            pOnItemGestureListener
    )

    override fun onLongPress(event: MotionEvent, mapView: MapView): Boolean {
        return super.onLongPress(event, mapView)
    }

    // Tapping an item shows its title as a toast
    override fun onSingleTapUpHelper(index: Int, item: OverlayItem, mapView: MapView?): Boolean {
        UiHelper.makeToast(item.title)
        // Super is not called, so the base class's tap handling is replaced, and returning true
        // marks the tap as handled.
        return true
    }

    override fun onLongPressHelper(index: Int, item: OverlayItem): Boolean {
        // Also skips super, so a long press on an item is swallowed.
        return true
    }
}
