package com.belrivex.wallettokenactivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Start of the wallet token activity under Robolectric, its host here: launches the app's
 * launcher activity with the wallet app installed or not (wallet.installed), calls the two
 * methods that the Unity scripts call, hands the wallet's result (wallet.result OK with
 * wallet.return_data, or cancelled) back to the activity and prints every started intent.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletStart {

    /** Registers the wallet app, with its launcher activity, in Robolectric's package manager. */
    public static void installWallet(Application app) throws PackageManager.NameNotFoundException {
        ComponentName wallet = new ComponentName("io.itsbloc.wallet", "io.itsbloc.wallet.MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wallet);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wallet, launcher);
    }

    /** Creates the activity that the manifest names as the app's launcher. */
    public static Activity launch(Application app) throws ClassNotFoundException {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("wallet.installed")) {
            installWallet(app);
        }
        Activity activity = launch(app);
        System.out.println("launched " + activity.getClass().getName()
                + ", wallet installed: " + Boolean.getBoolean("wallet.installed"));
        ShadowActivity shadow = shadowOf(activity);
        System.out.println("GetTokenStart()");
        unitywalletactivity.GetTokenStart();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        System.out.println("started " + started.intent.toUri(0) + " request " + started.requestCode);
        if (started.requestCode == 1) {
            boolean ok = "OK".equals(System.getProperty("wallet.result"));
            Intent data = ok ? new Intent().putExtra("return_data", System.getProperty("wallet.return_data")) : null;
            System.out.println("wallet answers " + (ok ? "RESULT_OK, return_data " + System.getProperty("wallet.return_data") : "RESULT_CANCELED"));
            shadow.receiveResult(started.intent, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        }
        System.out.println("CheckInstaled()");
        unitywalletactivity.CheckInstaled();
        ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
        if (next != null) {
            System.out.println("started " + next.intent.toUri(0));
        }
    }

    public static void main(String[] args) {
        for (Failure failure : JUnitCore.runClasses(WalletStart.class).getFailures()) {
            System.err.println(failure.getTrace());
            System.exit(1);
        }
        System.exit(0);
    }
}
