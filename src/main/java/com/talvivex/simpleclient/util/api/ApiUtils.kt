/*
 * Checks the stored logged-in account for a usable API key before API calls are made.
 */
package com.talvivex.simpleclient.util.api

import android.text.TextUtils

import com.talvivex.core.executor.IsCommand
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.Logger

object ApiUtils {
    /**
     * Returns the key. If there is no logged-in account, or its key is null or empty, it logs an
     * error and returns null.
     */
    fun getApiKey(): String? {
        val user = IneTrackSharedPreferenceManager.instance.loggedInAccount

        if (user == null || user.apiKey == null || TextUtils.isEmpty(user.apiKey)) {
            Logger.get().logE("No API key found for user.", null)
            return null
        }

        return user.apiKey
    }

    /**
     * Makes the same check as getApiKey but returns a Boolean. cmd is optional and only adds the
     * command name to the log message.
     */
    fun checkRequirements(cmd: IsCommand?): Boolean {
        val user = IneTrackSharedPreferenceManager.instance.loggedInAccount

        if (user == null || user.apiKey == null || TextUtils.isEmpty(user.apiKey)) {
            if (cmd != null) {
                Logger.get().logE("Can't call: " + cmd.commandName + ", user is not logged in.", null)
            } else {
                Logger.get().logE("Can't execute API call, user is not logged in.", null)
            }

            return false
        }

        return true
    }
}
