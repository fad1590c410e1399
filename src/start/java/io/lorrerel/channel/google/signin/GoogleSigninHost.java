/*
 * Drives one whole session of the Google channel against a bare Robolectric activity: init, login,
 * the sign-in result, then the local user, valid-login checks, logout and unregister. Each
 * listener call and return value is printed. Login either starts an activity for result, which
 * gets an answer built from a system property, or shows a dialog, which is cancelled. The
 * channel's unit test reuses the printing and answer helpers.
 */
package io.lorrerel.channel.google.signin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import io.lorrerel.channel.LorreRelChannelListener;
import io.lorrerel.channel.LorreRelChannelType;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelError;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Example host of the Google channel under Robolectric: does the caller's part and prints each
 * listener call. It plays the sign-in screen with the account in google.account
 * ("id,displayName,email,photoUrl", or "cancel"); Play services' status is gms.availability.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSigninHost {

    /** A listener that prints each call under the given name. */
    public static LorreRelChannelListener printing(final String name) {
        return new LorreRelChannelListener() {
            @Override
            public void onSuccess(Object result) {
                System.out.println(name + " onSuccess(" + result + ")");
            }

            @Override
            public void onFailure(LorreRelError error) {
                System.out.println(name + " onFailure(" + error + ")");
            }

            @Override
            public void onCancel() {
                System.out.println(name + " onCancel()");
            }
        };
    }

    /** The sign-in screen's answer: the request's extras with the given account's, or a cancel. */
    public static Intent answer(Intent signIn, String account) {
        // A "cancel" account yields no data, and run turns that into RESULT_CANCELED.
        if ("cancel".equals(account)) {
            return null;
        }
        String[] fields = account.split(",", -1);
        // The request's extras are copied first, so whatever the channel put into the sign-in
        // intent comes back alongside the account fields.
        return new Intent().putExtras(signIn).putExtra("id", fields[0]).putExtra("displayName", fields[1])
                .putExtra("email", fields[2]).putExtra("photoUrl", fields[3]);
    }

    @Test
    public void run() {
        // Set before the channel exists, because the channel's toasts are shown with this context.
        LorreRel.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LorreRelGoogleSignin channel = new LorreRelGoogleSignin();
        channel.doInit(activity);
        // GOOGLE has ordinal 0, so this is 39720, the same value the channel test uses as LOGIN.
        int requestCode = LorreRelChannelType.GOOGLE.ordinal() + 39720;
        channel.doLogin(activity, requestCode, printing("doLogin"));
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // When no sign-in activity was started, the latest dialog, if there is one, is the
        // channel's error dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (signIn != null) {
            System.out.println("started " + signIn.intent.toUri(0) + " request " + signIn.requestCode);
            Intent data = answer(signIn.intent, System.getProperty("google.account", "cancel"));
            // A null answer maps to RESULT_CANCELED and anything else to RESULT_OK; the printed
            // boolean tells whether the channel claimed the result.
            System.out.println("doActivityResult -> " + channel.doActivityResult(activity, signIn.requestCode,
                    data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data));
        } else if (dialog != null) {
            System.out.println("error dialog shown, cancelled");
            // Cancelling and then idling the main looper lets the channel's cancel callback run
            // before the calls below, and the test expects "cancel" from exactly this path.
            dialog.cancel();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // These calls run whether or not login succeeded, so after a success doValidLogin prints
        // true before logout and false after it.
        channel.doLocalUser(activity, printing("doLocalUser"));
        System.out.println("doValidLogin -> " + channel.doValidLogin(activity));
        channel.doLogout(activity, printing("doLogout"));
        System.out.println("doValidLogin -> " + channel.doValidLogin(activity));
        channel.doUnregister(activity, printing("doUnregister"));
    }

    public static void main(String[] args) {
        // Prints the trace of the first failure and exits with status 1, or exits with 0 when
        // there are no failures, so a script can check the outcome.
        for (Failure failure : JUnitCore.runClasses(GoogleSigninHost.class).getFailures()) {
            System.err.println(failure.getTrace());
            System.exit(1);
        }
        System.exit(0);
    }
}
