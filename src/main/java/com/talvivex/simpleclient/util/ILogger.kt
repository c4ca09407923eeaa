/*
 * Declares plain, error and warning logging calls, each in two forms.
 */
package com.talvivex.simpleclient.util

interface ILogger {
  fun log(msg: String)
  fun logE(msg: String, tr: Throwable?)

  fun logW(msg: String)
  fun logLn(msg: String)
  fun logLnE(msg: String, tr: Throwable?)
  fun logLnW(msg: String)
}
