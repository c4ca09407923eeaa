/*
 * Signs out of Google when no signed-in client is available: it connects its own Plus-scoped
 * client and disconnects it as soon as it connects. The base class disconnect also clears the
 * default account. Failures that have a resolution are dropped because startResolution does
 * nothing. This class never sets authFinishedCbk, so unresolvable failures are not reported
 * either. One lazily created instance is shared through get().
 */
package com.talvivex.simpleclient.google

import android.content.Context
import android.content.IntentSender
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.plus.Plus

/**
 * Helper for logging out from Google account.
 */
class GoogleLogoutHelper private constructor() : GoogleApiHelper() {

    override fun createApiClient(context: Context): GoogleApiClient {
        return GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(Scope("https://www.googleapis.com/auth/plus.me"))
                .build()
    }

    override fun onConnected(bundle: Bundle?) {
        // The connection exists only so that the default account can be cleared and the client
        // closed.
        disconnect()
    }

    fun start() {
        // Same as connect() but ignores its result; if already connected, no onConnected follows,
        // so no disconnect happens here.
        connect()
    }

    @Throws(IntentSender.SendIntentException::class)
    override fun startResolution(connectionResult: ConnectionResult) {
        // No resolution is attempted.
    }

    companion object {
        private var instance: GoogleLogoutHelper? = null

        fun get(): GoogleLogoutHelper {
            if (instance == null)
                instance = GoogleLogoutHelper()

            return instance!!
        }
    }
}
