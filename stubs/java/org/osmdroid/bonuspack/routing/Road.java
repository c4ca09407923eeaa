// Stand-in for osmbonuspack's Road (osmbonuspack is not served here): holds the points of a route
// so RoadManager.buildRoadOverlay can draw them.
package org.osmdroid.bonuspack.routing;

import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;

public class Road {
    final ArrayList<GeoPoint> points;

    public Road(ArrayList<GeoPoint> points) {
        this.points = points;
    }
}
