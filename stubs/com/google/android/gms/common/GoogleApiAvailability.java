/*
 * Stand-in for Google Play services' sign-in, which is not served here: only the members that
 * the LorreRel Google channel calls. The host plays the sign-in screen: it answers the sign-in
 * intent with the account in its extras ("id", "displayName", "email", "photoUrl"), or with an
 * error "status" and no account.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The device's Play services status is the setting gms.availability (a ConnectionResult code,
 * 0 when not set).
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return Integer.getInteger("gms.availability", ConnectionResult.SUCCESS);
    }

    /** Missing (1), out of date (2) and disabled (3) services can be mended by the user. */
    public boolean isUserResolvableError(int errorCode) {
        return errorCode >= 1 && errorCode <= 3;
    }

    /** Offers the services' store page, opened for a result with the given request code. */
    public Dialog getErrorDialog(final Activity activity, int errorCode, final int requestCode,
                                 DialogInterface.OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Google Play services is not available (" + errorCode + ").")
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.gms")), requestCode);
                    }
                })
                .create();
        dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
