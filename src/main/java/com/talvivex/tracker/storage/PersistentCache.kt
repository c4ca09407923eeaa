/*
 * Holds items waiting to be sent in memory, sorted by time, and mirrors them into the database on
 * the scheduler thread. New items go into the cache at once and are inserted in the background. A
 * sender reads the oldest entries and moves the chosen timestamps into a pending map under a
 * sequence number. That number is then either acknowledged, which deletes the items through the
 * subclass, or its items go back to the cache. Both maps are guarded by this object's lock.
 */
package com.talvivex.tracker.storage

import com.google.common.collect.ListMultimap
import com.google.common.collect.Multimap
import com.google.common.collect.MultimapBuilder
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.storage.entity.HasTimeId
import com.talvivex.tracker.storage.entity.IneDao

private const val COMPONENT = "STORE"

@OpenClassOnDebug
abstract class PersistentCache<T : HasTimeId>(
        private val ineTrackerLogger: IneTrackerLogger,
        private val inetrackServiceScheduler: TrackerServiceScheduler,
        protected val ineDao: IneDao<T>,
        private val type: String
) {

    /**
     * Ready items keyed by time; tree keys keep ascending order, so iteration starts with the
     * oldest.
     */
    protected var cache: ListMultimap<Long, T> = newSortedMultimap()
    /**
     * Items handed out but not yet acknowledged, grouped by sequence number.
     */
    protected var pendingItemsBySequenceNum: ListMultimap<Int, T> = newSortedMultimap()

    @Suppress("UNCHECKED_CAST")
    private fun <K : Comparable<K>> newSortedMultimap(): ListMultimap<K, T> {
        return MultimapBuilder.treeKeys().linkedListValues().build<K, T>()
    }

    fun newItem(item: T) {
        synchronized(this) {
            insertItem(item)
            cache.put(item.time, item)
        }
        ineTrackerLogger.logD(COMPONENT, "(" + type + ")cache: " + cache.size() + " newItem: " + item)
    }

    /**
     * Counts distinct timestamps, not items: with max 2 and keys 10 (two items), 20 and 30, it
     * returns three items under 10 and 20, and the cache itself is left unchanged.
     */
    fun getOldestItems(max: Int): Multimap<Long, T> {
        synchronized(this) {
            val result = newSortedMultimap<Long>()
            if (cache.size() != 0) {
                var ct = 0
                val it = cache.keySet().iterator()
                while (ct < max && it.hasNext()) {
                    val l = it.next()
                    result.putAll(l, cache.get(l))
                    ++ct
                }
            }
            return result
        }
    }


    // calling thread blocks
    fun setItemsPending(timeStamps: Collection<Long>, sequenceNum: Int) {
        synchronized(this) {
            ineTrackerLogger.logD(COMPONENT, "setItemsPending ($type). timeStamps: ${timeStamps.size} seqNum: $sequenceNum")
            val items = ArrayList<T>()
            for (timeStamp in timeStamps) {
                // Timestamps no longer in the cache add nothing, so a repeated timestamp does not
                // duplicate items.
                val list = cache.removeAll(timeStamp) ?: continue
                items.addAll(list)
            }
            pendingItemsBySequenceNum.putAll(sequenceNum, items)
        }
    }

    fun sendAcknowledged(sequenceNum: Int) {
        synchronized(this) {
            val items = pendingItemsBySequenceNum.get(sequenceNum)
            if (items.isNotEmpty()) {
                // Deletion runs before the pending entry is dropped, because items is a live view
                // of that entry.
                deleteItems(items)
                pendingItemsBySequenceNum.removeAll(sequenceNum)
            } else {
                ineTrackerLogger.logW(COMPONENT, "(" + type + ") Acknowledge for not pending sequence number")
            }
        }
    }

    // calling thread blocks
    fun putAllPendingBackToCache() {
        synchronized(this) {
            for (item in pendingItemsBySequenceNum.values()) {
                cache.put(item.time, item)
            }
            pendingItemsBySequenceNum.clear()
        }
    }

    // calling thread blocks
    fun putPendingBackToCache(sequenceNumber: Int) {
        synchronized(this) {
            val items = pendingItemsBySequenceNum.removeAll(sequenceNumber)
            if (items != null) {
                for (item in items) {
                    cache.put(item.time, item)
                }
            }
        }
    }

    fun tryLoadItemsFormStore() {
        inetrackServiceScheduler.post(Runnable {
            val all = ineDao.loadAll()
            ineTrackerLogger.logD(COMPONENT, "(" + type + ") " + all.size.toString() + " items loaded form store.")
            // Loaded rows are added to the cache rather than replacing it, so items that newItem
            // cached in the meantime stay.
            synchronized(this@PersistentCache) {
                for (item in all) {
                    cache.put(item.time, item)
                }
            }
        })
    }

    private fun insertItem(item: T) {
        inetrackServiceScheduler.post(Runnable {
            try {
                // A failed insert is only logged; the item stays in memory and can still be sent.
                val id = ineDao.insert(item)
                setIdAfterInsert(item, id)
            } catch (t: Throwable) {
                ineTrackerLogger.logE(COMPONENT, "Could not insert item to database. " + item.toString(), t)
            }
        })
    }

    abstract fun setIdAfterInsert(item: T, id: Long)
    abstract fun deleteItems(items: List<T>)

}
