package com.talvivex.simpleclient.autostart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hands the boot-completed broadcast to StartOnBootService, which decides whether the tracker
 * starts.
 */
class StartOnBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            StartOnBootService.enqueueWork(context, intent)
        }
    }
}
