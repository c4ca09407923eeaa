/*
 * Builds and posts the single ongoing tracker notification, whose icon, text and toggle action
 * follow a NotificationType state. Construction creates the notification channels and loads the
 * text and icon set, either one saved as JSON in shared preferences or built-in defaults.
 * getNotification combines the current set with a state into a platform notification and records
 * that state. updateNotification posts the result under TrackerService.TRACKING_NOTIFICATION_ID.
 * setCustomNotification replaces the set, re-posts it with the last recorded state and saves it,
 * so later instances load it at construction.
 */
package com.talvivex.tracker.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Pair
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.talvivex.tracker.Consts
import com.talvivex.tracker.R
import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.checkinwebview.CheckinWebViewActivity
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.notification.togglestate.ToggleStateReceiver
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/***
 * Class for displaying and updating notifications.
 */
@Singleton
class NotificationHelper @Inject constructor(
    private val context: Context,
    private val trackerConfig: TrackerConfig
) {
    /**
     * Captured once at construction and passed to setWhen, so the shown timestamp stays the same
     * across every re-post instead of moving with each update.
     */
    private val startTime: Long = Date().time
    /**
     * Text and icon set read by getNotification; assigned in initNotification during construction
     * and replaced only by setCustomNotification.
     */
    private lateinit var notification: Notification

    /**
     * Last state given to getNotification, or REMOVED after removeNotification;
     * setCustomNotification re-posts with it, and while it is still null that post uses the
     * default icon and message.
     */
    private var latestNotification : NotificationType? = null

    /**
     * REMOVED marks a cancelled notification: updateNotification ignores it, and getMessageAndIcon
     * gives it the DEFAULT icon and message.
     */
    enum class NotificationType {
        DEFAULT,
        ERROR,
        SLEEPING,
        OFF,
        REMOVED
    }

    /**
     * Runs after startTime and latestNotification are initialised, and creates the channels before
     * any notification can be built for them.
     */
    init {
        createNotificationChannels()
        initNotification()
    }

    /**
     * Only checks that the key exists, not that its value parses; loadCustomNotification reads the
     * value afterwards.
     */
    private fun isCustomNotificationSet(): Boolean {
        return context.getSharedPreferences(
            Consts.SHARED_PREF_DB,
            Context.MODE_PRIVATE
        ).contains(Consts.SHARED_PREF_CUSTOM_NOTIFICATION_KEY)
    }

    private fun createNotificationChannels() {
        // Create notification channels for android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val persistentNotificationChannel = NotificationChannel(
                PERSISTENT_CHANNEL_ID,
                context.getString(R.string.persistentNotificationChannelName),
                NotificationManager.IMPORTANCE_LOW
            )
            persistentNotificationChannel.description =
                context.getString(R.string.persistentNotificationChannelDescription)
            persistentNotificationChannel.setShowBadge(false)

            val updateChannel = NotificationChannel(
                UPDATE_CHANNEL_ID,
                context.getString(R.string.updateChannelName),
                NotificationManager.IMPORTANCE_HIGH
            )
            updateChannel.description =
                context.getString(R.string.updateChannelDescription)
            updateChannel.setShowBadge(false)
            // Creating a channel that already exists does not reset an importance the user
            // changed, so running this on every construction does not undo user settings.
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )!!
            notificationManager.createNotificationChannel(persistentNotificationChannel)
            notificationManager.createNotificationChannel(updateChannel)
        }
    }

    private fun initNotification() {
        // A saved set takes precedence; without one, non-default states use platform drawables and
        // fixed strings, and a null targetActivity means tapping the body opens nothing.
        if (isCustomNotificationSet()) {
            this.notification = loadCustomNotification()
        } else {
            this.notification = Notification().apply {
                icon = R.drawable.ic_notification_default
                errorIcon = android.R.drawable.ic_dialog_alert
                sleepIcon = android.R.drawable.ic_dialog_info
                offIcon = android.R.drawable.ic_notification_clear_all
                title = "Title"
                message = "Message"
                errorMessage = "Error"
                sleepMessage = "Sleeping"
                offMessage = "Turned off"
                turnOnActionTitle = "Track"
                turnOffActionTitle = "Off"
                checkinTitle = "Check-in"
                targetActivity = null
            }
        }
    }

    /**
     * Also records state in latestNotification, so building a notification without posting it
     * still changes which state setCustomNotification re-posts.
     */
    fun getNotification(state: NotificationType?): android.app.Notification {
        latestNotification = state
        val messageAndIcon = getMessageAndIcon(state)
        val title = notification.title
        val message = messageAndIcon.first
        val icon = messageAndIcon.second
        val targetActivity = notification.getTargetActivity()

        // The toggle broadcast asks for the opposite of the current look: OFF gets TURNON, and
        // every other state, including null and REMOVED, gets TURNOFF. The action title below
        // follows the same split.
        val intent = Intent(context, ToggleStateReceiver::class.java)
        if (state != null) {
            when (state) {
                NotificationType.OFF -> intent.putExtra("STATE", "TURNON")
                else -> intent.putExtra("STATE", "TURNOFF")
            }
        } else {
            intent.putExtra("STATE", "TURNOFF")
        }
        val actionTitle = if (state != null) {
            when (state) {
                NotificationType.OFF -> notification.turnOnActionTitle
                else -> notification.turnOffActionTitle
            }
        } else {
            notification.turnOffActionTitle
        }

        // Ongoing, so the user cannot swipe it away; setOnlyAlertOnce keeps re-posts under the
        // same ID from alerting again. Request code 0 with FLAG_UPDATE_CURRENT makes each build
        // overwrite the extras of the one toggle PendingIntent.
        val nBuilder = NotificationCompat.Builder(context, PERSISTENT_CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setOngoing(true)
            .setWhen(startTime)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .addAction(
                0,
                actionTitle,
                PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            )

        if (targetActivity != null) {
            // getTargetActivity gives null for an empty or unknown class name, so such a
            // notification opens nothing.
            val target = Intent(context, targetActivity)
            // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target to the
            // front instead of stacking a new one.
            target.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pendingIntent = PendingIntent.getActivity(
                context, 0, target,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            nBuilder.setContentIntent(pendingIntent)
        }

        // The check-in button is added only when the config enables it, and it appears as a second
        // action after the toggle.
        if (trackerConfig.checkInUsingWebView) {
            val checkinIntent = Intent(context, CheckinWebViewActivity::class.java)
            checkinIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pendingCheckinIntent = PendingIntent.getActivity(
                context, 0, checkinIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            nBuilder.addAction(
                0,
                notification.checkinTitle,
                pendingCheckinIntent
            )
        }

        return nBuilder.build()
    }

    fun updateNotification(state: NotificationType?) {
        // REMOVED is skipped so that, after removeNotification, setCustomNotification saves the
        // new set without showing the notification again.
        if (state == NotificationType.REMOVED)
            return
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        mNotificationManager.notify(TrackerService.TRACKING_NOTIFICATION_ID, getNotification(state))
    }

    /**
     * Starts from the DEFAULT pair, so null and REMOVED fall through to it; for example, OFF
     * yields offMessage with offIcon. The !! throws a NullPointerException if the chosen message
     * is null.
     */
    private fun getMessageAndIcon(type: NotificationType?): Pair<String, Int> {
        var id = notification.icon
        var message = notification.message

        if (type != null) {
            when (type) {
                NotificationType.DEFAULT -> {
                    id = notification.icon
                    message = notification.message
                }
                NotificationType.ERROR -> {
                    id = notification.errorIcon
                    message = notification.errorMessage
                }
                NotificationType.SLEEPING -> {
                    id = notification.sleepIcon
                    message = notification.sleepMessage
                }
                NotificationType.OFF -> {
                    id = notification.offIcon
                    message = notification.offMessage
                }
                else -> {
                }
            }
        }

        return Pair(message!!, id)
    }

    /**
     * cancelAll clears every notification this app has posted, not only the tracking one.
     */
    fun removeNotification() {
        latestNotification = NotificationType.REMOVED
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * The field is swapped before re-posting so the new text shows at once; the set is then saved
     * for the next construction.
     */
    fun setCustomNotification(notification: Notification) {
        this.notification = notification
        updateNotification(latestNotification)
        saveCustomNotification(notification)
    }

    private fun saveCustomNotification(notification: Notification) {
        val sharedPref = context.getSharedPreferences(
            Consts.SHARED_PREF_DB,
            Context.MODE_PRIVATE
        )
        // Gson writes the object's fields as JSON, and loadCustomNotification reads them back into
        // the same class.
        val json = Gson().toJson(notification)
        sharedPref.edit().putString(Consts.SHARED_PREF_CUSTOM_NOTIFICATION_KEY, json).apply()
    }

    private fun loadCustomNotification(): Notification {
        val sharedPref = context.getSharedPreferences(
            Consts.SHARED_PREF_DB,
            Context.MODE_PRIVATE
        )
        val json = sharedPref.getString(Consts.SHARED_PREF_CUSTOM_NOTIFICATION_KEY, null)

        // With no stored string, the Notification class's own defaults are used, not the ones set
        // in initNotification.
        return if (json != null) {
            Gson().fromJson(json, Notification::class.java)
        } else {
            Notification()
        }
    }

    /**
     * The system keys channels by these IDs, so changing them creates new channels and leaves the
     * old ones in place.
     */
    companion object {
        const val PERSISTENT_CHANNEL_ID = "Nyomio Ongoing"
        const val UPDATE_CHANNEL_ID = "Nyomio Update"
    }
}
