// Stand-in for osmbonuspack's RoadManager (osmbonuspack is not served here): turns a Road into an
// osmdroid Polyline through its points, in the given colour and width.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.views.overlay.Polyline;

public class RoadManager {
    public static Polyline buildRoadOverlay(Road road, int color, float width) {
        Polyline polyline = new Polyline();
        polyline.getOutlinePaint().setColor(color);
        polyline.getOutlinePaint().setStrokeWidth(width);
        polyline.setPoints(road.points);
        return polyline;
    }
}
