/*
 * Observes one bidirectional gRPC stream that sends Nyomage and receives ServerPushMessage. gRPC
 * hands over the request side in beforeStart; sendFirstNyomage then opens the session with
 * sequence number 0, and a server reply carrying response number 0 fires the connected callback.
 * Every server message is passed to ServerPushMessageHandler, while server errors and completion
 * go to the error and closed callbacks. The Factory pairs the injected services with the three
 * callbacks each stream needs.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.sollenor.protocol.Nyomage
import io.sollenor.protocol.ServerPushMessage
import javax.inject.Inject

class NyomStreamBiDiHandler
private constructor(private val logger: IneTrackerLogger,
                    private val trackerConfig: TrackerConfig,
                    private val serverPushMessageHandler: ServerPushMessageHandler,
                    private val streamConnected: () -> Unit,
                    private val streamClosed: () -> Unit,
                    private val streamError: (Throwable) -> Unit) : ClientResponseObserver<Nyomage, ServerPushMessage> {
    // Null until beforeStart runs; until then every send here is silently skipped.
    private var requestObserver: ClientCallStreamObserver<Nyomage>? = null

    override fun beforeStart(requestStream: ClientCallStreamObserver<Nyomage>?) {
        try {
            // A null stream makes !! throw, which is caught and reported through streamError.
            requestObserver = requestStream!!
        } catch (t: Throwable) {
            logger.logE("PROTOCOL", "RequestObserver could not be set", t)
            streamError(t)
        }
    }

    fun sendFirstNyomage() {
        try {
            requestObserver?.let {
                val firstNyomage = Nyomage.newBuilder()
                        .setNativeId(trackerConfig.nativeId)
                // The secret is attached only when the configured value is not the empty string.
                if (trackerConfig.secret != "") {
                    firstNyomage.setSecret(trackerConfig.secret)
                }
                it.onNext(firstNyomage
                        .setSeqNum(0).build())
            }
        } catch (t: Throwable) {
            logger.logE("PROTOCOL", "Could not send first nyomage", t)
            streamError(t)
        }
    }

    override fun onNext(msg: ServerPushMessage) {
        // Response number 0 answers the first Nyomage, which is sent with sequence number 0.
        if (msg.nyomageResponseSeqNum == 0) {
            streamConnected()
        }
        serverPushMessageHandler.handleMessage(msg)

    }

    override fun onError(t: Throwable) {
        NyomErrorHandler(logger).handleException("Nyom error from server", t)
        streamError(t)
    }

    override fun onCompleted() {
        logger.logI("PROTOCOL", "Server closed stream")
        streamClosed()
    }

    fun sendCompletedToServer() {
        try {
            requestObserver?.onCompleted()
        } catch (e: IllegalStateException) {
            logger.logE("PROTOCOL", "IllegalStateException caught", e)
        }
    }

    // Unlike sendFirstNyomage, this has no try block, so exceptions from the stream reach the
    // caller.
    fun sendNyomage(nyomage: Nyomage) {
        requestObserver?.onNext(nyomage)
    }

    // Needed because the constructor is private; it builds a new handler on each create call.
    class Factory @Inject constructor(private val logger: IneTrackerLogger,
                                      private val trackerConfig: TrackerConfig,
                                      private val serverPushMessageHandler: ServerPushMessageHandler) {
        fun create(streamConnected: () -> Unit,
                   streamClosed: () -> Unit,
                   streamError: (Throwable) -> Unit): NyomStreamBiDiHandler {
            return NyomStreamBiDiHandler(logger, trackerConfig, serverPushMessageHandler,
                    streamConnected, streamClosed, streamError)
        }
    }
}
