// Stand-in for Google Analytics' Tracker (play-services-analytics-impl is not served here): the
// app only keeps trackers by name and records nothing through them.
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }
}
