/*
 * Builds the tracking service's parts the way the library module does: the injected service and a
 * reopened database feed a persistent store and a DataService, and every part shares the service's
 * scheduler, logger and config. Each test sets config fields, drives one part (the accelerometer
 * sleep scheduler, the start/stop event creator, the connectivity receiver or the nyom client) and
 * then checks the resulting state or the events the store holds. Reads go through the scheduler
 * with await, so tasks the part queued have run before anything is checked.
 */
package com.talvivex.tracker

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.talvivex.stubserver.StubServers
import com.talvivex.tracker.dagger.LibModule
import com.talvivex.tracker.location.StartStopEventCreator
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.receiver.ConnectivityChangeReceiver
import com.talvivex.tracker.sleep.SleepStateContext
import com.talvivex.tracker.sleep.accelerometer.AccelerometerSleepScheduler
import com.talvivex.tracker.sleep.states.AliveState
import com.talvivex.tracker.storage.await
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.injectedService
import com.talvivex.tracker.storage.reopenedDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The rules that the tracking service's parts follow, each part made as the App's component makes it. */
@RunWith(RobolectricTestRunner::class)
class TrackerLogicTest {
    /**
     * JUnit makes a new instance for each test method, so these initializers run again for every
     * test.
     */
    private val service = injectedService()
    /**
     * A getter, so it reads the service's scheduler on each use.
     */
    private val scheduler get() = service.trackerServiceScheduler
    private val db = reopenedDatabase()
    /**
     * The store gets the same scheduler and config as the service, so events written through
     * dataService land where events() reads them.
     */
    private val store = LibModule().providesPersistentStore(db.ineExtendedDataDao(), db.ineLocationDao(), scheduler,
        service.ineTrackerLogger, service.trackerConfig)
    private val dataService = DataService(store, service.ineTrackerLogger)

    /**
     * Runs on the scheduler and returns the values of the oldest stored extended data whose name
     * is the type's nameStr, in the store's order.
     */
    private fun events(type: ExtendedDataType) =
        scheduler.await { store.oldestExtDatas.values().filter { it.name == type.nameStr }.map { it.value } }

    @Test
    fun steadyMovementKeepsRestartingTheSleepTimer() {
        // 600 ms without a shake would put the tracker to sleep.
        service.trackerConfig.stoppageTimerDelayInMs = 600
        val sleepState = SleepStateContext()
        val sleepScheduler = AccelerometerSleepScheduler(service.trackerConfig, scheduler, sleepState, service.lastLocationCache)
        // a shake every 500 ms of the events' time for 8 s (1.6 s of the scheduler's clock), the threshold being 1 s
        for (i in 0..15) {
            // Event times are 10_000, 10_500 … 17_500, always 500 ms apart, while the scheduler's
            // clock moves only 100 ms per shake.
            sleepScheduler.wakeUp(10_000L + i * 500)
            ShadowSystemClock.advanceBy(Duration.ofMillis(100))
            // An empty await lets tasks queued on the scheduler, including timers now due, finish
            // before the state is checked.
            scheduler.await { }
            assertTrue("asleep at shake $i", sleepState.currentState is AliveState)
        }
        sleepScheduler.stop()
    }

    @Test
    fun startAndStopMovingNeedConsecutiveFixes() {
        // Stopping needs three zero-speed fixes in a row.
        service.trackerConfig.stopLocationNumber = 3
        val creator = StartStopEventCreator(service.trackerConfig, service.ineTrackerLogger, dataService)
        var time = 1_000L
        // Each fix takes the next millisecond, accuracy 10 and the given speed.
        fun fixes(vararg speeds: Float) = speeds.forEach { creator.onLocationChanged(time++, 10f, it) }
        fixes(0f, 0f, 0f)
        // Alternating speeds never give three moving fixes in a row, so no "start moving" follows
        // the stop.
        fixes(5f, 0f, 5f, 0f, 5f)
        assertEquals(listOf("stop moving"), events(ExtendedDataType.EVENT1))
        fixes(5f, 5f, 5f)
        // After three moving fixes, the alternating zeros never reach three in a row, so no second
        // "stop moving" appears.
        fixes(0f, 5f, 0f, 5f, 0f)
        assertEquals(listOf("stop moving", "start moving"), events(ExtendedDataType.EVENT1))
    }

    @Test
    fun aDeviceWithoutMobileNetworkLosesTheNetWithItsWifi() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val receiver = ConnectivityChangeReceiver(service.stateHandler, dataService, scheduler)
        // With no mobile network info, wifi is the device's only network.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        for (state in listOf(NetworkInfo.State.CONNECTED, NetworkInfo.State.DISCONNECTED)) {
            val detailed = NetworkInfo.DetailedState.valueOf(state.name)
            connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state))
            receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        }
        // Only the disconnect writes a NET_LOST event, and its value is empty.
        assertEquals(listOf(""), events(ExtendedDataType.NET_LOST))
    }

    @Test
    fun aReconnectPendingWhenTheClientStopsIsDropped() {
        // The gRPC stream runs on real threads, so this polls the wall clock every 20 ms and fails
        // after 10 s.
        fun awaitReal(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(20)
            }
        }
        var servers = StubServers.start(0, 0)
        // Kept so the servers started again below listen on the same gateway port.
        val port = servers.grpcPort()
        with(service.trackerConfig) {
            serverAddress = "127.0.0.1"
            serverPort = port
            useSecureChannel = false
            nativeId = "device-1"
            secret = "s3cret"
        }
        servers.store().deviceFor("device-1", "s3cret", true)
        val client = service.nyomIoServiceClient
        client.start()
        // Reporting a network is what lets the started client connect.
        service.stateHandler.onNetworkFound()
        awaitReal { servers.store().isConnected("device-1") }

        // the gateway goes away: the stream's end schedules a reconnect in minTryReconnectInSeconds (5 s)
        servers.stop()
        awaitReal { !service.stateHandler.state.connection }
        // Gives the stream's end time to schedule its reconnect before the client is stopped.
        Thread.sleep(200)
        client.stop()
        servers = StubServers.start(0, port)
        try {
            servers.store().deviceFor("device-1", "s3cret", true)
            // Moves past the 5 s reconnect delay; the await runs the reconnect task, and the real
            // second lets any connection reach the server.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
            scheduler.await { }
            Thread.sleep(1000)
            assertFalse(servers.store().isConnected("device-1"))
        } finally {
            servers.stop()
        }
    }
}
