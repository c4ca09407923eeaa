/*
 * Single-method callback taking a service status and a state field string.
 */
package com.talvivex.tracker

import com.talvivex.tracker.state.TrackerServiceStatus

interface TrackerServiceStatusHandler {
    fun onStatusChange(status: TrackerServiceStatus, stateField: String)
}
