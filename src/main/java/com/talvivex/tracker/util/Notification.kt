/*
 * Bundles notification icons, texts and a target activity class name into one Serializable object.
 * Callers either use the empty constructor and set fields, or pass all thirteen values at once;
 * getTargetActivity turns the stored class name into a Class.
 */
package com.talvivex.tracker.util

import java.io.Serializable

/**
 * Bundled parameters for notification-related operations.
 */

class Notification : Serializable {

    var icon: Int = 0
    var errorIcon: Int = 0
    var offIcon: Int = 0
    var sleepIcon: Int = 0
    var title: String? = null
    var message: String? = null
    var errorMessage: String? = null
    var sleepMessage: String? = null
    var offMessage: String? = null
    var targetActivity: String? = null
    var turnOffActionTitle: String? = null
    var turnOnActionTitle: String? = null
    var checkinTitle: String? = null

    internal constructor() {

    }

    /**
     * Parameter order puts sleepIcon before offIcon, unlike the field declarations, so positional
     * callers must follow this list.
     */
    internal constructor(
        icon: Int,
        errorIcon: Int,
        sleepIcon: Int,
        offIcon: Int,
        title: String,
        message: String,
        errorMessage: String,
        sleepMessage: String,
        offMessage: String,
        targetActivity: String,
        turnOffActionTitle: String,
        turnOnActionTitle: String,
        checkinTitle: String
    ) {
        this.icon = icon
        this.errorIcon = errorIcon
        this.sleepIcon = sleepIcon
        this.offIcon = offIcon
        this.title = title
        this.message = message
        this.errorMessage = errorMessage
        this.sleepMessage = sleepMessage
        this.offMessage = offMessage
        this.targetActivity = targetActivity
        this.turnOffActionTitle = turnOffActionTitle
        this.turnOnActionTitle = turnOnActionTitle
        this.checkinTitle = checkinTitle
    }

    /**
     * Returns null when targetActivity is null or empty, or when Class.forName cannot find it,
     * after printing the stack trace; a resolvable fully qualified name yields its Class.
     */
    fun getTargetActivity(): Class<*>? {
        val targetActivity = this.targetActivity
        if (targetActivity != null && targetActivity != "") {
            try {
                return Class.forName(targetActivity)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }

        }
        return null
    }
}
