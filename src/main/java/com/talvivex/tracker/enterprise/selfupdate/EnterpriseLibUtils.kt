/*
 * Gives the APK cache directory and builds the download URL from the tracker config.
 */
package com.talvivex.tracker.enterprise.selfupdate

import android.content.Context
import android.util.Log
import com.talvivex.tracker.config.TrackerConfig
import java.io.File

object EnterpriseLibUtils  {

    fun getCacheDirectory(context: Context): File? {
        var cacheDir: File? = context.cacheDir
        if (cacheDir == null) {
            Log.w("StorageUtils", "Can't define system cache directory! "
                    + "The app should be re-installed.")
        }
        return cacheDir
    }

    fun getApkDownloadUrl(trackerConfig: TrackerConfig) : String {
        // Every @versionCode is replaced: a base ending in app-@versionCode.apk with version 2.1
        // gives app-2.1.apk.
        return trackerConfig.autoUpdateUriBase.replace("@versionCode", trackerConfig.autoUpdateVersionRequest)
    }
}
