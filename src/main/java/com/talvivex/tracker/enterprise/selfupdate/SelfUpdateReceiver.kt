/*
 * Handles a download broadcast by fetching the APK through ApkDownloader and mirroring its
 * progress in UpdateNotification. When the download finishes, it starts the system installer on
 * the file. Above API M the file is shared as a FileProvider content URI with a read grant;
 * otherwise it is made world-readable and passed as a file URI.
 */
package com.talvivex.tracker.enterprise.selfupdate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.talvivex.tracker.log.IneTrackerLogger
import java.io.File
import java.io.IOException

class SelfUpdateReceiver(private var updateNotification: UpdateNotification, private var ineTrackerLogger: IneTrackerLogger): BroadcastReceiver() {

    companion object {
        const val COMPONENT = "SELF_UPDATE"
        const val INTENT_ACTION_DOWNLOAD = "INTENT_ACTION_DOWNLOAD"
        const val INTENT_EXTRA_URL = "INTENT_EXTRA_URL"
        private const val ANDROID_PACKAGE = "application/vnd.android.package-archive"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (INTENT_ACTION_DOWNLOAD == action) {
            val apkDownloader = ApkDownloader(context)
            // If the extra is missing, the error is logged and no download starts.
            val urlObj = intent.getStringExtra(INTENT_EXTRA_URL)
            if (urlObj != null) {
                downloadApk(context, apkDownloader, urlObj)
            } else {
                ineTrackerLogger.logE(COMPONENT, "Missing apk download url", Error("apk download url is null"))
            }
        }
    }

    private fun downloadApk(context: Context, apkDownloader: ApkDownloader, urlObj: String) {

        ineTrackerLogger.logI(COMPONENT, "Downloading $urlObj ...")

        // The notification starts at 0 because the downloader reports nothing until the rounded
        // percentage first changes.
        updateNotification.updateProgress(0)

        apkDownloader.download(urlObj,
                { percentage, totalSize ->
                    updateNotification.updateProgress(percentage, totalSize)
                    // This logs only when the value lands exactly on a multiple of ten. A 128 KiB
                    // chunk can jump from 19 to 21, and then the 20 step is not logged.
                    if (percentage % 10 == 0) {
                        ineTrackerLogger.logI(COMPONENT, "Downloaded $percentage % from ${totalSize.toMegaBytesWith2Decimal()} MBytes")
                    }
                },
                { result ->
                    updateNotification.downloadComplete()
                    // These callbacks run on the download thread, so the notification calls and
                    // startActivity are made from it.
                    installApk(result, context)
                },
                { _ ->
                    updateNotification.showError(urlObj)
                }
        )
    }

    private fun installApk(file: File, context: Context) = context.startActivity(getApkInStallIntent(context, file))

    private fun getApkInStallIntent(context: Context, file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val data: Uri
        // Greater than M means API 24 onward. The authority is the package name plus
        // .update.provider, and getUriForFile throws if no provider is declared with that
        // authority.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            data = FileProvider.getUriForFile(context, context.packageName + ".update.provider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(data, ANDROID_PACKAGE)
        } else {
            data = getApkUri(file)
            intent.setDataAndType(data, ANDROID_PACKAGE)
        }
        return intent
    }

    private fun getApkUri(file: File): Uri {
        // Set permission 644 (readable for all users, writable for owner) on the downloaded file
        ineTrackerLogger.logI(COMPONENT, "Trying to set permission 644 for file $file")
        try {
            ProcessBuilder("chmod", "644", file.toString()).start()
        } catch (e: IOException) {
            ineTrackerLogger.logE(COMPONENT, "Set permission for $file failed", e)
        }

        val uri = Uri.fromFile(file)
        ineTrackerLogger.logI(COMPONENT, "Uri for apk install is: $uri")
        return uri
    }

}

/**
 * This divides by 1024 × 1024 and formats in the default locale, so 5242880 gives 5.00. Any
 * formatting exception yields NaN.
 */
fun Int.toMegaBytesWith2Decimal(): String {
    return  try {
        return String.format("%.2f", this / 1048576.0)
    } catch (e: Exception) {
        "NaN"
    }
}
