/*
 * Holds two required status flags plus optional, mutable transfer details: Long-keyed location and
 * extended-data multimaps, a sequence number, elapsed time and an Rx emitter.
 */
package com.talvivex.tracker.network

import com.google.common.collect.Multimap
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation
import io.reactivex.SingleEmitter

/**
 * As a data class, every property, including the vars, counts in equals, hashCode and copy.
 */
data class NyomageTransfer(val isStreamConnected: Boolean,
                           val noTransferInProgress: Boolean,
                           var timeElapsedSinceLastSendMs: Long? = null,
                           var locations: Multimap<Long, IneLocation>? = null,
                           var extDatas: Multimap<Long, IneExtendedData>? = null,
                           var seqNum: Int? = null,
                           var sendEmitter: SingleEmitter<NyomageTransfer>? = null)
