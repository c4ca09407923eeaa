/*
 * Chooses an activity orientation and reports tablet status from boolean resources, so both
 * answers follow whichever resource values apply to the current configuration.
 */
package com.talvivex.simpleclient.util

import android.content.pm.ActivityInfo

import com.talvivex.simpleclient.R

object ScreenHelper {

    fun getOrientationForScreen(): Int {
        val isPortraitScreen = ResourceHelper.getBooleanResource(R.bool.portrait)
        val isLandscapeScreen = ResourceHelper.getBooleanResource(R.bool.landscape)
        // Exactly one flag set forces that orientation, and both or neither fall back to
        // sensor-driven rotation.
        return when {
            isPortraitScreen && !isLandscapeScreen -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            !isPortraitScreen && isLandscapeScreen -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    val isTablet: Boolean get() = ResourceHelper.getBooleanResource(R.bool.tablet)
}
