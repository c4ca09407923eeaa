/*
 * Shows the check-in web page in a full-screen WebView once the tracker service is bound. onCreate
 * enables JavaScript and storage in the WebView and starts and binds the service, and the
 * connection callback builds the page URL from config values and the service's last known
 * location. onResume rebinds and onPause unbinds, both guarded by the trackerServiceBound flag.
 * The page loads only while the WebView has no URL yet. The back key steps back through the
 * WebView history before leaving the activity.
 */
package com.talvivex.tracker.checkinwebview

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.TrackerServiceInterface
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger

import dagger.android.AndroidInjection

import java.util.Locale

import javax.inject.Inject

/**
 * An activity that displays a web page with check in.
 */

private const val COMPONENT = "CHECK_IN_WEB"

class CheckinWebViewActivity : AppCompatActivity() {

    @Inject lateinit var logger: IneTrackerLogger
    @Inject lateinit var trackerConfig: TrackerConfig
    private lateinit var trackerService: TrackerServiceInterface
    /**
     * Set when binding is requested and cleared on unbind or disconnect; it stops a second bind
     * and an unbind without a bind.
     */
    private var trackerServiceBound = false
    private lateinit var webView: WebView

    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The binder must be TrackerService's LocalBinder, otherwise this cast throws.
            val binder = service as TrackerService.LocalBinder
            trackerService = binder.service
            trackerServiceBound = true
            // A binding made again on resume keeps the page the user is on.
            if (webView.url == null) loadWebPage()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            trackerServiceBound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // work.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true
        initAndBindService()
    }

    private fun initAndBindService() {
        if (trackerServiceBound)
            return

        val serviceIntent = Intent(this, TrackerService::class.java)
        // Since Android O a service started from the app must use startForegroundService; starting
        // the service as well as binding keeps it running after this activity unbinds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(serviceIntent)
        else startService(serviceIntent)
        bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE)
        // Counted from the request, so a pause before the connection arrives still unbinds.
        trackerServiceBound = true
    }

    private fun loadWebPage() {
        val checkinUrl = trackerConfig.checkinUrl
        val nativeId: String? = trackerConfig.nativeId
        // The secret falls back to the native id and is replaced only by a non-empty configured
        // secret.
        var secret: String? = trackerConfig.nativeId
        if (trackerConfig.secret.isNotEmpty())
            secret = trackerConfig.secret

        // Fallback coordinates, used when the service state has no last location.
        var lat = 47.1611615
        var lng = 19.5057541
        if (trackerService.state?.lastLocation != null) {
            lat = trackerService.state?.lastLocationLat!!
            lng = trackerService.state?.lastLocationLng!!
        }

        val lang = Locale.getDefault().language

        // The query carries the id, secret, coordinates and the device language code, e.g. "en".
        webView.loadUrl("$checkinUrl?nativeid=$nativeId&secret=$secret&lat=$lat&lon=$lng&lang=$lang")
        // Exposes CallbackInterface to the page's scripts under the name Inetracker.
        webView.addJavascriptInterface(CallbackInterface(this), "Inetracker")
    }

    override fun onResume() {
        super.onResume()
        initAndBindService()
    }

    override fun onPause() {
        super.onPause()
        try {
            if (trackerServiceBound) {
                unbindService(mConnection)
                trackerServiceBound = false
            }
        } catch (e: IllegalArgumentException) {
            // unbindService throws IllegalArgumentException when the connection is not registered;
            // the cause is logged if present, otherwise the exception itself.
            logger.logE(COMPONENT, "Failed to unbind service: it's not bound.", e.cause ?: e)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the activity stays open while the WebView has
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && (webView.canGoBack())) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
