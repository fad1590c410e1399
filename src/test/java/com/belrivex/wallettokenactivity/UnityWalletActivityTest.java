/*
 * Checks the wallet token activity through the two static calls on unitywalletactivity, with the
 * wallet app either installed in Robolectric's package manager or not. The tests read what reaches
 * Unity from standard output, which each test captures in a buffer and restores afterwards.
 * Assertions match the "(object, method, payload)" text. Results are fed back with receiveResult
 * to cover success, missing data, a cancel and a foreign request code.
 */
package com.belrivex.wallettokenactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UnityWalletActivityTest {
    /**
     * Collects everything printed during a test, including the messages addressed to Unity.
     */
    private final ByteArrayOutputStream unity = new ByteArrayOutputStream();
    private final PrintStream out = System.out;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void captureUnityMessages() {
        // Replaces System.out for this test only; restore puts the original stream back even when
        // an assertion fails.
        System.setOut(new PrintStream(unity, true));
    }

    @After
    public void restore() {
        System.setOut(out);
    }

    /**
     * Registers the wallet first when asked, then launches the app's launcher activity and returns
     * its shadow so the tests can read the intents it started.
     */
    private ShadowActivity launch(boolean installed) throws Exception {
        if (installed) {
            WalletStart.installWallet(app);
        }
        return shadowOf(WalletStart.launch(app));
    }

    @Test
    public void getTokenStartStartsTheInstalledWalletForResult() throws Exception {
        ShadowActivity activity = launch(true);
        unitywalletactivity.GetTokenStart();
        ShadowActivity.IntentForResult started = activity.getNextStartedActivityForResult();
        // The wallet is started under request code 1; otherResultsAndRequestsFail shows that a
        // result under any other code is reported as a failure.
        assertEquals(1, started.requestCode);
        assertEquals("io.itsbloc.wallet.MainActivity", started.intent.getComponent().getClassName());
    }

    @Test
    public void withoutTheWalletBothCallsOpenTheStorePage() throws Exception {
        ShadowActivity activity = launch(false);
        unitywalletactivity.GetTokenStart();
        unitywalletactivity.CheckInstaled();
        // Each of the two calls starts one store intent, and both are read in order; the empty
        // buffer shows that nothing was sent to Unity.
        for (int i = 0; i < 2; i++) {
            Intent store = activity.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=io.itsbloc.wallet", store.getDataString());
        }
        assertEquals("", unity.toString());
    }

    @Test
    public void checkInstaledSendsReInstallWhenTheWalletIsThere() throws Exception {
        ShadowActivity activity = launch(true);
        unitywalletactivity.CheckInstaled();
        // With the wallet present, CheckInstaled starts nothing and only reports
        // ResultGetTokenReInstall with an empty payload.
        assertEquals(null, activity.getNextStartedActivity());
        assertTrue(unity.toString().contains("(ItsBlocWalletMgr, ResultGetTokenReInstall, )"));
    }

    @Test
    public void walletResultReachesUnity() throws Exception {
        ShadowActivity activity = launch(true);
        unitywalletactivity.GetTokenStart();
        Intent wallet = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(wallet, Activity.RESULT_OK, new Intent().putExtra("return_data", "{\"token\":1}"));
        assertTrue(unity.toString().contains("(ItsBlocWalletMgr, ResultGetTokenSuccess, {\"token\":1})"));
        // A RESULT_OK with no data still counts as success, and the payload prints as null.
        activity.receiveResult(wallet, Activity.RESULT_OK, null);
        assertTrue(unity.toString().contains("(ItsBlocWalletMgr, ResultGetTokenSuccess, null)"));
    }

    @Test
    public void otherResultsAndRequestsFail() throws Exception {
        ShadowActivity activity = launch(true);
        unitywalletactivity.GetTokenStart();
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Request 2 is started from UnityPlayer.currentActivity and answered with RESULT_OK plus
        // data, to show that only request 1 is treated as the wallet's answer.
        UnityPlayer.currentActivity.startActivityForResult(new Intent("other"), 2);
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("return_data", "x"));
        // The failure text lists the request code, the result code and the return data: 1, 0
        // (cancelled), null for the first, and 2, -1 (OK), x for the second.
        assertTrue(unity.toString().contains("ResultGetTokenFail, 1 , 0 , null)"));
        assertTrue(unity.toString().contains("ResultGetTokenFail, 2 , -1 , x)"));
    }
}
