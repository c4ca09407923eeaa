/*
 * Reacts to location-provider broadcasts by telling StateHandler whether the GPS provider is
 * currently enabled.
 */
package com.talvivex.tracker.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.talvivex.tracker.state.StateHandler
import javax.inject.Inject

/**
 * Reports GPS provider changes (PROVIDERS_CHANGED_ACTION) to StateHandler.
 */
class LocationProviderChangeReceiver @Inject constructor(private val stateHandler: StateHandler) : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    // Any other action returns early, so extra actions added to the receiver's filter have no
    // effect.
    if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // GPS state is queried each time, so a change to a different provider re-sends an unchanged
    // GPS value.
    stateHandler.onGpsProviderEnabled(lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
  }
}
