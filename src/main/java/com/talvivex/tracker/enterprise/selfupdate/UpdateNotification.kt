/*
 * Shows the self-update flow as a single notification that is replaced in place: a download offer,
 * a progress bar with sizes in megabytes, an error with a retry action, and finally its removal.
 * Each display method takes a fresh builder from getNotificationBuilder and posts it through
 * notify under NOTIFICATION_ID, so each call overwrites what the previous one showed. The offer
 * and the error both attach the same download broadcast carrying the APK URL, so either button
 * starts the same download.
 */
package com.talvivex.tracker.enterprise.selfupdate

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.talvivex.tracker.R
import kotlin.math.roundToInt

class UpdateNotification(private val context: Context) {
    companion object {
        /**
         * The same id is used for every post and for the cancel in downloadComplete, so changing
         * it in one place would leave a notification that is never removed.
         */
        const val NOTIFICATION_ID = 350
    }

    fun showUpdateAvailable(apkUrl: String) {
        val intent = Intent()
        intent.action = "INTENT_ACTION_DOWNLOAD"
        intent.putExtra("INTENT_EXTRA_URL", apkUrl)

        // Request code 1 with FLAG_UPDATE_CURRENT makes a later call, including showError, replace
        // the URL extra on the existing pending intent instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = getNotificationBuilder()
                .setContentTitle(context.getString(R.string.notficationTitleUpdateAvailable))
                .addAction(R.drawable.ic_update_black_24dp, context.getString(R.string.notificationActionDownloadAndInstall), pendingIntent)

        notify(builder)
    }

    fun updateProgress(progressPercent: Int, totalSize: Int = 0) {
        var title = context.getString(R.string.updateNotificationDownloading)
        if (totalSize != 0) {
            // The Long multiply keeps large sizes from overflowing Int. For example, a totalSize
            // of 10,000,000 at 25 percent gives 2,500,000 downloaded. A total of 0 leaves only the
            // plain title.
            title += " ${(totalSize.toLong() * progressPercent / 100.0).roundToInt().toMegaBytesWith2Decimal()}" +
                    " / ${totalSize.toMegaBytesWith2Decimal()} MB"
        }
        val builder = getNotificationBuilder()
                .setContentTitle(title)
                .setProgress(100, progressPercent, false)

        notify(builder)
    }

    fun downloadComplete() {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.cancel(NOTIFICATION_ID)
        // After cancelling, this broadcast asks the system to collapse the notification shade.
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, "Nyomio Update")
        builder.setSmallIcon(R.drawable.ic_update_black_24dp)
        builder.setWhen(System.currentTimeMillis())
        // Progress is reposted often, and this keeps those reposts from sounding or vibrating
        // again.
        builder.setOnlyAlertOnce(true)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        return builder
    }

    private fun notify(notificationBuilder: NotificationCompat.Builder) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    fun showError(apkUrl: String) {
        val intent = Intent()
        intent.action = "INTENT_ACTION_DOWNLOAD"
        intent.putExtra("INTENT_EXTRA_URL", apkUrl)

        val pendingIntent = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = getNotificationBuilder()
                .setContentTitle(context.getString(R.string.updateNotificationErrorTitle))
                .addAction(R.drawable.ic_update_black_24dp, context.getString(R.string.updateNotificationTryAgain), pendingIntent)

        notify(builder)
    }
}
