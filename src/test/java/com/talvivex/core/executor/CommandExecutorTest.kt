/*
 * Tests the executor's HTTP client under Robolectric: a login through the pairing helper against
 * stub servers, a call to a port where nothing listens, and generated JSON wrappers reading null
 * lists. Each network test first writes the API address into shared preferences and builds
 * FirstLoginActivity, so that its injection creates the helper and hands the address on. The test
 * then calls the helper or ApiManager and polls the main looper with awaitMain until the callback
 * has stored a value. The servers field exists so the @After method can stop whatever a test
 * started.
 */
package com.talvivex.core.executor

import android.content.Context
import android.os.Looper
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.talvivex.core.executor.gen.DeviceGroupAssisted
import com.talvivex.core.executor.gen.PoiGroupAssisted
import com.talvivex.core.executor.gen.PoiOrAddress
import com.talvivex.simpleclient.activity.FirstLoginActivity
import com.talvivex.simpleclient.util.api.ApiManager
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.Consts
import com.talvivex.tracker.pairing.PairingWithLoginHelper
import com.talvivex.tracker.util.UserAndTrackers
import dagger.android.AndroidInjection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class CommandExecutorTest {
    /**
     * Set only by tests that start stub servers; it stays null otherwise, and stopServers then
     * does nothing.
     */
    private var servers: StubServers? = null

    @After
    fun stopServers() {
        servers?.stop()
    }

    /** The helper as FirstLoginActivity gets it injected; making it hands the apiServerAddress setting to the executor. */
    private fun helperFor(apiServerAddress: String): PairingWithLoginHelper {
        // commit writes synchronously, so the address is stored before the injection below builds
        // the helper from it.
        RuntimeEnvironment.getApplication().getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE).edit()
            .putString("apiServerAddress", apiServerAddress).commit()
        // Only the activity object is built and no lifecycle method runs; AndroidInjection.inject
        // fills its fields by hand, and the helper is read from them.
        return Robolectric.buildActivity(FirstLoginActivity::class.java).get().also { AndroidInjection.inject(it) }.pairingWithLoginHelper
    }

    /** The answer comes on the main looper from the executor's HTTP thread. */
    private fun <T> awaitMain(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling the main looper runs the callbacks posted from the HTTP thread, so value()
            // can see a result on this pass.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // A null value means keep waiting; once ten seconds have passed, check throws
            // IllegalStateException with "no answer".
            check(System.currentTimeMillis() < deadline) { "no answer" }
            Thread.sleep(10)
        }
    }

    /**
     * Because the callbacks run while awaitMain idles the looper, a failure's AssertionError
     * surfaces in the test with its error code instead of ending in a timeout.
     */
    private fun <T> callback(onResult: (T) -> Unit) = object : AsyncCallback<T> {
        override fun onFinished(result: T) = onResult(result)
        override fun onFailure(errorCode: Int?) = fail("failed with $errorCode")
    }

    @Test
    fun loginReachesTheServerAndComesBackWithTheUserAndItsTrackers() {
        // Kept in the field so @After stops the servers even when an assertion fails.
        val servers = StubServers.start(0, 0).also { servers = it }
        val user = servers.store().addUser("anna@example.com", "secret")
        servers.store().addTracker(user.id, "Phone", "native-1")
        // A tracker with no native id; the expected list holds only "native-1", so this tracker
        // must not appear in the answer.
        servers.store().addTracker(user.id, "Not yet paired", null)
        var result: UserAndTrackers? = null

        helperFor(servers.apiAddress()).login("anna@example.com", "secret", false, callback { result = it })

        val answer = awaitMain { result }
        assertEquals(user.apiKey, answer.user!!.apiKey)
        assertEquals(listOf("native-1"), answer.trackers!!.map { it.nativeID })
    }

    @Test
    fun aServerThatIsDownGivesTheFailureResponse() {
        // The port is bound and then closed by use, so nothing listens on it and connecting is
        // refused.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // The returned helper is unused; building it only hands this address to the executor.
        helperFor("http://127.0.0.1:$closedPort")
        var error: Int? = null

        ApiManager.instance.getSegmentsAndJournalForToday("native-1", "secret", object : AsyncCallback<Int> {
            override fun onFinished(result: Int) = fail("answered $result")
            override fun onFailure(errorCode: Int?) { error = errorCode }
        })

        // A refused connection must reach onFailure as UNKNOWN_ERROR, not as an answer.
        assertEquals(Consts.ErrorCodes.UNKNOWN_ERROR, awaitMain { error })
    }

    @Test
    fun aListThatIsJsonNullReadsAsEmpty() {
        // Both keys are present with JSON null, not absent, which is the case under test.
        val node = ObjectMapper().readTree("""{"devices":null,"pois":null}""") as ObjectNode
        // Each wrapper must give an empty list for a null list rather than throw; PoiOrAddress
        // reads the same "pois" key.
        assertEquals(0, DeviceGroupAssisted(node).devices.size)
        assertEquals(0, PoiGroupAssisted(node).pois.size)
        assertEquals(0, PoiOrAddress(node).pois.size)
    }
}
