/*
 * Facade over a location cache and an extended data cache, used in a cycle. A sender reads the
 * oldest items of each cache and marks their timestamps pending under a sequence number. It then
 * acknowledges that number, which deletes the items, or puts them back for a retry. Construction
 * starts background loads of both stored tables. Each new item is cached and then announced to
 * every subscription; extended data can flag high priority.
 */
package com.talvivex.tracker.storage

import com.google.common.collect.Multimap
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation

class PersistentStore(private val locationCache: PersistentCache<IneLocation>,
                            private val extDataCache: PersistentCache<IneExtendedData>,
                            private val trackerConfig: TrackerConfig) {

    /**
     * Every read and write of this list holds this store's monitor.
     */
    private val newItemSubscriptions = ArrayList<NewItemSubscription>()

    init {

        // Both loads are only posted, so the caches may still be empty when construction returns.
        loadDataFromStore()
    }

    //calling thread blocks
    val oldestLocations: Multimap<Long, IneLocation>
        get() = locationCache.getOldestItems(trackerConfig.maxItemsInBundle)

    //calling thread blocks
    val oldestExtDatas: Multimap<Long, IneExtendedData>
        get() = extDataCache.getOldestItems(trackerConfig.maxItemsInBundle)

    private fun loadDataFromStore() {
        locationCache.tryLoadItemsFormStore()
        extDataCache.tryLoadItemsFormStore()
    }

    //calling thread blocks
    fun newItem(ineLocation: IneLocation) {
        locationCache.newItem(ineLocation)
        // Subscribers are called under the store lock after the cache lock has been released, so
        // registration from other threads waits until the loop ends.
        synchronized(this) {
            for (sub in newItemSubscriptions) {
                sub.onNewItem(false)
            }
        }
    }

    //calling thread blocks
    fun newItem(ineExtendedData: IneExtendedData,
                highPriority: Boolean = false) {
        extDataCache.newItem(ineExtendedData)
        synchronized(this) {
            for (sub in newItemSubscriptions) {
                sub.onNewItem(highPriority)
            }
        }
    }

    // calling thread blocks
    fun setLocationItemsPending(timestamps: Collection<Long>, seqNum: Int) {
        locationCache.setItemsPending(timestamps, seqNum)
    }

    // calling thread blocks
    fun setExtDataItemsPending(timestamps: Collection<Long>, seqNum: Int) {
        extDataCache.setItemsPending(timestamps, seqNum)
    }

    /**
     * The same sequence number goes to both caches; if it was used for only one kind of item, the
     * other cache logs a warning.
     */
    fun sendAcknowledged(seqNum: Int) {
        locationCache.sendAcknowledged(seqNum)
        extDataCache.sendAcknowledged(seqNum)
    }

    // calling thread blocks
    fun putAllPendingBackToCache() {
        locationCache.putAllPendingBackToCache()
        extDataCache.putAllPendingBackToCache()
    }

    // calling thread blocks
    fun putPendingBackToCache(sequenceNumber: Int) {
        locationCache.putPendingBackToCache(sequenceNumber)
        extDataCache.putPendingBackToCache(sequenceNumber)
    }

    @Synchronized
    fun addNewItemSubscription(subscription: NewItemSubscription) {
        newItemSubscriptions.add(subscription)
    }

    @Synchronized
    fun removeNewItemSubscription(subscription: NewItemSubscription) {
        newItemSubscriptions.remove(subscription)
    }
}
