/*
 * Returns the device's advertising ID from the Play services client, or null when the lookup
 * fails.
 */
package com.talvivex.tracker.pairing

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.talvivex.tracker.log.IneTrackerLogger
import javax.inject.Inject

class GetAdvertisementId @Inject constructor(private val context: Context, private val ineTrackerLogger: IneTrackerLogger) {

  fun execute() : String? {
    var adInfo: AdvertisingIdClient.Info? = null

    try {
      adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
    } catch (e: Exception) {
      // The exception is logged and swallowed, so a failure reaches the caller only as a null
      // result.
      ineTrackerLogger.logE(TAG, "Could not get AD ID", e)
    }

    return if (adInfo != null) adInfo.id else null
  }

  companion object {
    private val TAG = "PAIRING"
  }

}
