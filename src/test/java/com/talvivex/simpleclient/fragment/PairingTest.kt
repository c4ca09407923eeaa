/*
 * Pairs the app with the stub gateway, by code and by advertising id. Each test starts stub
 * servers and a fresh AndroidHost, and points the app's shared preferences at them through
 * pointAtStubs. awaitTracking then waits until TrackerService runs in the foreground and
 * MainActivity shows the controller. The second test starts already logged in with an older
 * device's credentials and expects the service to move that pairing to the advertising id.
 */
package com.talvivex.simpleclient.fragment

import android.content.Context
import android.view.View
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.pairing.PairCompletedCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PairingTest {
    /**
     * No retry here: an occupied port fails the test at construction.
     */
    private val servers = StubServers.start(0, 9500)
    private val host = AndroidHost()
    private val adId = AdvertisingIdClient.getAdvertisingIdInfo(host.app).id

    @After
    fun stop() = servers.stop()

    /**
     * commit writes synchronously, so the addresses are in place before the next step reads them;
     * pairs in more are added as extra string preferences after the three fixed settings.
     */
    private fun pointAtStubs(vararg more: Pair<String, String>) {
        val prefs = host.app.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
            .putString("serverAddress", "127.0.0.1")
            .putBoolean("useSecureChannel", false)
            .putString("apiServerAddress", servers.apiAddress())
        more.forEach { (key, value) -> prefs.putString(key, value) }
        prefs.commit()
    }

    /** Waits until the service runs in the foreground and MainActivity shows the controller. */
    private fun awaitTracking(): TrackerService {
        // as? tolerates another activity, or none, on top while the app starts.
        host.runUntil(20_000) { (host.current as? MainActivity)?.controllerFragment?.isVisible == true }
        val service = host.service(TrackerService::class.java) as TrackerService
        // A last foreground notification shows that the service went to the foreground.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        return service
    }

    @Test
    fun wrongCodeShowsErrorThenTheCodeFromTheServerPairsAndStartsTracking() {
        // IneTrackSharedPreferenceManager keeps the preferences of the JVM's first app: an earlier test's login stays
        IneTrackSharedPreferenceManager.instance.isLoggedIn = false
        host.launch()
        host.runUntil { (host.current as? MainActivity)?.pairingFragment?.isVisible == true }
        val pairing = (host.current as MainActivity).pairingFragment
        // The pairing screen puts the flavor's gateway into the settings; point them at the stub servers.
        pointAtStubs()

        pairing.pairingCode.setText("XYZ-XYZ")
        pairing.pairingButton.performClick()
        host.runUntil { ShadowToast.getTextOfLatestToast() == host.app.getString(R.string.error_pairing_failed) }
        host.run(200)
        // After the failed attempt the loading overlay is hidden again and nobody is logged in.
        assertEquals(View.INVISIBLE, pairing.layoutLoading.visibility)
        assertFalse(IneTrackSharedPreferenceManager.instance.isLoggedIn)

        val code = servers.store().newPairingCode(null as String?)
        pairing.pairingCode.setText(code)
        pairing.pairingButton.performClick()
        val service = awaitTracking()
        val device = servers.store().device(adId)
        // The store has given the device a tracker id, and the service's config now carries the
        // store's secret under the advertising id.
        assertNotNull(device.trackerId)
        assertEquals(adId, service.trackerConfig.nativeId)
        assertEquals(device.secret, service.trackerConfig.secret)
        assertTrue(IneTrackSharedPreferenceManager.instance.isLoggedIn)

        // without an advertising id the code still pairs: the gateway gives the device its id
        var paired = false
        pairing.pairingWithCodeHelper.pair(servers.store().newPairingCode(null as String?), null,
            pairCompletedCallback = object : PairCompletedCallback {
                // The callback sets the flag that the wait below polls; a failure fails the test
                // with the error's text.
                override fun onCompleted() { paired = true }
                override fun onFailure(error: Throwable) = fail(error.toString())
            })
        host.runUntil { paired }
        // A native id other than the advertising id shows that the gateway's id replaced it in the
        // running service's config.
        assertNotEquals(adId, service.trackerConfig.nativeId)
    }

    @Test
    fun startingTheServiceRepairsByAdvertisingId() {
        val code = servers.store().newPairingCode(null as String?)
        val old = servers.store().pairWithCode(code, "old-device")
        // The device is paired in the store as old-device, and the preferences hold that id and
        // its secret, as after an earlier pairing.
        pointAtStubs("nativeId" to "old-device", "secret" to old.secret)
        IneTrackSharedPreferenceManager.instance.isLoggedIn = true

        host.launch()
        val service = awaitTracking()
        assertEquals(adId, service.trackerConfig.nativeId)
        // The tracker id and secret carry over from old-device; only the native id changes to the
        // advertising id.
        assertEquals(old.trackerId, servers.store().device(adId).trackerId)
        assertEquals(old.secret, service.trackerConfig.secret)
    }
}
