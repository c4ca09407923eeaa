/*
 * Reports the shared five-minute statistics under the accelerometer statistics type; the class
 * stays open so it can be subclassed.
 */
package com.talvivex.tracker.extra

import com.talvivex.tracker.network.DataService
import com.talvivex.tracker.storage.entity.ExtendedDataType
import javax.inject.Inject

open class AccelerometerStatHelper @Inject constructor(private val dataService: DataService) : AbstractStatHelper(dataService) {
    override val extDataType: ExtendedDataType
        get() = ExtendedDataType.ACCELEROMETER_STATS
}
