// Stand-in for Google's account side of sign-in. GoogleSignInClient.getSignInIntent() is an explicit intent to
// play-services-auth's SignInHubActivity, which hands the request to Google Play services on the device;
// Robolectric has none. The manifest aliases SignInHubActivity to this activity, which answers as Google would:
// RESULT_OK with the extras GoogleSignIn.getSignedInAccountFromIntent reads ("googleSignInAccount",
// "googleSignInStatus"), the account carrying the ID token "stub-google-id-token:<email>" that the stub API
// server accepts. The email is a fixed test account unless the request carries EXTRA_EMAIL.
package com.talvivex.stubs.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.Set;

public class GoogleAccountStandInActivity extends Activity {
    public static final String EXTRA_EMAIL = "com.talvivex.stubs.google.EMAIL";
    public static final String DEFAULT_EMAIL = "google.user@example.com";
    public static final String ID_TOKEN_PREFIX = "stub-google-id-token:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (email == null)
            email = DEFAULT_EMAIL;

        Set<Scope> scopes = new HashSet<>();
        scopes.add(new Scope(Scopes.OPEN_ID));
        scopes.add(new Scope(Scopes.PROFILE));
        scopes.add(new Scope(Scopes.EMAIL));
        long expirationTimeSecs = System.currentTimeMillis() / 1000 + 3600;
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, ID_TOKEN_PREFIX + email, email, null, null, null,
                null, expirationTimeSecs, email, scopes);

        Intent result = new Intent();
        result.putExtra("googleSignInAccount", account);
        result.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        setResult(RESULT_OK, result);
        finish();
    }
}
