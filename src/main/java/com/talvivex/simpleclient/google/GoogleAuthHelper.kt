/*
 * Runs a sign-in that ends with a server-audience ID token, using one shared instance from get().
 * signIn stores the fragment and callback and connects; once connected, GetIdTokenTask fetches the
 * token off the main thread. A connection failure that can be resolved opens a dialog with the
 * SIGN_IN request code. A token request that needs consent opens an activity with
 * REQUEST_AUTHORIZATION. The host must pass those results to signInResolved and
 * authorizationResolved, which reconnect or retry the fetch. logout disconnects this client, or
 * falls back to GoogleLogoutHelper when it is not connected.
 */
package com.talvivex.simpleclient.google

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.os.AsyncTask
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.GoogleAuthException
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.plus.Plus
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants
import java.io.IOException

class GoogleAuthHelper : GoogleApiHelper() {
    /**
     * Kept from the last signIn; its activity must still be attached when a resolution or consent
     * screen is launched.
     */
    private var fragment: Fragment? = null
    private val googleLogoutHelper: GoogleLogoutHelper

    init {
        googleLogoutHelper = GoogleLogoutHelper.get()
    }

    fun signIn(fragment: Fragment, authFinishedCbk: AsyncCallback<String>) {
        this.fragment = fragment
        this.authFinishedCbk = authFinishedCbk

        if (connect()) {
            // When the client is already connected no callback will arrive, so onConnected is
            // called directly to fetch the token.
            onConnected(null)
        }
    }

    /**
     * Receives the result of the SIGN_IN resolution; on OK, connecting again can now succeed and
     * reach onConnected.
     */
    fun signInResolved(resultCode: Int) {
        if (resultCode != Activity.RESULT_OK) {
            if (authFinishedCbk != null)
                authFinishedCbk!!.onFailure(R.string.error_permission_not_granted_by_user)

            return
        }
        connect()
    }

    fun authorizationResolved(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // The user has granted consent, so the token fetch that failed with
            // UserRecoverableAuthException is retried.
            GetIdTokenTask().execute()
        } else {
            if (authFinishedCbk != null)
                authFinishedCbk!!.onFailure(R.string.error_permission_not_granted_by_user)
        }
    }

    fun logout() {
        if (!disconnect()) {
            // This client isn't connected, so the logout helper connects its own client and
            // disconnects it in its onConnected, which clears the default account.
            googleLogoutHelper.connect()
        }
    }

    protected override fun createApiClient(context: Context): GoogleApiClient {
        return GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Plus.API)
                .addScope(Scope("https://www.googleapis.com/auth/plus.me"))
                .build()
    }

    @Throws(IntentSender.SendIntentException::class)
    protected override fun startResolution(connectionResult: ConnectionResult) {
        // The result goes to the activity under SIGN_IN and should be forwarded to signInResolved.
        connectionResult.startResolutionForResult(fragment!!.activity!!,
                Constants.RequestCodes.SIGN_IN)
    }

    override fun onConnected(bundle: Bundle?) {
        GetIdTokenTask().execute()
        // The connection succeeded, so later failures should not start a new resolution.
        mShouldResolve = false
    }

    private inner class GetIdTokenTask : AsyncTask<Void, Void, String>() {
        protected override fun doInBackground(vararg params: Void?): String? {
            var token: String? = null
            // accountName is read on the background thread and is non-null only while the client
            // is connected.
            val account = Account(accountName!!, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE)

            try {
                // The audience:server:client_id: prefix asks GoogleAuthUtil for an ID token meant
                // for that server client, not an OAuth access token.
                val scopes = "audience:server:client_id:YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
                token = GoogleAuthUtil.getToken(context,
                        account,
                        scopes)
            } catch (e: IOException) {
                // The token stays null, so onPostExecute reports nothing; the failure is reported
                // here.
                e.printStackTrace()
                if (authFinishedCbk != null)
                    authFinishedCbk!!.onFailure(R.string.error_authorization_failed)
            } catch (e: UserRecoverableAuthException) {
                if (fragment != null) {
                    fragment!!.activity!!.startActivityForResult(e.intent,
                            Constants.RequestCodes.REQUEST_AUTHORIZATION)
                }
            } catch (e: GoogleAuthException) {
                if (authFinishedCbk != null)
                    authFinishedCbk!!.onFailure(R.string.error_authorization_failed)
            }

            return token
        }

        /**
         * Runs on the main thread; a null token means the failure was already reported or consent
         * is pending.
         */
        override fun onPostExecute(token: String?) {
            if (token != null && authFinishedCbk != null)
                authFinishedCbk!!.onFinished(token)
        }
    }

    companion object {

        private var instance: GoogleAuthHelper? = null

        fun get(): GoogleAuthHelper {
            if (instance == null)
                instance = GoogleAuthHelper()

            return instance!!
        }
    }
}
