package com.talvivex.simpleclient.host

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.view.View
import android.widget.EditText
import com.talvivex.simpleclient.R
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the stub servers on loopback, the app's settings pointed at them, then the app
 * under Robolectric from the launcher activity that the manifest declares, with the main looper running in real
 * time. Each screen it reaches is written as a PNG to start.out (target/screens) and its texts are printed. It runs
 * for start.seconds, or until stopped when that is 0. With start.pair=true it types a pairing code from the stub
 * API into the pairing screen, as a person would, so the tracking service starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val seconds = System.getProperty("start.seconds", "0").toLong()
        val out = File(System.getProperty("start.out", "target/screens"))
        val servers = StubServers.start(0, GATEWAY_PORT)
        val host = AndroidHost()
        // The pairing and welcome screens write the flavor's own addresses each time they show (its beta switch), so
        // the settings are pointed at the stubs again after every change of screen.
        val pointAtStubs = {
            host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
                .putString("serverAddress", "127.0.0.1")
                .putBoolean("useSecureChannel", false)
                .putString("apiServerAddress", servers.apiAddress())
                .commit()
        }
        pointAtStubs()
        // the device: on a network, with a battery, GPS switched on
        host.app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        host.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        shadowOf(host.app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var answered: Any? = null
        println("stub API server on ${servers.apiAddress()}, gRPC gateway on 127.0.0.1:${servers.grpcPort()}")
        host.launch()
        val deadline = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else Long.MAX_VALUE
        var pairingCode = System.getProperty("start.pair", "false").toBoolean()
        var shown: Any? = null
        var screen = 0
        while (System.currentTimeMillis() < deadline) {
            host.run(100, realTime = true)
            val activity = host.current ?: break
            val request = shadowOf(activity).lastRequestedPermission
            if (request != null && request !== answered) {
                // a person allows what the app asks for
                answered = request
                host.answerPermissions(true)
            }
            val texts = host.texts()
            if (shown != activity.javaClass to texts) {
                shown = activity.javaClass to texts
                pointAtStubs()
                if (pairingCode && activity.findViewById<EditText>(R.id.txtPairingCode)?.isShown == true) {
                    // a person types the code that the stub API gave out for a tracker, and taps Pair
                    val code = servers.store().newPairingCode(null)
                    println("typing pairing code $code")
                    activity.findViewById<EditText>(R.id.txtPairingCode)!!.setText(code)
                    activity.findViewById<View>(R.id.btnStartPairing)!!.performClick()
                    pairingCode = false
                }
                val file = File(out, "%02d-%s.png".format(++screen, activity.javaClass.simpleName))
                host.screenshot(file)
                println("== ${activity.javaClass.simpleName} ($file)")
                texts.forEach { println("   $it") }
            }
        }
        servers.stop()
    }

    companion object {
        /** MainActivity sets serverPort to the flavor's gateway port itself; the stub gateway listens there. */
        const val GATEWAY_PORT = 9500
    }
}
