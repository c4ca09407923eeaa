/*
 * Manages a lazily built GoogleApiClient connection for subclasses, which supply the client and
 * the way a failed connection is resolved. connect() builds the client on first use, starts an
 * asynchronous connect when needed and arms the resolution flags. Play services then calls back
 * into onConnectionFailed, which starts at most one resolution at a time through startResolution
 * or reports the failure through authFinishedCbk. The profile and account name can be read only
 * while the client is connected, and onConnected is left to subclasses.
 */
package com.talvivex.simpleclient.google

import android.content.Context
import android.content.IntentSender
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.plus.Plus
import com.google.android.gms.plus.model.people.Person
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.R

abstract class GoogleApiHelper protected constructor() : GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    protected var context: Context = App.context
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * True while a resolution is running, so that repeated failures don't start a second one.
     */
    protected var mIsResolving = false
    /**
     * Set by connect() and cleared by a subclass once it is connected; failures are resolved only
     * while this is true.
     */
    protected var mShouldResolve = false
    /**
     * Set by subclasses; while it is null, unresolvable failures are not reported to anyone.
     */
    protected var authFinishedCbk: AsyncCallback<String>? = null

    val profile: Person?
        get() = if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected)
            Plus.PeopleApi.getCurrentPerson(mGoogleApiClient)
        else
            null

    val accountName: String?
        get() = if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected)
            Plus.AccountApi.getAccountName(mGoogleApiClient)
        else
            null

    /**
     * Returns true only if the client is already connected. False means a connect was started and
     * the outcome arrives later in onConnected or onConnectionFailed.
     */
    fun connect() : Boolean {
        if (mGoogleApiClient == null)
            mGoogleApiClient = createApiClient(context)

        return if (!mGoogleApiClient!!.isConnected) {
            mGoogleApiClient!!.connect()
            mShouldResolve = true
            mIsResolving = false
            false
        } else {
            true
        }
    }

    protected abstract fun createApiClient(context: Context): GoogleApiClient

    /**
     * Returns false without doing anything when there is no connected client; callers use that to
     * choose another logout path.
     */
    protected fun disconnect() : Boolean {
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient)
            mGoogleApiClient!!.disconnect()
            return true
        } else {
            return false
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult)

        if (!mIsResolving && mShouldResolve) {
            if (connectionResult.hasResolution()) {
                try {
                    startResolution(connectionResult)
                    mIsResolving = true
                } catch (e: IntentSender.SendIntentException) {
                    Log.d(TAG, "Could not resolve ConnectionResult.", e)
                    mIsResolving = false
                    mGoogleApiClient!!.connect()
                }

            } else {
                // The failure has no resolution, so the sign-in flow ends with a connection error.
                authFinishedCbk?.onFailure(R.string.error_google_api_connection_failed)
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        // Reconnecting through connect() also re-arms the resolution flags.
        connect()
    }

    @Throws(IntentSender.SendIntentException::class)
    protected abstract fun startResolution(connectionResult: ConnectionResult)

    companion object {
        private val TAG = "GoogleApiHelper"
    }
}
