package com.talvivex.tracker.checkinwebview

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * JavaScript bridge of the check-in page, exposed as "Inetracker": the page calls
 * Inetracker.close() when the check-in is done.
 */
class CallbackInterface(private val activity: Activity) {

    @JavascriptInterface
    fun close() {
        activity.runOnUiThread { activity.finish() }
    }
}
