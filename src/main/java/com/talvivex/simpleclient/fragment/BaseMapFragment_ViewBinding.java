/*
 * Binds the views of a BaseMapFragment layout with Butter Knife: an osmdroid MapView, four image
 * views, the reload layout, and two colors read from resources. The class is not final, so another
 * binding class can extend it. unbind nulls the six view fields but leaves activeColor and
 * inactiveColor, which are plain ints.
 */
package com.talvivex.simpleclient.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivex.simpleclient.R;

import org.osmdroid.views.MapView;

public class BaseMapFragment_ViewBinding implements Unbinder {
  private BaseMapFragment target;

  public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // For several entries the id and the field name differ; for example, R.id.imgLockToMarker
    // fills lockToMarkerButton, so a layout change must keep these ids.
    target.lockToMarkerButton = Utils.findRequiredViewAsType(source, R.id.imgLockToMarker, "field 'lockToMarkerButton'", ImageView.class);
    target.lockToBoundingBoxButton = Utils.findRequiredViewAsType(source, R.id.imgLockToBoundingBox, "field 'lockToBoundingBoxButton'", ImageView.class);
    target.toggleSatelliteButton = Utils.findRequiredViewAsType(source, R.id.imgSatellite, "field 'toggleSatelliteButton'", ImageView.class);
    target.reloadOverlaysButton = Utils.findRequiredViewAsType(source, R.id.layoutReloadOverlays, "field 'reloadOverlaysButton'", LinearLayout.class);
    target.reloadOverlaysImage = Utils.findRequiredViewAsType(source, R.id.imgReloadOverlays, "field 'reloadOverlaysImage'", ImageView.class);

    Context context = source.getContext();
    // Both colors are resolved once, at bind time, through ContextCompat and the source view's
    // context.
    target.activeColor = ContextCompat.getColor(context, R.color.green_12ad2b);
    target.inactiveColor = ContextCompat.getColor(context, R.color.black_000000);
  }

  @Override
  public void unbind() {
    BaseMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.lockToMarkerButton = null;
    target.lockToBoundingBoxButton = null;
    target.toggleSatelliteButton = null;
    target.reloadOverlaysButton = null;
    target.reloadOverlaysImage = null;
  }
}
