/*
 * Fetches the current day's segments, journal and events for one device in a single API call and
 * stores them in SharedCache. An enum with one constant acts as a singleton that owns the async
 * executor.
 */
package com.talvivex.simpleclient.util.api

import com.talvivex.core.executor.AndroidCommandExecutor
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.TypedApiResponseCallback
import com.talvivex.core.executor.gen.ApiAsyncExecutor
import com.talvivex.core.executor.gen.GetTodaysSegmentsByNativeId
import com.talvivex.core.executor.gen.GetTodaysSegmentsByNativeIdResponse
import com.talvivex.simpleclient.util.DateTimeUtils
import com.talvivex.simpleclient.util.SharedCache

import java.util.Date
import java.util.TimeZone

enum class ApiManager {
    instance;

    private val executor : ApiAsyncExecutor = ApiAsyncExecutor(AndroidCommandExecutor.instance)

    /**
     * Runs asynchronously. On failure cbk receives the server's errorId; on success it receives
     * the number of segments cached.
     */
    fun getSegmentsAndJournalForToday(nativeId: String, secret:String?, cbk:AsyncCallback<Int>){
        val apiCall = GetTodaysSegmentsByNativeId()
        apiCall.deviceTypeId=1.toDouble()
        apiCall.nativeId=nativeId
        apiCall.secret=secret
        apiCall.timeZone=TimeZone.getDefault().id

        // The day bounds are taken when the request is made, not when the reply arrives. The cache
        // entries are therefore keyed to the day asked about, even if the response lands after
        // midnight.
        val now = Date()
        val startOfDay = DateTimeUtils.getStartOfDay(now)
        val endOfDay = DateTimeUtils.getEndOfDay(now)

        executor.execute(apiCall,"",object : TypedApiResponseCallback<GetTodaysSegmentsByNativeIdResponse>{
            override fun onResponse(response: GetTodaysSegmentsByNativeIdResponse) {
                // A failed response leaves the cache untouched.
                if (!response.success){
                    cbk.onFailure(response.errorId)
                    return
                }
                val segmentList = response.segments.routeDescriptor.segmentList
                SharedCache.instance.addSegmentsForDeviceByDate(nativeId,startOfDay, endOfDay,segmentList)
                SharedCache.instance.addJournalForDeviceByDate(nativeId,startOfDay, endOfDay,response.journal.dayDto)
                SharedCache.instance.addEventsForDeviceByDate(nativeId,startOfDay, endOfDay,response.events.deviceEvents)
                cbk.onFinished(segmentList.size)
            }
        })

    }
}
