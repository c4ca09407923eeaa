/*
 * Turns gRPC failures into log entries under the PROTOCOL component. A StatusRuntimeException with
 * code UNAVAILABLE is logged as a warning with the status description and no stack trace. Every
 * other throwable is wrapped in a new Exception and logged as an error with its trace.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.log.IneTrackerLogger
import io.grpc.Status
import io.grpc.StatusRuntimeException

class NyomErrorHandler(val logger : IneTrackerLogger){

    fun handleException(msg: String, t: Throwable) {
        if(t is StatusRuntimeException){
            when (t.status.code) {
                Status.Code.UNAVAILABLE -> {
                    logger.logW("PROTOCOL", "$msg, The Inetrack service is currently unavailable," +
                            " because there is no network connection or service is down." +
                            " Status description: ${t.status.description}")
                }
                else -> logger.logE("PROTOCOL", msg, Exception(t))
            }
        }else{
            // Non-gRPC throwables are wrapped the same way as the other status codes.
            logger.logE("PROTOCOL", msg, Exception(t))
        }
    }
}
