/*
 * Reuses the shared windowed statistics and tags each five-minute summary with the accuracy
 * statistics type.
 */
package com.talvivex.tracker.extra

import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.storage.entity.ExtendedDataType
import javax.inject.Inject

@OpenClassOnDebug
class AccuracyStatHelper @Inject constructor(private val dataService: DataService) : AbstractStatHelper(dataService) {
    override val extDataType: ExtendedDataType
        get() = ExtendedDataType.ACCURACY_STATS
}
