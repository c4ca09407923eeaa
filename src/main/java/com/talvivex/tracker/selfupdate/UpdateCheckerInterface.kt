package com.talvivex.tracker.selfupdate

import android.content.Context
import com.talvivex.tracker.TrackerServiceInterface

/**
 * Interface which allows updating the tracker app.
 */
interface UpdateCheckerInterface {
    /**
     * This method is called when the update check starts. You also need to initialize an update check
     * execution, this method is called before the first execution.
     */
    fun start(context: Context, trackerServiceInterface: TrackerServiceInterface)

    /**
     * This method is called when the update check stops. You need to make sure the update check is
     * not executed afterwards. This method is called after the last execution.
     */
    fun stop()
}
