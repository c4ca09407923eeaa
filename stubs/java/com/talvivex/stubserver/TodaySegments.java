// Part of the stand-in for the maker's servers (see StubServers): today's segments and journal.
package com.talvivex.stubserver;

import com.talvivex.core.executor.gen.DeviceEvent;
import com.talvivex.core.executor.gen.GetDeviceEventListResponse;
import com.talvivex.core.executor.gen.GetJournalResponse;
import com.talvivex.core.executor.gen.GetSegmentListResponse;
import com.talvivex.core.executor.gen.GetTodaysSegmentsByNativeIdResponse;
import com.talvivex.core.executor.gen.JournalDay;
import com.talvivex.core.executor.gen.JournalDayDto;
import com.talvivex.core.executor.gen.RouteDescriptor;
import com.talvivex.core.executor.gen.Segment;
import com.talvivex.core.executor.gen.SegmentListStat;
import com.talvivex.core.executor.gen.SegmentReport;
import com.talvivex.core.executor.gen.SegmentType;
import io.sollenor.protocol.Events;
import io.sollenor.protocol.Location;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Works out the answer of GetTodaysSegmentsByNativeId from the locations and events that reached
 * the gateway: today's locations split into DRIVING and WAITING segments, the day's journal stats
 * and the SOS / waypoint events.
 */
final class TodaySegments {

    /** Fixes that stay within this distance of a first one ... */
    static final double STOP_RADIUS_M = 100;
    /** ... for at least this long make a WAITING segment. */
    static final long STOP_MIN_MS = 5 * 60 * 1000;

    private TodaySegments() {
    }

    /** Start (inclusive) and end (exclusive) of today in the zone, in ms. */
    static long[] today(ZoneId zone, long now) {
        LocalDate date = java.time.Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        return new long[]{date.atStartOfDay(zone).toInstant().toEpochMilli(),
                date.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli()};
    }

    static GetTodaysSegmentsByNativeIdResponse build(List<Location> all, List<Events> allEvents, Long trackerId,
                                                     ZoneId zone, long now) {
        long[] day = today(zone, now);
        List<Location> points = new ArrayList<>();
        for (Location location : all) {
            if (location.getTimestamp() >= day[0] && location.getTimestamp() < day[1]) {
                points.add(location);
            }
        }
        points.sort(Comparator.comparingLong(Location::getTimestamp));
        if (points.isEmpty()) {
            // nothing tracked today: a failure without an error id, which the app shows as "no history for today"
            return new GetTodaysSegmentsByNativeIdResponse().setSuccess(false);
        }
        Double deviceId = trackerId == null ? null : trackerId.doubleValue();

        // stops: [first, last] index ranges that stay within STOP_RADIUS_M for STOP_MIN_MS
        List<int[]> stops = new ArrayList<>();
        int i = 0;
        while (i < points.size()) {
            int j = i;
            while (j + 1 < points.size() && distance(points.get(i), points.get(j + 1)) <= STOP_RADIUS_M) {
                j++;
            }
            if (points.get(j).getTimestamp() - points.get(i).getTimestamp() >= STOP_MIN_MS) {
                stops.add(new int[]{i, j});
                i = j + 1;
            } else {
                i++;
            }
        }

        // a DRIVING segment runs from the end of one stop to the start of the next, so the route
        // is continuous and a drive's stop time is the following wait's start
        RouteDescriptor route = new RouteDescriptor();
        long driveTime = 0;
        long waitTime = 0;
        double driveDistance = 0;
        int drives = 0;
        int waits = 0;
        int from = 0;
        for (int[] stop : stops) {
            if (stop[0] > from) {
                route.addSegmentList(segment(SegmentType.DRIVING, points, from, stop[0], deviceId));
                driveTime += points.get(stop[0]).getTimestamp() - points.get(from).getTimestamp();
                driveDistance += pathLength(points, from, stop[0]);
                drives++;
            }
            route.addSegmentList(segment(SegmentType.WAITING, points, stop[0], stop[1], deviceId));
            waitTime += points.get(stop[1]).getTimestamp() - points.get(stop[0]).getTimestamp();
            waits++;
            from = stop[1];
        }
        if (from < points.size() - 1) {
            route.addSegmentList(segment(SegmentType.DRIVING, points, from, points.size() - 1, deviceId));
            driveTime += points.get(points.size() - 1).getTimestamp() - points.get(from).getTimestamp();
            driveDistance += pathLength(points, from, points.size() - 1);
            drives++;
        } else if (stops.isEmpty() && points.size() == 1) {
            route.addSegmentList(segment(SegmentType.WAITING, points, 0, 0, deviceId));
            waits++;
        }
        if (!route.asObjectNode().has("segmentList")) {
            route.setSegmentList(new ArrayList<>());
        }

        double avgSpeed = driveTime > 0 ? driveDistance / 1000.0 / (driveTime / 3600000.0) : 0;
        SegmentListStat stat = new SegmentListStat()
                .setFullDriveDuration((double) driveTime)
                .setDrivesNumber(drives)
                .setFullDriveDistance(driveDistance)
                .setFullDriveDistanceString(String.format(Locale.ROOT, "%.1f km", driveDistance / 1000.0))
                .setWaitingTimeDuringTrackerAlive((double) waitTime)
                .setWaitCount((double) waits)
                .setAvgSpeed(avgSpeed)
                .setAvgSpeedStringString(String.format(Locale.ROOT, "%.1f km/h", avgSpeed));
        JournalDayDto dayDto = new JournalDayDto().addJournalDays(new JournalDay().setSegmentListStat(stat));

        GetDeviceEventListResponse events = new GetDeviceEventListResponse().setSuccess(true);
        List<DeviceEvent> deviceEvents = new ArrayList<>();
        List<Events> todays = new ArrayList<>();
        for (Events event : allEvents) {
            if ((event.getSos() || event.getWaypoint()) && event.getTimestamp() >= day[0] && event.getTimestamp() < day[1]) {
                todays.add(event);
            }
        }
        todays.sort(Comparator.comparingLong(Events::getTimestamp));
        for (Events event : todays) {
            deviceEvents.add(new DeviceEvent()
                    .setName(event.getSos() ? "SOS" : "Waypoint")
                    .setCreationTimestamp((double) event.getTimestamp())
                    .setDeviceId(deviceId));
        }
        events.setDeviceEvents(deviceEvents);

        return new GetTodaysSegmentsByNativeIdResponse()
                .setSuccess(true)
                .setSegments(new GetSegmentListResponse().setSuccess(true).setRouteDescriptor(route))
                .setJournal(new GetJournalResponse().setSuccess(true).setDayDto(dayDto))
                .setEvents(events);
    }

    private static Segment segment(SegmentType type, List<Location> points, int from, int to, Double deviceId) {
        List<SegmentReport> reports = new ArrayList<>();
        for (int k = from; k <= to; k++) {
            Location p = points.get(k);
            reports.add(new SegmentReport()
                    .setLat(p.getLat() / 1e5)
                    .setLng(p.getLon() / 1e5)
                    .setCreationTimestamp((double) p.getTimestamp())
                    .setSpeed(p.getSpeedDMPS() * 0.36)
                    .setHeading((double) p.getHeadingDegrees())
                    .setAlt((double) p.getAltitudeMeters())
                    .setAccuracy((double) p.getAccuracyMeter())
                    .setDeviceId(deviceId));
        }
        Location last = points.get(to);
        Segment segment = new Segment()
                .setType(type)
                .setStop((double) last.getTimestamp())
                .setStopLat(last.getLat() / 1e5)
                .setStopLng(last.getLon() / 1e5);
        segment.setReportList(reports);
        return segment;
    }

    private static double pathLength(List<Location> points, int from, int to) {
        double length = 0;
        for (int k = from; k < to; k++) {
            length += distance(points.get(k), points.get(k + 1));
        }
        return length;
    }

    /** Great-circle distance in metres (coordinates are degrees * 1e5). */
    static double distance(Location a, Location b) {
        double lat1 = Math.toRadians(a.getLat() / 1e5);
        double lat2 = Math.toRadians(b.getLat() / 1e5);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((b.getLon() - a.getLon()) / 1e5);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
