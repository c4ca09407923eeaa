/*
 * Keeps one shared TrackerServiceStatus and one ServicesStatus, and passes state changes on to
 * registered status handlers. Event methods for network, connection, GPS, location, sleep,
 * permissions, update and accuracy change the state and then call sendStatus. sendStatus logs the
 * state, notifies each handler from a snapshot of the map, and then refreshes the notification
 * type. Some setters only change state and wait for a later sendStatus: send progress, suspension,
 * send failure and every ServicesStatus setter. Handlers receive the live state object itself, not
 * a snapshot of it.
 */
package com.talvivex.tracker.state

import com.talvivex.tracker.TrackerServiceStatusHandler
import com.talvivex.tracker.extra.AccuracyStatus
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.requirementchecker.FeedbackValue
import com.talvivex.tracker.requirementchecker.RequirementChecker
import com.talvivex.tracker.storage.entity.IneLocation
import com.talvivex.tracker.util.NotificationHelper
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StateHandler @Inject constructor(
        private val ineTrackerLogger: IneTrackerLogger,
        private val notificationHelper: NotificationHelper,
        private val requirementChecker: RequirementChecker
) {
    /**
     * Keyed by tag, so adding a handler under an existing tag replaces the earlier one. The
     * concurrent map allows registration from other threads while a broadcast works from its copy.
     */
    private val stateHandlersMap = ConcurrentHashMap<String, TrackerServiceStatusHandler>()
    /**
     * A single mutable instance is handed to every handler, so handlers see later changes through
     * the same reference.
     */
    val state = TrackerServiceStatus()
    val servicesStatus = ServicesStatus()

    fun addStatusHandler(tag: String, handler: TrackerServiceStatusHandler) {
        stateHandlersMap[tag] = handler
        // The new handler at once gets the current state with the field tag "initial". Other
        // handlers are not notified and the notification is not refreshed.
        handler.onStatusChange(state, "initial")
    }

    fun removeStatusHandler(tag: String) {
        // Unknown tags are ignored.
        if (stateHandlersMap.containsKey(tag)) {
            stateHandlersMap.remove(tag)
        }
    }

    fun removeAllStatusHandlers() {
        stateHandlersMap.clear()
    }

    fun sendStatus() {
        // This generic field tag is used for all broadcasts except permission changes.
        sendStatus("nonFieldChange")
    }

    private fun sendStatus(stateField: String) {
        ineTrackerLogger.logI(COMPONENT, state.toString())
        // Iterating a copy means a handler that adds or removes handlers inside onStatusChange
        // does not change this round. A handler added meanwhile waits for the next broadcast.
        val handlersCopy = LinkedHashMap<String, TrackerServiceStatusHandler>()
        handlersCopy.putAll(stateHandlersMap)
        for (h in handlersCopy.values) {
            h.onStatusChange(state, stateField)
        }
        // The notification is refreshed on every broadcast, after all handlers have run.
        updateNotification()
    }

    private fun updateNotification() {
        // The first matching case wins. Suspended beats sleeping, and sleeping beats any
        // requirement failure, so suspended with GPS NO_GO still gives OFF. Any of the three NO_GO
        // checks gives ERROR.
        val type = when {
            state.isSuspended -> NotificationHelper.NotificationType.OFF
            state.isSleep -> NotificationHelper.NotificationType.SLEEPING
            requirementChecker.getGpsStatus(state) == FeedbackValue.NO_GO -> NotificationHelper.NotificationType.ERROR
            requirementChecker.getNetworkStatus(state) == FeedbackValue.NO_GO -> NotificationHelper.NotificationType.ERROR
            requirementChecker.getConnectionStatus(state) == FeedbackValue.NO_GO -> NotificationHelper.NotificationType.ERROR
            else -> NotificationHelper.NotificationType.DEFAULT
        }
        notificationHelper.updateNotification(type)
    }

    /**
     * Clears the in-progress flag without broadcasting. overLimit takes precedence, so (true,
     * true) sets only isOverLimit, and this method never clears either flag.
     */
    fun setStateOnSendFailed(overLimit: Boolean, expired: Boolean) {
        state.isSendInProgress = false
        if (overLimit) {
            state.isOverLimit = true
        } else if (expired) {
            state.isExpired = true
        }
    }

    fun onNetworkFound() {
        ineTrackerLogger.logI(COMPONENT, "Network connected")
        // A fresh network resets connection to false, so onConnected must report the service link
        // again before connection reads true.
        state.network = true
        state.connection = false
        sendStatus()
    }

    fun onNetworkDisconnected() {
        ineTrackerLogger.logI(COMPONENT, "Network lost")
        state.connection = false
        state.network = false
        sendStatus()
    }

    fun onConnected() {
        // The guard keeps repeated connect events quiet: there is no log or broadcast when the
        // state is already connected.
        if (!state.connection) {
            ineTrackerLogger.logI(COMPONENT, "Inetrack service connected")
            state.connection = true
            sendStatus()
        }
    }

    fun onDisconnected() {
        ineTrackerLogger.logI(COMPONENT, "Inetrack service connection lost")
        state.connection = false
        sendStatus()
    }

    /**
     * Only this method is synchronized, so it orders GPS-enabled changes among themselves but not
     * against the other mutators.
     */
    @Synchronized
    fun onGpsProviderEnabled(providerEnabled: Boolean) {
        ineTrackerLogger.logI(COMPONENT, "GPS provider enabled changed to: $providerEnabled")
        state.gps = providerEnabled
        sendStatus()
    }

    fun setStateOnNewLocation(location: IneLocation) {
        // A received fix means GPS is working, so gps is forced true even after an earlier
        // provider-disabled event.
        state.gps = true
        // IneLocation.lon maps to lastLocationLng. These three values together feed
        // TrackerServiceStatus.lastLocation.
        state.lastLocationLat = location.lat
        state.lastLocationLng = location.lon
        state.lastLocationTime = location.time
        sendStatus()
    }

    fun isSleep(): Boolean {
        return state.isSleep
    }

    fun isExpired(): Boolean {
        return state.isExpired
    }

    fun isOverLimit(): Boolean {
        return state.isOverLimit
    }

    fun isSendInProgress(): Boolean {
        return state.isSendInProgress
    }

    /**
     * This does not broadcast; handlers see the change on the next sendStatus.
     */
    fun setIsSendInProgress(isSendInProgress: Boolean) {
        state.isSendInProgress = isSendInProgress
    }

    fun isSuspended(): Boolean {
        return state.isSuspended
    }

    fun setSleep(sleep: Boolean, sleepStateValue: String) {
        ineTrackerLogger.logI(COMPONENT, "Sleep changed to: $sleep")
        state.isSleep = sleep
        state.sleepStateValue = sleepStateValue
        sendStatus()
    }

    fun setSuspended(suspended: Boolean) {
        ineTrackerLogger.logI(COMPONENT, "Suspended changed to: $suspended")
        // Unlike setSleep, this does not broadcast, so the notification switches to OFF only on
        // the next sendStatus.
        state.isSuspended = suspended
    }

    fun setPermissionsMissing(permissionsMissing: Boolean) {
        ineTrackerLogger.logI(COMPONENT, "Permission missing changed to: $permissionsMissing")
        state.permissionMissing = permissionsMissing
        // Uses the permissionMissing tag so handlers can tell this change apart from the generic
        // nonFieldChange.
        sendStatus(permissionMissingField)
    }

    fun setUpdateNeeded(updateNeed: Boolean) {
        ineTrackerLogger.logI(COMPONENT, "Update needed changed to: $updateNeed")
        state.updateNeeded = updateNeed
        sendStatus()
    }

    /**
     * The ServicesStatus setters below only store values; they never log or broadcast.
     */
    fun setLastLocationUpdateTime(time: Long) {
        servicesStatus.lastLocationUpdateTime = time
    }

    fun setSleepLogicStarted(isRunning: Boolean) {
        servicesStatus.sleepLogicStarted = isRunning
    }

    fun setAccelerometerSleepLogicStarted(started: Boolean) {
        servicesStatus.accelerometerSleepLogicStarted = started
    }

    fun setLastAccelerometerUpdateTime(time: Long) {
        servicesStatus.lastAccelerometerUpdateTime = time
    }

    fun setLocationProviderRegistered(registered: Boolean) {
        servicesStatus.locationProviderRegistered = registered
    }

    fun setGpsStatusListenerRegistered(registered: Boolean) {
        servicesStatus.gpsStatusListenerRegistered = registered
    }

    fun setAccuracyStatus(accuracyStatus: AccuracyStatus) {
        // Compares only the enum, so a new AccuracyStatus with the same enum but other details
        // updates state silently. While no status is stored, the left side is null, so a first
        // non-null enum counts as a change.
        val statusChanged = state.accuracyStatus?.accuracyStatusEnum != accuracyStatus.accuracyStatusEnum
        if (statusChanged) {
            ineTrackerLogger.logI(COMPONENT, "Accuracy status changed to: $accuracyStatus")
        }
        // Stored even when unchanged, so the latest details are kept.
        state.accuracyStatus = accuracyStatus
        if (statusChanged) {
            sendStatus()
        }
    }

    companion object {
        /**
         * Tag used for every log line from this class.
         */
        const val COMPONENT = "STATE"
        const val permissionMissingField = "permissionMissing"
    }
}
