/*
 * Contract for a tracker service. It exposes configuration, status and pairing, switches tracking
 * off or pauses and resumes location collection, keeps status handlers under string tags, accepts
 * extended data, and takes notification and update flags.
 */
package com.talvivex.tracker

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.state.TrackerServiceStatus
import com.talvivex.tracker.storage.entity.IneExtendedData
import com.talvivex.tracker.util.Notification

interface TrackerServiceInterface {
    val config: TrackerConfig?
    val state: TrackerServiceStatus?
    val isPaired: Boolean

    fun turnOff()
    /**
     * Cause defaults to null, so callers may suspend without giving a reason.
     */
    fun suspendLocationCollection(cause: TurnOnValues? = null)
    fun resumeLocationCollection()

    fun removeStatusHandler(tag: String)
    fun removeAllStatusHandlers()
    fun addStatusHandler(tag: String, handler: TrackerServiceStatusHandler)

    fun newExtData(extData: IneExtendedData, addLocation: Boolean)
    fun newExtData(extData: IneExtendedData)

    fun setCustomNotification(notification: Notification)
    /**
     * Inform the service whether the application is out of date.
     *
     * @param updateNeeded whether an update is needed
     */
    fun setUpdateNeeded(updateNeeded: Boolean)
}
