/*
 * Builds a version label from the package's versionName and a "#MMdd" build stamp, taken from the
 * modification time of the classes.dex entry inside the installed APK.
 */
package com.talvivex.simpleclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipFile

object SysUtils {

    /**
     * Returns the version name and/or the build date, taken from the time of the classes.dex entry in the APK.
     */
    @Suppress("DEPRECATION")
    fun getVersionAndBuild(context: Context, returnVersion: Boolean, returnBuild: Boolean): String? {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val zf = ZipFile(applicationInfo.sourceDir)
            val ze = zf.getEntry("classes.dex")
            val time = ze.time
            zf.close()
            // Only the month and day are kept, using the default locale and time zone, so a stamp
            // of month 3 and day 5 becomes "#0305".
            val sdf = SimpleDateFormat("MMdd", Locale.getDefault())
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            val buildDate = "#" + sdf.format(java.sql.Date(time))
            // Both flags give versionName and stamp joined by a space, one flag gives just that
            // part, and neither flag gives null.
            return if (returnVersion && returnBuild) {
                "$appVersion $buildDate"
            } else if (returnVersion) {
                appVersion
            } else if (returnBuild) {
                buildDate
            } else {
                null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Package lookup and APK read failures are only logged, and the method then falls
            // through to the null return below.
            Log.e("SysUtils", e.message, e)
        } catch (e: IOException) {
            Log.e("SysUtils", e.message, e)
        }

        return null
    }

}
