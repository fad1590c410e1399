/*
 * Stand-in for Google Play services' sign-in, which is not served here: only the members that
 * the LorreRel Google channel calls. The host plays the sign-in screen: it answers the sign-in
 * intent with the account in its extras ("id", "displayName", "email", "photoUrl"), or with an
 * error "status" and no account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_CLIENT_ID = "clientId";
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** The sign-in screen's intent, carrying what the result needs from the options. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_CLIENT_ID, options.idTokenClientId)
                .putExtra(EXTRA_REQUEST_EMAIL, options.email);
    }

    public Task<Void> signOut() {
        GoogleSignIn.lastAccount = null;
        return Task.forResult(null);
    }

    /** No consent is kept here, so revoking access leaves the sign-out. */
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
