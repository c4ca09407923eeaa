/*
 * Mutable holder for an optional user, a tracker list and a first-login code, all starting null.
 */
package com.talvivex.tracker.util

import com.talvivex.core.executor.gen.DeviceAssisted
import com.talvivex.core.executor.gen.UserAssisted

class UserAndTrackers {
    var trackers: List<DeviceAssisted>? = null
    var user: UserAssisted? = null
    var firstLoginCode: String? = null
}
