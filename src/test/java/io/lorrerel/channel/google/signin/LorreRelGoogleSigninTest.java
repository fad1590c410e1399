/*
 * Tests the Google channel against a fresh Robolectric activity in each test, recording every
 * listener call into one list so assertions can check order and content. Failures are stored as
 * "code:message" and cancels as "cancel". init sets the context and initialises the channel.
 * signOut clears gms.availability and unregisters, so neither a login nor the property carries
 * into the next test. Sign-in answers come from the example host's answer helper.
 */
package io.lorrerel.channel.google.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import io.lorrerel.channel.LorreRelChannelListener;
import io.lorrerel.channel.LorreRelUserInfo;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelError;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LorreRelGoogleSigninTest {
    /**
     * GOOGLE's request code: ordinal 0 plus 39720.
     */
    private static final int LOGIN = 39720;
    private final List<Object> calls = new ArrayList<>();
    private final LorreRelChannelListener listener = new LorreRelChannelListener() {
        public void onSuccess(Object result) {
            calls.add(result);
        }

        public void onFailure(LorreRelError error) {
            // Flattens a failure to "code:message", so a single equality check covers both parts.
            calls.add(error.getCode() + ":" + error.getMessage());
        }

        public void onCancel() {
            calls.add("cancel");
        }
    };
    private Activity activity;
    private LorreRelGoogleSignin channel;

    @Before
    public void init() {
        LorreRel.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new LorreRelGoogleSignin();
        channel.doInit(activity);
    }

    @After
    public void signOut() {
        System.clearProperty("gms.availability");
        // Unregistering signs the channel out, which unregisterSignsOutAndAnswers shows through
        // doValidLogin turning false.
        channel.doUnregister(activity, listener);
    }

    private Intent login() {
        channel.doLogin(activity, LOGIN, listener);
        // Throws a NullPointerException if doLogin started no activity for result, as happens when
        // Play services is reported unavailable.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void callsBeforeInitOnlyToast() {
        // This channel never gets doInit: its calls reach no listener and only toast "failed to
        // initialize", yet doActivityResult still claims the login request code.
        LorreRelGoogleSignin uninitialised = new LorreRelGoogleSignin();
        uninitialised.doLogin(activity, LOGIN, listener);
        uninitialised.doLocalUser(activity, listener);
        assertTrue(uninitialised.doActivityResult(activity, LOGIN, Activity.RESULT_OK, null));
        // Idling runs whatever was posted to the main looper, so the toast has been shown before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("failed to initialize"));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void loginThenLocalUserValidLoginAndLogout() {
        Intent data = GoogleSigninHost.answer(login(), "1234,Ann,ann@example.com,");
        assertTrue(channel.doActivityResult(activity, LOGIN, Activity.RESULT_OK, data));
        assertTrue(channel.doValidLogin(activity));
        channel.doLocalUser(activity, listener);
        // Entry 0 is the login's success result and entry 1 is the user returned by doLocalUser.
        LorreRelUserInfo user = (LorreRelUserInfo) calls.get(1);
        assertEquals("1234", user.getId());
        assertEquals("ann@example.com", user.getEmail());
        // The trailing comma in the account leaves the photo URL empty, while the channel still
        // supplies a non-empty ID token.
        assertFalse(user.getIdToken().isEmpty());
        // A successful login records provider "google" and the user id on the LorreRel singleton,
        // where other modules can read them.
        assertEquals("google", LorreRel.getInstance().getSocialProvider());
        assertEquals("1234", LorreRel.getInstance().getSocialId());
        channel.doLogout(activity, listener);
        // Logout reports success with an empty string as its result.
        assertEquals("", calls.get(2));
        assertFalse(channel.doValidLogin(activity));
        channel.doLocalUser(activity, listener);
        // After logout, doLocalUser fails with code 2000 rather than returning a stale user.
        assertEquals("2000:not logined. Did you call login api?", calls.get(3));
    }

    @Test
    public void unregisterSignsOutAndAnswers() {
        channel.doActivityResult(activity, LOGIN, Activity.RESULT_OK, GoogleSigninHost.answer(login(), "1,A,a@b.c,"));
        channel.doUnregister(activity, listener);
        assertEquals("", calls.get(1));
        assertFalse(channel.doValidLogin(activity));
    }

    @Test
    public void activityResultBranches() {
        Intent signIn = login();
        // Request code 49750 is claimed but reports nothing, while 7 is not claimed at all; the
        // empty list confirms that neither reached the listener.
        assertTrue(channel.doActivityResult(activity, 49750, Activity.RESULT_OK, null));
        assertFalse(channel.doActivityResult(activity, 7, Activity.RESULT_OK, null));
        assertTrue(calls.isEmpty());
        channel.doActivityResult(activity, LOGIN, Activity.RESULT_CANCELED, null);
        // RESULT_CANCELED calls onCancel, while an OK result whose data carries status 12501 fails
        // with code 2003 and that status as the message.
        channel.doActivityResult(activity, LOGIN, Activity.RESULT_OK, new Intent().putExtras(signIn).putExtra("status", 12501));
        assertEquals("cancel", calls.get(0));
        assertEquals("2003:12501", calls.get(1));
        assertFalse(channel.doValidLogin(activity));
    }

    @Test
    public void unavailableServices() {
        // With gms.availability at 2, login shows a dialog, and cancelling it becomes onCancel
        // once the looper runs. At 9, login fails at once with code 0 and the status in the
        // message. Neither case starts the sign-in activity.
        System.setProperty("gms.availability", "2");
        channel.doLogin(activity, LOGIN, listener);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty("gms.availability", "9");
        channel.doLogin(activity, LOGIN, listener);
        assertEquals("cancel", calls.get(0));
        assertEquals("0:This is a device that can not log in to Google. 9", calls.get(1));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
