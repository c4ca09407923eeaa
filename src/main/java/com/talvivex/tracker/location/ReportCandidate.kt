/*
 * A fix, whether it must be sent, and the reason.
 */
package com.talvivex.tracker.location

import android.location.Location

class ReportCandidate(
    val location: Location,
    val isRequired:Boolean,
    val locationCause: LocationCause)
{
    var causeDescription:String? = null
}
