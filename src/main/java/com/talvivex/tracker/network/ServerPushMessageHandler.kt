/*
 * Reacts to each server push message with up to three independent actions, so one message can
 * trigger all of them. A positive sequence number is passed to the sender as an acknowledgement
 * and recorded. Pushed config is written locally, then the current config is uploaded back along
 * with the server's restart flag. A log upload request is forwarded to the service proxy.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.config.GrpcConfigFactory
import com.talvivex.tracker.config.TrackerConfigWriter
import com.talvivex.tracker.log.IneTrackerLogger
import io.sollenor.protocol.ServerPushMessage
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ServerPushMessageHandler @Inject constructor(
        private val trackerConfigWriter: TrackerConfigWriter,
        private val grpcConfigFactory: GrpcConfigFactory,
        private val logger: IneTrackerLogger,
        private val nyomageSender: NyomageSender,
        private val nyomIoServiceProxyProvider: Provider<NyomIoServiceProxy>
) {


    /**
     * Overwritten by each acknowledgement rather than kept at the highest value, so a later, lower
     * number replaces an earlier one.
     */
    val lastSequenceAcknowledged = AtomicInteger(0)

    fun handleMessage(msg: ServerPushMessage) {
//logic to update the seqNum
        if(msg.nyomageResponseSeqNum > 0) {
            logger.logD("PROTOCOL", "Nyomponse with SeqNum: ${msg.nyomageResponseSeqNum}")
            nyomageSender.onAckTransfer(msg.nyomageResponseSeqNum)
            lastSequenceAcknowledged.set(msg.nyomageResponseSeqNum)
        }

//logic to update changed config
        if (msg.hasPushedConfig()) {
            logger.logD("PROTOCOL", "Nyomponse with PushedConfig")
            val config = msg.pushedConfig
            // The pushed config is written before the reply config is created and uploaded.
            trackerConfigWriter.write(config)
            //send back the current config
            nyomIoServiceProxyProvider.get().uploadConfig(grpcConfigFactory.create(), msg.pushedConfig.requestRestart)
        }
//log request from server
        if(msg.hasLogUploadRequest()) {
            logger.logD("PROTOCOL", "Nyomponse with LogRequest")
            nyomIoServiceProxyProvider.get().uploadLogs(msg.logUploadRequest)
        }
    }

}
