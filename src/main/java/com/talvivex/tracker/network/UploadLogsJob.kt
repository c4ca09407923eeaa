/*
 * Answers a log upload request by streaming the stored log lines in the requested time range as
 * LogMessage items over a client stream. beforeStart supplies the stream, processRequest fills and
 * closes it, and the response callbacks only log.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.log.LogDao

import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.sollenor.protocol.DoneResponse
import io.sollenor.protocol.LogMessage
import io.sollenor.protocol.LogUploadRequest

import javax.inject.Inject

class UploadLogsJob @Inject constructor(private val ineTrackerLogger: IneTrackerLogger,
                                        private val logDao: LogDao,
                                        private val trackerConfig: TrackerConfig) : ClientResponseObserver<LogMessage,
        DoneResponse> {

    /**
     * Null until beforeStart; processRequest sends nothing while it is null.
     */
    private var requestStream: ClientCallStreamObserver<LogMessage>? = null

    override fun beforeStart(requestStream: ClientCallStreamObserver<LogMessage>) {
        this.requestStream = requestStream
    }

    override fun onNext(value: DoneResponse?) {
        ineTrackerLogger.logD("PROTOCOL", "Uploading logs: $value")
    }

    override fun onError(t: Throwable) {
        NyomErrorHandler(ineTrackerLogger).handleException("Uploading logs failed", t)
    }

    override fun onCompleted() {
        ineTrackerLogger.logD("PROTOCOL", "Uploading logs completed")
    }

    fun processRequest(logUploadRequest: LogUploadRequest) {
        // The native id is only sent along with the first log line
        logDao.load(logUploadRequest.getFromTimestamp(), logUploadRequest.getToTimestamp()).forEachIndexed { i, logEntity ->
            requestStream?.onNext(
                LogMessage.newBuilder().setLogLine(logEntity.message)
                    .setTimestamp(logEntity.date).setNativeId(if (i == 0) trackerConfig.nativeId else "").build())
        }
        // Completed even when the range holds no logs, so the call ends with an empty upload
        // instead of staying open.
        requestStream?.onCompleted()
    }
}
