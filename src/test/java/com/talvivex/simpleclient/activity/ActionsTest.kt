/*
 * Drives the main screen's actions of a paired app against stub servers: check-in as a waypoint or
 * as a web page, SOS from the button and from screen on/off broadcasts with an SMS, and the
 * self-update flow with an APK served locally. Each test starts from ControllerTest.startPaired
 * with extra settings, injects a GPS fix and waits until the tracker service has a last location.
 * It then clicks views and polls, with runUntil, the stub store's events or the intents the host
 * recorded as leaving the app.
 */
package com.talvivex.simpleclient.activity

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.telephony.SmsManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.sun.net.httpserver.HttpServer
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.fragment.ControllerTest.Companion.fix
import com.talvivex.simpleclient.fragment.ControllerTest.Companion.nativeId
import com.talvivex.simpleclient.fragment.ControllerTest.Companion.startPaired
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity
import com.talvivex.tracker.enterprise.selfupdate.UpdateNotification
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets fresh servers.
     */
    private val servers = StubServers.start(0, 9500)

    @After
    fun stop() = servers.stop()

    @Test
    fun checkInSendsAWaypointOrOpensTheCheckInPageWithTheDeviceAndItsLocation() {
        val host = startPaired(servers, settings = mapOf("checkinUrl" to "http://127.0.0.1:9/checkin"))
        val main = host.current as MainActivity
        val id = nativeId(host)
        fix(host, 10f)
        // The check-in and SOS buttons use the service's last location, so the click waits until
        // that location is set.
        host.runUntil { main.controllerFragment.trackerService!!.state!!.lastLocation != null }
        // With checkInUsingWebView still off, the click sends a waypoint event to the gateway.
        main.findViewById<View>(R.id.fabCheckIn)!!.performClick()
        host.runUntil { servers.store().events(id).any { it.waypoint } }

        // Set on the live config object, not pushed, so the next click opens
        // CheckinWebViewActivity.
        main.trackerConfig.checkInUsingWebView = true
        main.findViewById<View>(R.id.fabCheckIn)!!.performClick()
        host.runUntil { host.current is CheckinWebViewActivity }
        // The WebView is the first child of the content view.
        val webView = host.current!!.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        host.runUntil { shadowOf(webView).lastLoadedUrl != null }
        // The URL carries the nativeid, the secret that startPaired stored ("secret-12"), the lat
        // and lon of the fix and the language.
        assertEquals("http://127.0.0.1:9/checkin?nativeid=$id&secret=secret-12&lat=47.5&lon=19.04&lang=en",
            shadowOf(webView).lastLoadedUrl)
        // The web check-in added no second waypoint.
        assertEquals(1, servers.store().events(id).count { it.waypoint })

        // the user goes on in the page, leaves the app for a while and comes back to the same page
        webView.loadUrl("http://127.0.0.1:9/checkin/step2")
        host.cover { host.run(500) }
        host.run(500)
        // A reload of the first check-in URL after coming back would show here instead of step2.
        assertEquals("http://127.0.0.1:9/checkin/step2", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun sosFromTheFabOrThePowerButtonReachesTheGatewayAndTextsTheLocation() {
        // sosSmsSendEnabled turns on the text to the given number; the broadcast part below shows
        // how the count of 3 plays out.
        val host = startPaired(servers, settings = mapOf("sosSmsSendEnabled" to true, "sosSmsToNumber" to "+36301234567",
            "sosTriggerCountForSend" to 3))
        val main = host.current as MainActivity
        val id = nativeId(host)
        val sms = shadowOf(SmsManager.getDefault())
        fix(host, 10f)
        host.runUntil { main.controllerFragment.trackerService!!.state!!.lastLocation != null }
        main.findViewById<View>(R.id.fabSos)!!.performClick()
        host.runUntil { servers.store().events(id).any { it.sos } }
        assertEquals("+36301234567", sms.lastSentTextMessageParams.destinationAddress)
        // The text ends with a maps link built from the fix's 47.5, 19.04.
        assertTrue(sms.lastSentTextMessageParams.text.endsWith(",https://www.google.com/maps?q=47.5,19.04"))
        // After clearing, the later check passes only if the second SOS sends a new SMS.
        sms.clearLastSentTextMessageParams()

        // screen off and on by each press; the first of each kind only starts the count
        val presses = listOf(Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON)
        presses.forEach { host.app.sendBroadcast(Intent(it)) }
        host.run(1000, realTime = true)
        // With the trigger count at 3, four alternating broadcasts leave the SOS events at the one
        // from the button; the fifth broadcast raises them to 2.
        assertEquals(1, servers.store().events(id).count { it.sos })
        host.app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        host.runUntil { servers.store().events(id).count { it.sos } == 2 }
        assertEquals("+36301234567", sms.lastSentTextMessageParams.destinationAddress)
    }

    @Test
    fun aRequestedNewVersionOffersTheUpdateAndInstallsTheDownloadedApkOrTellsOfTheFailure() {
        // toByte wraps, so the bytes repeat every 256: index 256 gives 0 and 300 gives 44.
        val apk = ByteArray(3000) { it.toByte() }
        // A JDK HTTP server on a free loopback port that serves the APK at the one path the update
        // URL resolves to.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/apk/app-9.9.apk") { exchange ->
                exchange.sendResponseHeaders(200, apk.size.toLong())
                exchange.responseBody.use { it.write(apk) }
            }
            start()
        }
        try {
            val host = startPaired(servers)
            val main = host.current as MainActivity
            val id = nativeId(host)
            val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java)!!)
            fun notificationTitle() = notifications.getNotification(UpdateNotification.NOTIFICATION_ID)
                ?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
            // @versionCode in the base is replaced by the requested version, giving
            // /apk/app-9.9.apk, the path served above.
            assertTrue(servers.pushConfig(id, mapOf("autoUpdateUriBase" to "http://127.0.0.1:${files.address.port}/apk/app-@versionCode.apk",
                "autoUpdateVersionRequest" to "9.9"), false))
            host.runUntil { main.installUpdateButton.visibility == View.VISIBLE }
            assertEquals(host.app.getString(R.string.notficationTitleUpdateAvailable), notificationTitle())

            main.installUpdateButton.performClick()
            // The install click downloads the file and then fires an ACTION_VIEW intent, which the
            // host records in external.
            host.runUntil { host.external.any { it.action == Intent.ACTION_VIEW } }
            val install = host.external.single { it.action == Intent.ACTION_VIEW }
            assertEquals("application/vnd.android.package-archive", install.type)
            // The APK goes out as a content URI whose authority is the package name plus
            // ".update.provider".
            assertEquals("${host.app.packageName}.update.provider", install.data!!.authority)
            assertEquals("app-9.9.apk", install.data!!.lastPathSegment)
            // The file downloaded into cacheDir must match the served bytes exactly.
            assertArrayEquals(apk, File(host.app.cacheDir, "app-9.9.apk").readBytes())

            // No context serves app-9.8.apk, so this download fails and the notification switches
            // to the error title.
            assertTrue(servers.pushConfig(id, mapOf("autoUpdateVersionRequest" to "9.8"), false))
            host.runUntil { main.trackerConfig.autoUpdateVersionRequest == "9.8" }
            main.installUpdateButton.performClick()
            host.runUntil { notificationTitle() == host.app.getString(R.string.updateNotificationErrorTitle) }
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            files.stop(0)
        }
    }
}
