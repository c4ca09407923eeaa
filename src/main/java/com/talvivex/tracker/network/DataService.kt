/*
 * Persists incoming locations and extended data through PersistentStore. Both methods are
 * synchronized on this singleton, so calls from different threads run one at a time. Only extended
 * data is logged, and its second store flag is true only for SOS entries.
 */
package com.talvivex.tracker.network

import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.storage.PersistentStore
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.storage.entity.IneLocation
import javax.inject.Inject
import javax.inject.Singleton

private const val COMPONENT = "EVENT"

@Singleton
class DataService @Inject constructor(private val persistentStore: PersistentStore, private val ineTrackerLogger : IneTrackerLogger) {
    @Synchronized
    fun newExtData(extData: IneExtendedData) {
        ineTrackerLogger.logD(COMPONENT, "Extended Data persisted: " + extData)
        // The flag is true only when the entry's name equals the SOS type string.
        persistentStore.newItem(extData, extData.name == ExtendedDataType.SOS.nameStr)
    }

    @Synchronized
    fun newItem(location: IneLocation) {
        persistentStore.newItem(location)
    }
}
