/*
 * Streams every stored detailed route to the server in one client-streaming call and deletes those
 * rows once the server completes it. beforeStart supplies the request stream, send() pushes the
 * routes and closes it, and onCompleted removes the rows send() loaded.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.location.detailed.DiffRouteDao
import com.talvivex.tracker.location.detailed.DiffRouteEntity
import com.talvivex.tracker.log.IneTrackerLogger

import io.grpc.stub.ClientCallStreamObserver
import io.grpc.stub.ClientResponseObserver
import io.sollenor.protocol.DoneResponse
import io.sollenor.protocol.Route

import javax.inject.Inject

class UploadDetailedRouteJob @Inject constructor(private val ineTrackerLogger: IneTrackerLogger,
                                        private val routeDao: DiffRouteDao) : ClientResponseObserver<Route,
        DoneResponse> {

    /**
     * Null until beforeStart; while it is null, send() still loads routes but sends nothing.
     */
    private var requestStream: ClientCallStreamObserver<Route>? = null

    override fun beforeStart(requestStream: ClientCallStreamObserver<Route>) {
        this.requestStream = requestStream
    }

    override fun onNext(value: DoneResponse) {
        ineTrackerLogger.logD("PROTOCOL", "Uploading detailed route : $value")
    }

    override fun onError(t: Throwable) {
        NyomErrorHandler(ineTrackerLogger).handleException("Upload detailed route failed", t)
    }

    override fun onCompleted() {
        ineTrackerLogger.logD("PROTOCOL", "Upload detailed route onCompleted")
        // Rows stored after send() loaded its list are not deleted and go out on a later run;
        // after onError nothing is deleted, so the same rows are sent again.
        routeDao.delete(routes ?: listOf())
    }

    private var routes: List<DiffRouteEntity>? = null

    fun send() {
        routes = routeDao.loadAll()
        routes?.forEach { requestStream?.onNext(Route.parseFrom(it.route)) }
        requestStream?.onCompleted()
    }
}
