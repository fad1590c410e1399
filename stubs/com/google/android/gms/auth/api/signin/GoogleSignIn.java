/*
 * Stand-in for Google Play services' sign-in, which is not served here: only the members that
 * the LorreRel Google channel calls. The host plays the sign-in screen: it answers the sign-in
 * intent with the account in its extras ("id", "displayName", "email", "photoUrl"), or with an
 * error "status" and no account.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignIn {

    /** GoogleSignInStatusCodes.SIGN_IN_FAILED, for a result that names no account and no status. */
    static final int SIGN_IN_FAILED = 12500;

    /** The account that signed in last, kept until a client signs out. */
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra("id")) {
            int status = data == null ? SIGN_IN_FAILED : data.getIntExtra("status", SIGN_IN_FAILED);
            return Task.forException(new ApiException(status));
        }
        String id = data.getStringExtra("id");
        String email = data.getBooleanExtra(GoogleSignInClient.EXTRA_REQUEST_EMAIL, false) ? data.getStringExtra("email") : null;
        String clientId = data.getStringExtra(GoogleSignInClient.EXTRA_CLIENT_ID);
        String photoUrl = data.getStringExtra("photoUrl");
        lastAccount = new GoogleSignInAccount(id, data.getStringExtra("displayName"), email,
                clientId == null ? null : idToken(clientId, id, email),
                photoUrl == null ? null : Uri.parse(photoUrl));
        return Task.forResult(lastAccount);
    }

    /** An unsigned token naming the web client as audience and the account as subject. */
    private static String idToken(String clientId, String id, String email) {
        try {
            JSONObject claims = new JSONObject().put("aud", clientId).put("sub", id);
            if (email != null) {
                claims.put("email", email);
            }
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(), flags) + "."
                    + Base64.encodeToString(claims.toString().getBytes(), flags) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
