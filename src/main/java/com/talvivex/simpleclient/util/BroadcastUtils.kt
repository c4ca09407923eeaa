/*
 * Builds IntentFilter objects for broadcast receivers; the two named helpers each pass one action
 * from Constants.IntentActions to createFilter.
 */
package com.talvivex.simpleclient.util

import android.content.IntentFilter

import com.talvivex.simpleclient.constant.Constants

/**
 * Contains broadcast-related helper methods
 *
 */
object BroadcastUtils {

  fun createSwitchedToSatelliteFilter(): IntentFilter {
    return BroadcastUtils.createFilter(Constants.IntentActions.switchedToSatellite)
  }

  fun createSwitchedToOSMFilter(): IntentFilter {
    return BroadcastUtils.createFilter(Constants.IntentActions.switchedToOSM)
  }

  /**
   * Adds each given action in order; called with no arguments, the filter holds no actions.
   */
  fun createFilter(vararg filterStrings: String): IntentFilter {
    val filter = IntentFilter()
    for (s in filterStrings) {
      filter.addAction(s)
    }
    return filter
  }
}
