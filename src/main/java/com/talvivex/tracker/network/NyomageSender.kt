/*
 * Sends stored locations and extra data to the server one transfer at a time, in response to
 * new-item, connection and ack events. trySend starts a transfer only while the stream is
 * connected and no other transfer is pending. It waits a debounce delay and, unless the request is
 * high priority, the rest of the minimum send period, then loads the oldest items and hands them
 * to send. The transfer stays in pendingTransfer until onAckTransfer with a matching seqNum
 * completes it, or a disconnect, timeout or mismatch fails it, in which case interruptPending puts
 * its items back. After a success or a timeout, trySend runs again to drain the items that remain.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.storage.NewItemSubscription
import com.talvivex.tracker.storage.PersistentStore

import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NyomageSender @Inject internal constructor(
        private val logger: IneTrackerLogger,
        private val nyomioServiceProxy: NyomIoServiceProxy,
        private val persistentStore: PersistentStore,
        private val trackerServiceScheduler: TrackerServiceScheduler,
        private val trackerConfig: TrackerConfig
) : NewItemSubscription {

    /**
     * True between onStreamConnected and onStreamDisconnected; trySend does nothing while it is
     * false.
     */
    private val streamConnectionState: AtomicBoolean
    /**
     * Next seqNum that send hands out, starting at 1; each transfer takes a new one.
     */
    private val atomicSeqNum: AtomicInteger
    /**
     * Time of the last acknowledged send; it is 0 until then, so the first elapsed time equals the
     * current epoch milliseconds.
     */
    private val lastSendTimestamp: AtomicLong
    /**
     * Non-null while a transfer is being prepared, waiting or in flight, which blocks new
     * attempts.
     */
    private var pendingTransfer: AtomicReference<NyomageTransfer?>
    /**
     * Set when a high-priority trySend completed without sending anything; its value becomes the
     * priority of the next attempt.
     */
    private var wasThereHighPriorityRequestDuringTransfer: AtomicBoolean

    init {
        persistentStore.addNewItemSubscription(this)
        streamConnectionState = AtomicBoolean(false)
        atomicSeqNum = AtomicInteger(1)
        lastSendTimestamp = AtomicLong(0)
        pendingTransfer = AtomicReference(null)
        wasThereHighPriorityRequestDuringTransfer = AtomicBoolean(false)
    }

    @Synchronized
    fun trySend(highPriority: Boolean) {
        // Takes a snapshot of the connection and idle state now; if either check fails, the chain
        // completes empty.
        Single.just(NyomageTransfer(streamConnectionState.get(),
                pendingTransfer.get() == null))
                .filter({ it.isStreamConnected })
                .filter({ it.noTransferInProgress })
                .doOnSuccess { pendingTransfer.set(it) }
                .delay(trackerConfig.debounceDelayMs, TimeUnit.MILLISECONDS, trackerServiceScheduler.getSchedulerForRx())
                .doOnSuccess { it.timeElapsedSinceLastSendMs = System.currentTimeMillis() - lastSendTimestamp.get() }
                .flatMap { transfer ->
                    if (!highPriority && transfer.timeElapsedSinceLastSendMs!! < trackerConfig.minSendNyomagePeriod) {
                        // Example: with minSendNyomagePeriod 5000 and 1200 ms elapsed, the chain
                        // waits 3800 ms before loading.
                        Maybe.timer(remainingTimeUntilSendInMs(transfer), TimeUnit.MILLISECONDS, trackerServiceScheduler.getSchedulerForRx())
                                .map { transfer }
                    } else {
                        Maybe.just(transfer)
                    }
                }
                .doOnSuccess {
                    // Items are loaded after the waits, so items stored during the delays join
                    // this transfer.
                    it.locations = persistentStore.oldestLocations
                    it.extDatas = persistentStore.oldestExtDatas
                }
                .flatMap {
                    // With nothing to send, the slot is freed so a later trySend can proceed.
                    if ((it.locations!!.size() + it.extDatas!!.size()) == 0) {
                        pendingTransfer.set(null)
                        Maybe.empty()
                    } else {
                        Maybe.just(it)
                    }
                }
                .doOnSuccess {
                    logger.logD(COMPONENT, "Loaded ${it.locations!!.size()} locations and ${it.extDatas!!.size()} extData from cache")
                }
                .flatMap {
                    // If no ack arrives within transferTimeoutMs, the chain fails with a
                    // TimeoutException.
                    send(it).timeout(trackerConfig.transferTimeoutMs, TimeUnit.MILLISECONDS).toMaybe()
                }
                .subscribe(
                        {
                            // The store drops the acknowledged items, the time is recorded and the
                            // slot is freed; then sending continues with any high-priority request
                            // missed meanwhile.
                            persistentStore.sendAcknowledged(it.seqNum!!)
                            lastSendTimestamp.set(System.currentTimeMillis())
                            pendingTransfer.set(null)
                            trySend(wasThereHighPriorityRequestDuringTransfer.getAndSet(false))
                        },
                        {
                            // Every error frees the slot and requeues the items. Only a timeout
                            // retries at once; a disconnect waits for onStreamConnected.
                            interruptPending()
                            if (it is TimeoutException) {
                                logger.logE(COMPONENT, "trySend error: timeout", it)
                                trySend(wasThereHighPriorityRequestDuringTransfer.getAndSet(false))
                            } else if (it is SendingException) {
                                logger.logE(COMPONENT, "trySend error: invalid response received from the server", it)
                            } else if (it is StreamDisconnectedException) {
                                logger.logW(COMPONENT, "Stream disconnected and will reconnect soon.")
                            } else {
                                logger.logE(COMPONENT, "Unexpected trySend error", it)
                            }
                        },
                        {
                            // Nothing was sent; remember a high-priority request for the next attempt
                            if (highPriority) {
                                wasThereHighPriorityRequestDuringTransfer.set(true)
                            }
                        }
                )
    }

    /**
     * Called only when elapsed is below the period, so the result is positive.
     */
    private fun remainingTimeUntilSendInMs(transfer: NyomageTransfer): Long {
        return trackerConfig.minSendNyomagePeriod - transfer.timeElapsedSinceLastSendMs!!
    }

    private fun send(transfer: NyomageTransfer): Single<NyomageTransfer> {
        // The emitter is stored so that onAckTransfer and onStreamDisconnected can end this
        // Single. The seqNum is assigned on subscription, and items are marked pending under it
        // before the request goes out.
        return Single.create {
            transfer.sendEmitter = it
            transfer.seqNum = atomicSeqNum.getAndIncrement()
            logger.logD(COMPONENT,
                    "Sent transfer with seqNum: ${transfer.seqNum}")
            persistentStore.setLocationItemsPending(transfer.locations!!.keySet(), transfer.seqNum!!)
            persistentStore.setExtDataItemsPending(transfer.extDatas!!.keySet(), transfer.seqNum!!)
            nyomioServiceProxy.trySendNyomage(NyomageFactory.createNyomageFrom(transfer.locations!!, transfer.extDatas!!, transfer.seqNum!!))
        }
    }

    private fun interruptPending() {
        // Clears the slot; items go back to the cache only if send already gave the transfer a
        // seqNum, which is when they were marked pending.
        val pendingTransfer = this.pendingTransfer.getAndSet(null)
        if (pendingTransfer?.seqNum != null) {
            persistentStore.putPendingBackToCache(pendingTransfer.seqNum!!)
        }
    }

    @Synchronized
    fun onAckTransfer(seqNum: Int) {
        // Only an ack matching the pending seqNum succeeds. A mismatch fails the transfer, and the
        // error path then requeues its items.
        val p = pendingTransfer.get()
        if (p?.seqNum == null) {
            logger.logE(COMPONENT, "Error", SendingException(
                    "An ack arrived, but there isn't any pending transfer. seqNum: $seqNum"))
        } else {
            if (p.seqNum == null || p.seqNum != seqNum) {
                p.sendEmitter?.onError(SendingException(
                        "Ack arrived with not matching seqNum: $seqNum, pending seqNum: ${p.seqNum}"))
            } else {
                p.sendEmitter?.onSuccess(p) ?:
                        logger.logE(COMPONENT, "Error", SendingException(
                                "Ack arrived for pendingTransfer without sendEmitter. SeqNum: ${p.seqNum}"))
            }
        }
    }

    @Synchronized
    fun onStreamConnected() {
        logger.logI(COMPONENT, "onStreamConnected")
        // Only a change from false to true starts sending, so repeated connect events add no extra
        // attempts.
        if (!streamConnectionState.getAndSet(true)) {
            trySend(wasThereHighPriorityRequestDuringTransfer.getAndSet(false))
        }
    }

    @Synchronized
    fun onStreamDisconnected() {
        logger.logI(COMPONENT, "onStreamDisconnected")
        if (streamConnectionState.getAndSet(false)) {
            // Fails an in-flight transfer; one that send has not reached yet has no emitter and is
            // not touched here.
            pendingTransfer.get()?.sendEmitter?.onError(StreamDisconnectedException())
        }
    }

    @Synchronized
    override fun onNewItem(highPriority: Boolean) {
        logger.logD(COMPONENT, "onNewItem($highPriority)")
        trySend(highPriority);
    }

    companion object {
        /**
         * Tag passed with every log message from this class.
         */
        const val COMPONENT = "PROTOCOL"
    }

}
