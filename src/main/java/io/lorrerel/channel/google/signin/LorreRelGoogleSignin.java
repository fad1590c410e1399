/*
 * Connects the LorreRel channel interface to Google Sign-In on Android. doInit builds the sign-in
 * client from the app's web client id; every other call except doValidLogin is a no-op until that
 * succeeds. doLogin checks Google Play services, stores the caller's listener and request code,
 * and starts the sign-in activity. doActivityResult later gets that activity's result and reports
 * to the stored listener. doLocalUser reads the last signed-in account and publishes its id to the
 * LorreRel singleton. doLogout, doUnregister and doValidLogin can sign the account out.
 */
package io.lorrerel.channel.google.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import io.lorrerel.channel.LorreRelChannelInterface;
import io.lorrerel.channel.LorreRelChannelListener;
import io.lorrerel.channel.LorreRelChannelType;
import io.lorrerel.channel.LorreRelUserInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelError;
import io.lorrerel.common.LorreRelListener;
import io.lorrerel.common.LorreRelLog;
import io.lorrerel.common.LorreRelSendLog;

public class LorreRelGoogleSignin implements LorreRelChannelInterface {

    /**
     * Saved by doLogin and used as the request code when it launches the sign-in activity;
     * doActivityResult matches a fixed code instead of this value.
     */
    private int mRequestCode;
    /**
     * Set by doLogin and kept afterwards, so the error-dialog cancel callback and doActivityResult
     * report to the most recent login caller.
     */
    private LorreRelChannelListener mLoginListener;
    /**
     * Stays null until doInit succeeds; isInit uses this to decide whether a call may proceed.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Play services error dialog, so doActivityResult can tell that result
     * apart from a sign-in result.
     */
    private static final int REQCODE_ERRDIALOG = 49750;

    /**
     * Reads the module's version string through the LorreRel singleton's application context, so
     * that singleton must already have a context when this channel is created.
     */
    public LorreRelGoogleSignin() {
        Context context = LorreRel.getInstance().getApplicationContext();
        String version = context.getResources().getString(R.string.lorrerel_googlesignin_version);
        Log.i("version", "LorreRelGoogleSignin : " + version);
    }

    /**
     * When this returns false, callers return at once without calling their listener; the toast is
     * the only signal.
     */
    private boolean isInit() {
        if (mGoogleSignInClient == null) {
            LorreRel.getInstance().safetyToast("LorreRelGoogleSignin failed to initialize. Please check the log.");
            return false;
        }

        return true;
    }

    @Override
    public void doInit(Activity ac) {

        LorreRelLog.d("doInit");

        Resources resource = ac.getResources();
        // The same resource is read again as the ID-token audience below; if it is empty, the
        // method returns and the client stays null.
        String clientId = resource.getString(R.string.default_web_client_id);

        if(TextUtils.isEmpty(clientId)) {
            LorreRel.getInstance().safetyToast("LorreRelGoogleSignin initialization failed. Please apply the google-services.json file to your project.");
            return;
        }

        GoogleSignInOptions gso = null;
        // Asks for an ID token for that client id plus the email scope; any builder exception also
        // leaves the client null.
        try {
            gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(resource.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();
        }catch (Exception e){
            LorreRelLog.e("init google singin fail!", e);
            LorreRel.getInstance().safetyToast("LorreRelGoogleSignin failed to initialize. Please check the log.");
            return;
        }

        mGoogleSignInClient = GoogleSignIn.getClient(ac, gso);

    }

    @Override
    public void doLogin(Activity ac, int requestCode, @NonNull final LorreRelChannelListener listener) {
        LorreRelLog.d("doLogin - " + requestCode);

        if (isInit() == false) {
            return;
        }

        // Stored before the availability check so the dialog cancel callback and the later
        // activity result both see this call's listener.
        mRequestCode = requestCode;
        mLoginListener = listener;

        try {
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int availability = apiAvailability.isGooglePlayServicesAvailable(ac);
            LorreRelLog.d("isGooglePlayServicesAvailable - " + availability);

            // Any status other than SUCCESS is first sent to the server log; a failure of that
            // upload is only logged locally.
            if (availability != ConnectionResult.SUCCESS) {

                try{
                    LorreRelSendLog.custom("googlesignin", "doLogin isGooglePlayServicesAvailable - " + availability);
                }catch (Exception e) {
                    LorreRelLog.e("doLogin isGooglePlayServicesAvailable", e);
                }

                if (apiAvailability.isUserResolvableError(availability)) {
                    LorreRelLog.d("getErrorDialog");
                    // The dialog's result returns with REQCODE_ERRDIALOG, and dismissing it
                    // reports a cancel to the stored listener.
                    Dialog dialog = apiAvailability.getErrorDialog(ac, availability, REQCODE_ERRDIALOG, new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            if (mLoginListener != null) {
                                mLoginListener.onCancel();
                            }
                        }
                    });
                    dialog.show();
                }

                else {

                    if(mLoginListener != null) {
                        // Errors the user cannot resolve are reported as error code 0, with the
                        // availability status number appended to the message.
                        mLoginListener.onFailure(new LorreRelError(0, "This is a device that can not log in to Google. " + availability));
                    }

                }


            } else {
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                ac.startActivityForResult(signInIntent, mRequestCode);
            }

        } catch (Exception e) {

            // If the availability check itself throws, sign-in is launched anyway.
            LorreRelLog.e("Google Signin something wrong.", e);

            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            ac.startActivityForResult(signInIntent, mRequestCode);

        }

    }

    @Override
    public void doLocalUser(Activity ac, @NonNull final LorreRelListener listener) {
        LorreRelLog.d("doLocalUser");

        if (isInit() == false) {
            return;
        }

        if (listener == null) {
            return;
        }

        // Reads the locally cached account only; nothing is fetched, so a null here means no
        // earlier sign-in on this device.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ac);

        if (account != null) {

            try {
                // The diagnostic upload happens only when the account id is empty.
                if (TextUtils.isEmpty(account.getId())) {
                    LorreRelSendLog.custom("googlesignin", "doLocalUser success - " + account.getId() + ", " + account.getDisplayName() + ", " + (TextUtils.isEmpty(account.getIdToken()) ? "no idToken" : "idToken present") + ", " + account.getEmail());
                }
            } catch (Exception e) {
                LorreRelLog.e("doLocalUser success", e);
            }

            Uri photoUrl = account.getPhotoUrl();

            // The provider is the enum name in lower case, and it is set together with the social
            // id before the listener hears of success.
            LorreRel.getInstance().setSocialProvider(LorreRelChannelType.GOOGLE.name().toLowerCase());
            LorreRel.getInstance().setSocialId(account.getId());

            // A missing photo becomes an empty string instead of null.
            LorreRelUserInfo userInfo = new LorreRelUserInfo(account.getId(), account.getDisplayName(), photoUrl != null ? photoUrl.toString() : "", account.getEmail(), account.getIdToken());
            listener.onSuccess(userInfo);
        } else {
            try {
                LorreRelSendLog.custom("googlesignin", "doLocalUser failure");
            } catch (Exception e) {
                LorreRelLog.e("doLocalUser failure", e);
            }
            // Error 2000 means no cached Google account.
            listener.onFailure(new LorreRelError(2000, "not logined. Did you call login api?"));
        }

    }

    @Override
    public void doLogout(Activity ac, LorreRelListener listener) {
        LorreRelLog.d("doLogout");

        if (isInit() == false) {
            return;
        }

        // The sign-out task is not awaited; the listener is told of success at once.
        mGoogleSignInClient.signOut();

        if (listener != null) {
            listener.onSuccess("");
        }
    }

    @Override
    public void doUnregister(Activity ac, @NonNull LorreRelListener listener) {
        LorreRelLog.d("doUnregister");

        if(isInit() == false) {
            return;
        }

        // Revoking access also signs out; as in doLogout, the task is not awaited.
        mGoogleSignInClient.revokeAccess();
        listener.onSuccess("");
    }

    @Override
    public boolean doValidLogin(Activity ac) {
        LorreRelLog.d("doValidLogin");
        // Does not go through isInit, so it works before doInit; the client is null-checked below
        // instead.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ac);
        if (account == null) {
            return false;
        }

        // account is not null but getId is empty. disgusting!!!
        if (TextUtils.isEmpty(account.getId())) {
            // Signing out clears the cached account, so the next check finds no account at all.
            if (mGoogleSignInClient != null) {
                mGoogleSignInClient.signOut();
            }
            try {
                LorreRelSendLog.custom("googlesignin", "doValidLogin - account is not null but getId is empty. disgusting!!!");
            } catch (Exception e) {
                LorreRelLog.e("doValidLogin", e);
            }

            return false;
        }

        return true;
    }

    @Override
    public boolean doActivityResult(Activity ac, int requestCode, int resultCode, Intent data) {

        LorreRelLog.e("onActivityResult - requestCode : " + requestCode + ", resultCode : " + resultCode);

        // Results from the Play services error dialog are claimed without any listener call.
        if (requestCode == REQCODE_ERRDIALOG) {

            return true;

        }
        else if (requestCode != (LorreRelChannelType.GOOGLE.ordinal() + 39720)) {

            // Returning false leaves results with other request codes to other handlers.
            return false;

        }

        // Returns true even when the client is missing, so the Google result is still treated as
        // handled.
        if (isInit() == false) {
            return true;
        }

        if (resultCode == Activity.RESULT_CANCELED) {

            // A cancelled sign-in is reported as a user cancel.
            if (mLoginListener != null) {
                mLoginListener.onCancel();
            }

        }

        else {

            try {

                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                // getResult throws ApiException when sign-in failed, and that exception carries
                // the Google status code.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                if (mLoginListener != null) {

                    if (account != null) {

                        LorreRelLog.v("account id - " + account.getId());
                        LorreRelLog.v("account email - " + account.getEmail());
                        LorreRelLog.v("account idToken - " + (TextUtils.isEmpty(account.getIdToken()) ? "empty" : "present"));

                        try {

                            if (TextUtils.isEmpty(account.getId())) {
                                LorreRelSendLog.custom("googlesignin", "onActivityResult success - " + account.getId() + ", " + account.getDisplayName() + ", " + (TextUtils.isEmpty(account.getIdToken()) ? "no idToken" : "idToken present") + ", " + account.getEmail());
                            }

                        } catch (Exception e) {
                            LorreRelLog.e("onActivityResult success", e);
                        }

                        // Success is reported with an empty string; account details come from
                        // doLocalUser, which reads the cached account.
                        mLoginListener.onSuccess("");

                    } else {

                        LorreRelLog.d("account is null");

                        try {
                            LorreRelSendLog.custom("googlesignin", "onActivityResult failure - account is null");
                        } catch (Exception e) {
                            LorreRelLog.e("onActivityResult failure - account is null", e);
                        }

                        // Error 2003 is used both here and for ApiException failures below.
                        mLoginListener.onFailure(new LorreRelError(2003, "account is null"));

                    }

                } else {

                    try {
                        LorreRelSendLog.custom("googlesignin", "onActivityResult failure - mLoginLister is null");
                    } catch (Exception e) {
                        LorreRelLog.e("onActivityResult failure - mLoginLister is null", e);
                    }

                    // With no stored listener, a successful sign-in is only logged and no one is
                    // notified.
                    LorreRelLog.d("login successful but did not set mLoginLister. so event was ignored!");
                }

            } catch (ApiException e) {

                try {
                    LorreRelSendLog.custom("googlesignin", "onActivityResult failure - Please refer to the GoogleSignInStatusCodes class reference for more information. " + e.getStatusCode());
                } catch (Exception consume) {
                    LorreRelLog.e("onActivityResult failure - Please refer to the GoogleSignInStatusCodes class reference for more information.", consume);
                }

                if (mLoginListener != null) {

                    // The message is just the Google sign-in status code as text, e.g. "12501".
                    mLoginListener.onFailure(new LorreRelError(2003, "" + e.getStatusCode()));

                }

            }
        }

        // Every result with the Google request code is claimed, whatever its outcome.
        return true;

    }

}
