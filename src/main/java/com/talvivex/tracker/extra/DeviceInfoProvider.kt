/*
 * Builds one device-info extended-data record as pipe-separated key=value pairs: app version name,
 * manufacturer, model and OS release. A missing package or a null version name becomes "unknown",
 * so a record is still produced.
 */
package com.talvivex.tracker.extra

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.talvivex.tracker.storage.entity.ExtDataFactory
import com.talvivex.tracker.storage.entity.ExtendedDataType
import com.talvivex.tracker.storage.entity.IneExtendedData

object DeviceInfoProvider {

    fun createDevInfoData(context: Context): IneExtendedData {
        val value = "version=${getVersionAndBuild(context)}" +
                "|manufacturer=${Build.MANUFACTURER}" +
                "|model=${Build.MODEL}" +
                "|release=${Build.VERSION.RELEASE}"
        return ExtDataFactory.create(ExtendedDataType.DEVICE_INFO, value)
    }

    private fun getVersionAndBuild(context: Context): String {
        return try {
            context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "unknown"
        }
    }
}
