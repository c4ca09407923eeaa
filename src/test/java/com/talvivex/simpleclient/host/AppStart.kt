package com.talvivex.simpleclient.host

import android.content.Context
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): the stub servers on loopback, the app's settings pointed at them, then the app
 * under Robolectric from the launcher activity that the manifest declares, with the main looper running in real
 * time. Each screen it reaches is written as a PNG to start.out (target/screens) and its texts are printed. It runs
 * for start.seconds, or until stopped when that is 0.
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
        host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
            .putString("serverAddress", "127.0.0.1")
            .putBoolean("useSecureChannel", false)
            .putString("apiServerAddress", servers.apiAddress())
            .commit()
        println("stub API server on ${servers.apiAddress()}, gRPC gateway on 127.0.0.1:${servers.grpcPort()}")
        host.launch()
        val deadline = if (seconds > 0) System.currentTimeMillis() + seconds * 1000 else Long.MAX_VALUE
        var shown: Any? = null
        var screen = 0
        while (System.currentTimeMillis() < deadline) {
            host.run(100, realTime = true)
            val activity = host.current ?: break
            val texts = host.texts()
            if (shown != activity.javaClass to texts) {
                shown = activity.javaClass to texts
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
