/*
 * Filters log output by the build's Constants.LogLevel: debug and warning messages reach Android's
 * log only at DEV, and errors reach it at DEV or PRODUCTION, all under App.logTag. The Ln variants
 * append a newline and delegate, and get() lazily creates one shared instance from
 * Flavor.logLevel.
 */
package com.talvivex.simpleclient.util

import android.util.Log

import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.constant.Constants

class Logger(private val logLevel: Constants.LogLevel) : ILogger {

    override fun log(msg: String) {
        if (logLevel == Constants.LogLevel.DEV) android.util.Log.d(App.logTag, msg)
    }

    override fun logLn(msg: String) {
        log(msg + "\n")
    }

    override fun logE(msg: String, tr: Throwable?) {
        if (logLevel == Constants.LogLevel.DEV || logLevel == Constants.LogLevel.PRODUCTION) android.util.Log.e(
            App.logTag,
            msg,
            tr
        )
    }

    override fun logLnE(msg: String, tr: Throwable?) {
        logE(msg + "\n", tr)
    }

    override fun logW(msg: String) {
        if (logLevel == Constants.LogLevel.DEV) Log.w(App.logTag, msg)
    }

    override fun logLnW(msg: String) {
        logW(msg + "\n")
    }

    companion object {
        private var _instance: Logger? = null
        fun get(): Logger {
            if (_instance == null) _instance = Logger(Flavor.logLevel)
            return Logger._instance!!
        }
    }
}
