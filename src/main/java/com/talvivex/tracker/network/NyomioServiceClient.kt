/*
 * Keeps one gRPC channel, its async stub and a bidirectional stream handler alive while the client
 * is started. Network status changes reported by the state handler drive it: gaining network
 * builds the channel or reopens the stream, and losing it marks the stream disconnected. The
 * stream handler's callbacks feed back into this class. A connect resets the backoff. Completion
 * or an error schedules a reconnect with a doubling delay. Once the delay has reached its maximum,
 * an error tears the channel down and builds a new one.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.TrackerServiceStatusHandler
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.state.StateHandler
import com.talvivex.tracker.state.TrackerServiceStatus
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.sollenor.protocol.NyomIoGrpc
import io.sollenor.protocol.Nyomage
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages the gRPC connection with the server and handles reconnects caused by either network related errors or reestablishing a network
 * connection.
 */
@Singleton
class NyomioServiceClient @Inject constructor(
        private val logger: IneTrackerLogger,
        private val trackerServiceScheduler: TrackerServiceScheduler,
        private val trackerConfig: TrackerConfig,
        private val stateHandler: StateHandler,
        private val nyomStreamBiDiHandlerFactory: NyomStreamBiDiHandler.Factory,
        private val nyomageSender: NyomageSender
        ) {

    /**
     * Set by createStub; destroyStub shuts it down but keeps the reference.
     */
    private var channel: ManagedChannel? = null
    private var nyomIoStub: NyomIoGrpc.NyomIoStub? = null

    private var nyomBiDi: NyomStreamBiDiHandler? = null

    /**
     * Starts at the configured minimum and resets there on each connect. It doubles after each
     * retry scheduled by reconnect, is capped at the maximum, and is forced to the maximum by
     * networkLost.
     */
    private var reconnectSeconds: Int
    private var networkAvailable: Boolean = false

    /**
     * Makes repeated start or stop calls no-ops.
     */
    private val started: AtomicBoolean = AtomicBoolean(false)

    init {
        reconnectSeconds = trackerConfig.minTryReconnectInSeconds
    }

    fun start() {
        if(started.getAndSet(true)) {
            return
        }

        logger.logI("PROTOCOL", "NyomioServiceClient starting...")

        // Reset so that the first status report with the network up counts as a change and opens
        // the connection.
        networkAvailable = false
        startMonitorNetwork()
    }

    fun getNyomIoStub(): NyomIoGrpc.NyomIoStub? {
        return nyomIoStub
    }

    /**
     * Builds a channel to the configured host and port, in plaintext unless a secure channel is
     * configured, then opens the stream on it.
     */
    @Synchronized
    private fun createStub() {
        val channelBuilder = ManagedChannelBuilder.forAddress(
                trackerConfig.serverAddress,
                trackerConfig.serverPort)

        if (!trackerConfig.useSecureChannel) {
            channelBuilder.usePlaintext()
        }
        val managedChannel = channelBuilder.build()
        channel = managedChannel
        nyomIoStub = NyomIoGrpc.newStub(managedChannel)
        initNyomStream()
    }

    private fun startMonitorNetwork() {
        // Registered under this class's name, the same key that stop uses to remove it.
        stateHandler.addStatusHandler(this::class.toString(), object : TrackerServiceStatusHandler {
            @Synchronized
            override fun onStatusChange(status: TrackerServiceStatus, stateField: String) {
                // Only transitions act; a repeated report with the same network flag is ignored.
                if (networkAvailable == status.network) {
                    return
                }
                networkAvailable = status.network
                if(networkAvailable) {
                    this@NyomioServiceClient.networkAvailable()
                } else if (!networkAvailable) {
                    this@NyomioServiceClient.networkLost()
                }
            }
        })
    }

    private fun networkAvailable() {
        logger.logI("PROTOCOL", "Network available")
        // The stub survives networkLost, so regained network reuses the channel and only reopens
        // the stream; after destroyStub the stub is null and is rebuilt.
        if (nyomIoStub == null) {
            createStub()
        } else {
            initNyomStream()
        }
    }

    private fun networkLost() {
        logger.logI("PROTOCOL", "Network lost")
        // Jumping to the maximum means the next stream error goes to recreate instead of retrying
        // on the old channel.
        reconnectSeconds = trackerConfig.maxTryReconnectInSeconds
        disconnected()
    }

    fun stop() {
        if(!started.getAndSet(false)) {
            return
        }

        stateHandler.removeStatusHandler(this::class.toString())
        trackerServiceScheduler.removeCallbacks(reconnectRunnable)
        destroyStub()
    }

    private fun destroyStub() {
        logger.logI("PROTOCOL", "NyomioServiceClient stopping...")
        disconnected()

        nyomageSender.onStreamDisconnected()

        // The server is told the client side is complete before the channel shuts down.
        if (nyomBiDi != null)
            nyomBiDi!!.sendCompletedToServer()
        nyomBiDi = null
        if (channel != null) {
            channel!!.shutdown()
        }
        nyomIoStub = null
    }

    fun trySendNyomage(nyomage: Nyomage) {
        // With no open stream, the message is dropped without an error.
        if (nyomBiDi != null) {
            nyomBiDi!!.sendNyomage(nyomage)
        }
    }

    private fun initNyomStream() {
        // The connected callback cancels any pending retry and resets the backoff. Normal
        // completion always retries on the same channel. An error also retries, unless the delay
        // has reached the maximum, in which case the channel is rebuilt.
        nyomBiDi = nyomStreamBiDiHandlerFactory.create({
                logger.logI("PROTOCOL", "NyomioServiceClient stream connected")
                trackerServiceScheduler.removeCallbacks(reconnectRunnable)
                reconnectSeconds = trackerConfig.minTryReconnectInSeconds
                stateHandler.onConnected()
                nyomageSender.onStreamConnected()
            },
            { reconnect()},
            { t: Throwable -> if (reconnectSeconds >= trackerConfig.maxTryReconnectInSeconds) {
                recreate()
            } else {
                reconnect()
            }
        })
        if (nyomIoStub != null) {
            nyomIoStub!!.nyom(nyomBiDi)
        }
        nyomBiDi?.sendFirstNyomage()
    }

    private fun disconnected() {
        nyomageSender.onStreamDisconnected()
        stateHandler.onDisconnected()
    }

    private fun reconnect() {
        // The current delay is used for this attempt and doubling applies to the next one. For
        // example, with a minimum of 5 and a maximum of 60, successive errors wait 5, 10, 20, 40
        // and then 60 seconds, and the error after that goes to recreate.
        disconnected()
        scheduleReconnect()
        updateReconnectSeconds()
    }

    private fun recreate() {
        // Because the stub is now null, the scheduled tryConnect builds a new channel; the delay
        // is not doubled here.
        destroyStub()
        scheduleReconnect()
    }

    private fun scheduleReconnect() {
        logger.logI("PROTOCOL", "NyomioServiceClient scheduling a reconnect in $reconnectSeconds s")
        // Removing the pending callback first keeps at most one reconnect queued.
        trackerServiceScheduler.removeCallbacks(reconnectRunnable)
        trackerServiceScheduler.postDelayed(reconnectRunnable, reconnectSeconds * 1000L)
    }

    private fun tryConnect() {
        if (nyomIoStub != null) {
            initNyomStream()
        } else {
            createStub()
        }
    }

    private fun updateReconnectSeconds() {
        reconnectSeconds *= 2
        if (reconnectSeconds > trackerConfig.maxTryReconnectInSeconds) {
            reconnectSeconds = trackerConfig.maxTryReconnectInSeconds
        }
    }

    // A stream that ends after stop() schedules no new connection.
    private val reconnectRunnable = Runnable { if (started.get()) tryConnect() }
}
