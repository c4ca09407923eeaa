/*
 * Opens the flavor-specific help address by sending an ACTION_VIEW intent, which the system hands
 * to an app able to show it.
 */
package com.talvivex.simpleclient.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.talvivex.simpleclient.Flavor

object SetupHelper {
    /**
     * Opens the help for the current device.
     */
    fun openHelpForCurrentDevice(context: Context) {
        val codeUrl = Flavor.helpAddress
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(codeUrl)))
    }
}
