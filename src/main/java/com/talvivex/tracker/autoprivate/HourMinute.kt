/*
 * Holds an hour and minute pair parsed from an "hour:minute" config string.
 */
package com.talvivex.tracker.autoprivate

data class HourMinute(val hour: Int, val minute: Int)
