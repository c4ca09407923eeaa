/*
 * Writes each log line to Android logcat, passes it to an optional listener and queues a database
 * insert on the tracker scheduler. The queued inserts count themselves in numInserts; once that
 * count reaches the configured threshold, clearTooOldLogs trims the table to the newest
 * numMaxLogLinesToKeep entries by date and resets the count. Error logs also store the full stack
 * trace in the saved text. Trimming reports itself with logI, which runs the same path and queues
 * one more insert.
 */
package com.talvivex.tracker.log

import android.util.Log
import com.talvivex.tracker.TrackerServiceScheduler
import com.talvivex.tracker.allopen.OpenClassOnDebug
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.dagger.LogListener
import java.io.PrintWriter
import java.io.StringWriter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenClassOnDebug
class IneTrackerLogger @Inject constructor(private val logDao: LogDao,
                                           private val trackerServiceScheduler: TrackerServiceScheduler,
                                           private val trackerConfig: TrackerConfig) {
    /**
     * Counts inserts since the last trim; it changes only inside scheduled runnables and in
     * clearTooOldLogs, which is itself called from one.
     */
    var numInserts = 0
    var logListener: LogListener? = null

    fun logD(component: String, msg: String) {
        val logLine = concatComponent(component, msg)
        Log.d(TAG, logLine)
        additionalLoggingSteps(logLine, LogLevel.DEBUG)
    }

    fun logI(component: String, msg: String) {
        val logLine = concatComponent(component, msg)
        Log.i(TAG, logLine)
        additionalLoggingSteps(logLine, LogLevel.INFO)
    }

    fun logW(component: String, msg: String) {
        val logLine = concatComponent(component, msg)
        Log.w(TAG, logLine)
        additionalLoggingSteps(logLine, LogLevel.WARN)
    }

    /**
     * Logcat gets the message and the throwable separately, while the listener and the database
     * get a single string holding the line followed by the printed stack trace.
     */
    fun logE(component: String, msg: String, e: Throwable): Unit {
        val logLine = "$component - $msg, error: ${e.message}"
        Log.e(TAG, logLine, e)


        val logToInetrackService = StringWriter()
        val printWriter = PrintWriter(logToInetrackService)

        printWriter.println(logLine)
        e.printStackTrace(printWriter)
        additionalLoggingSteps(logToInetrackService.toString(), LogLevel.ERROR)
    }

    private fun concatComponent(component: String, msg: String) =
            "$component - $msg"

    private fun additionalLoggingSteps(logLine: String, logLevel: LogLevel) {
        logToLogListener(logLine)
        logToDatabase(logLine, logLevel)
    }

    fun setListener(listener: LogListener) {
        logListener = listener
    }

    private fun logToLogListener(logLine: String) {
        // Listener text is prefixed with "--" and ends with the platform line separator, so
        // consecutive logs can be appended as separate lines.
        logListener?.onNewLog("--" + logLine + System.getProperty("line.separator"))
    }

    private fun clearTooOldLogs() {
        val numEntries = logDao.sumOfLogEntries()
        if (numEntries > trackerConfig.numMaxLogLinesToKeep) {
            // Date of the N-th newest row; with 1200 rows and a limit of 1000, wanted is 200, but
            // rows sharing that date are all kept, so fewer may be deleted.
            val oldestRecentLogDate = logDao.getOldestLogDateToKeep(trackerConfig.numMaxLogLinesToKeep)
            val numDeletedLogs = logDao.deleteTooOldLogs(oldestRecentLogDate)
            // Reset happens before the logI below, whose own queued insert then raises the count
            // to 1.
            numInserts = 0
            logI(COMPONENET, "Cleared too old logs. Wanted: ${numEntries - trackerConfig.numMaxLogLinesToKeep}, " +
                    "deleted: $numDeletedLogs, oldestDateKept: $oldestRecentLogDate")
        }
    }

    private fun logToDatabase(logLine: String, logLevelType: LogLevel) {
        // Timestamp is taken at call time, not when the runnable runs, so stored dates follow the
        // caller's order.
        val logTimestamp = System.currentTimeMillis()
        // Stored text looks like "WARN - GPS - no fix", with the level name in front of the
        // component line.
        val logLineAndLevel = logLevelType.toString() + " - " + logLine

        trackerServiceScheduler.post(Runnable {
            logDao.insert(LogEntity(logLineAndLevel, logTimestamp))
            numInserts++
            if (numInserts >= trackerConfig.numInsertsToTriggerLogDelete) {
                clearTooOldLogs()
            }
        })
    }

    companion object {
        const val COMPONENET = "LOGGER"
        const val TAG = "IneTrackerLib"
    }
}
