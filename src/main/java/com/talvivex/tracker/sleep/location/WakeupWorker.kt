/*
 * Runs when the delayed job fires. It sends the stored action as an explicit broadcast to the
 * wake-up receiver and always reports success.
 */
package com.talvivex.tracker.sleep.location

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters

class WakeupWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {

        // Null if the key is missing, and then the receiver matches neither action.
        val wakeupAction = inputData.getString("action")

        val intent = Intent(applicationContext, WakeupReceiver::class.java)
        intent.action = wakeupAction

        applicationContext.sendBroadcast(intent)

        return Result.success()
    }

}
