/*
 * Routes upload calls to the stub that it gets from the service client provider on every call.
 * When that stub is null, config and route uploads are silently skipped. A log upload always gets
 * a job from its provider, and the job is given the request even when no stub was available.
 * Sending a Nyomage is passed straight to the client.
 */
package com.talvivex.tracker.network

import io.sollenor.protocol.Config
import io.sollenor.protocol.LogUploadRequest
import io.sollenor.protocol.Nyomage
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class NyomIoServiceProxy @Inject constructor(private val uploadConfigObserverFactory: UploadConfigObserver.Factory,
                                             private val uploadLogsJobProvider: Provider<UploadLogsJob>,
                                             private val nyomioServiceClientProvider: Provider<NyomioServiceClient>) {

    fun uploadConfig(config: Config, requestRestart: Boolean) {
        val stub = nyomioServiceClientProvider.get().getNyomIoStub()
        if (stub != null) {
            stub.uploadConfig(config, uploadConfigObserverFactory.create(requestRestart))
        }
    }

    fun uploadLogs(logUploadRequest: LogUploadRequest) {
        // The job acts as the stream observer handed to the stub, so it has to exist before the
        // stub call.
        val uploadLogsJob = uploadLogsJobProvider.get()
        val stub = nyomioServiceClientProvider.get().getNyomIoStub()
        if (stub != null) {
            stub.uploadLogs(uploadLogsJob)
        }
        // Runs whether or not the stub was found, so the job receives the request in both cases.
        uploadLogsJob.processRequest(logUploadRequest)
    }

    fun uploadRoutes(uploadDetailedRouteJob: UploadDetailedRouteJob) {

        val stub = nyomioServiceClientProvider.get().getNyomIoStub()
        if (stub != null) {
            stub.uploadDetailedRoute(uploadDetailedRouteJob)
        }
    }

    fun trySendNyomage(nyomage: Nyomage) {
        nyomioServiceClientProvider.get().trySendNyomage(nyomage)
    }
}
