/*
 * Turns connectivity broadcasts into network change events. Each broadcast posts work to the
 * tracker scheduler. That work reads the current Wi-Fi and mobile status and compares each one
 * with the last status seen. Only real changes are recorded as extended data. A type coming up
 * goes through onConnect, and a type going down goes through onDisconnect. Together they track
 * whether any network is available at all.
 */
package com.talvivex.tracker.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import javax.inject.Inject

/**
 * Detects network changes.
 */
class ConnectivityChangeReceiver @Inject constructor(private val stateHandler: StateHandler, private val dataService: DataService, private val trackerServiceScheduler: TrackerServiceScheduler) : BroadcastReceiver() {
  /**
   * A null flag means no state has been recorded yet. Any first reading then counts as a change,
   * so the first broadcast always reports its state.
   */
  private var lastConnectedState: Boolean? = null
  private var lastWifiState: Boolean? = null
  private var lastMobileState: Boolean? = null

  override fun onReceive(context: Context, intent: Intent) {
    // These flags are read and written only inside runnables posted from here, never directly in
    // onReceive.
    trackerServiceScheduler.post(Runnable {
      val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

      // A network type the device lacks returns null and counts as off, so that losing the other
      // one is a loss of the net.
      val wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
      val mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
      if (wifiInfo == null) lastWifiState = false
      if (mobileInfo == null) lastMobileState = false

      wifiInfo?.let {
        if (wifiInfo.isConnected) {
          if (lastWifiState == null || lastWifiState == false) {
            lastWifiState = true
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.WIFI_ON, ""))
            // Either type connecting calls onConnect. HAVE_NET is emitted only on the transition
            // into connected, so Wi-Fi and mobile both coming up yield a single HAVE_NET.
            onConnect()
          }
        }
        else {
          if (lastWifiState == null || lastWifiState == true) {
            lastWifiState = false
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.WIFI_OFF, ""))
            // For example, if Wi-Fi drops while mobile is still true, WIFI_OFF is recorded but
            // NET_LOST is not.
            onDisconnect()
          }
        }
      }

      mobileInfo?.let {
        if (mobileInfo.isConnected) {
          if (lastMobileState == null || lastMobileState == false) {
            lastMobileState = true
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.CELLULAR_NET_ON, ""))
            onConnect()
          }
        }
        else {
          if (lastMobileState == null || lastMobileState == true) {
            lastMobileState = false
            dataService.newExtData(ExtDataFactory.create(ExtendedDataType.CELLULAR_NET_OFF, ""))
            onDisconnect()
          }
        }
      }
    })
  }

  private fun onConnect() {
    if (lastConnectedState == null || lastConnectedState == false) {
      lastConnectedState = true
      dataService.newExtData(ExtDataFactory.create(ExtendedDataType.HAVE_NET, ""))
      stateHandler.onNetworkFound()
    }
  }

  private fun onDisconnect() {
    if (lastConnectedState == null || lastConnectedState == true) {
      // NET_LOST needs both types to be known off; a type still null blocks it.
      if (lastWifiState != null && lastWifiState == false) {
        if (lastMobileState != null && lastMobileState == false) {
          lastConnectedState = false
          dataService.newExtData(ExtDataFactory.create(ExtendedDataType.NET_LOST, ""))
          stateHandler.onNetworkDisconnected()
        }
      }
    }
  }

}
