package com.talvivex.tracker.util

import com.talvivex.core.executor.gen.DeviceAssisted

/**
 * Used to handle tracker selection.
 */
abstract class TrackerSelector {
    /**
     * Called with the tracker the user picked.
     */
    abstract fun onTrackerSelected(tracker: DeviceAssisted)
}
