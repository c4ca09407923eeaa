/*
 * Observes the server's reply to a config upload. Replies and errors are only logged, and
 * completion restarts all services when the flag given at construction asks for it. The nested
 * factory supplies the injected logger and supervisor, so callers pass only that flag.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.ServicesSupervisor
import com.talvivex.tracker.log.IneTrackerLogger
import io.grpc.stub.StreamObserver
import io.sollenor.protocol.DoneResponse
import javax.inject.Inject

class UploadConfigObserver(
        private val ineTrackerLogger: IneTrackerLogger,
        private val servicesSupervisor: ServicesSupervisor,
        private val restartAfterConfigUploaded: Boolean) : StreamObserver<DoneResponse> {

    override fun onNext(value: DoneResponse) {
        ineTrackerLogger.logI("PROTOCOL", "Uploading config : $value")
    }

    override fun onError(t: Throwable) {
        // Under the gRPC observer contract, onCompleted does not follow onError, so a failed
        // upload never triggers the restart.
        NyomErrorHandler(ineTrackerLogger).handleException("Uploading config failed", t)
    }

    override fun onCompleted() {
        ineTrackerLogger.logI("PROTOCOL", "Uploading config onCompleted")
        if(restartAfterConfigUploaded) {
            ineTrackerLogger.logI("PROTOCOL", "Restarting as requested by remote config message.")
            servicesSupervisor.restartAll()
        }
    }

    class Factory @Inject constructor(private val ineTrackerLogger: IneTrackerLogger,
                                      private val servicesSupervisor: ServicesSupervisor) {
        fun create(restartAfterConfigUploaded: Boolean) : UploadConfigObserver{
            return UploadConfigObserver(ineTrackerLogger, servicesSupervisor, restartAfterConfigUploaded)
        }
    }

}
