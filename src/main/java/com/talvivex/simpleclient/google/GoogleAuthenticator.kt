/*
 * Wraps Google Sign-In with one options object that asks for an ID token for the server client and
 * the user's email. It is injected as a singleton. signIn stores the callback and launches the
 * sign-in activity with RC_ID_TOKEN. The caller must pass the returned Intent to handleResult,
 * which delivers the ID token or a failure to that callback. silentSignIn and signOut reuse the
 * same options, and the sign-out outcome is only logged.
 */
package com.talvivex.simpleclient.google

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.simpleclient.R
import com.talvivex.tracker.log.IneTrackerLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GoogleAuthenticator @Inject
constructor(val ineTrackerLogger: IneTrackerLogger) {

    val gso: GoogleSignInOptions
    // lateinit, so calling handleResult before signIn throws UninitializedPropertyAccessException.
    private lateinit var authFinishedCbk: AsyncCallback<String>

    init {
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
    }

    fun silentSignIn(activity: Activity) {
        GoogleSignIn.getClient(activity, gso)
                .silentSignIn()?.addOnCompleteListener(activity) { task -> }
    }

    fun signIn(authFinishedCbk: AsyncCallback<String>, activity: Activity) {
        this.authFinishedCbk = authFinishedCbk
        activity.startActivityForResult(GoogleSignIn.getClient(activity, gso).signInIntent, RC_ID_TOKEN)
    }

    fun signOut(activity: Activity) {
        GoogleSignIn.getClient(activity, gso)?.signOut()?.addOnCompleteListener(activity
        ) { task -> ineTrackerLogger.logI(COMPONENT, "Sign out completed: " + task.isSuccessful) }
    }

    fun handleResult(data: Intent) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            // idToken can be null and is passed to the callback as it is.
            authFinishedCbk.onFinished(account?.idToken)
        } catch (e: ApiException) {
            ineTrackerLogger.logE(COMPONENT, "Google Sign in error, status code: " + e.statusCode, e)
            // Every ApiException status is shown to the user as the same permission-not-granted
            // message.
            authFinishedCbk.onFailure(R.string.error_permission_not_granted_by_user)
        }
    }

    companion object {
        const val COMPONENT = "AUTH"
        /**
         * Request code the activity matches in onActivityResult before calling handleResult.
         */
        val RC_ID_TOKEN = 9002
    }
}
