/*
 * Callback interface that is handed each new log line as a string.
 */
package com.talvivex.tracker.dagger

interface LogListener {
    fun onNewLog(logLine: String)
}
