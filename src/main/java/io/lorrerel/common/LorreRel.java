package io.lorrerel.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The SDK's singleton: the application context that modules read, and the social login in use.
 */
public final class LorreRel {

    private static final LorreRel INSTANCE = new LorreRel();

    private Context applicationContext;
    private String socialProvider;
    private String socialId;

    private LorreRel() {
    }

    public static LorreRel getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called by the host before any module is created.
     */
    public void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Shows a toast from any thread.
     */
    public void safetyToast(final String message) {
        LorreRelLog.d("toast - " + message);
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public String getSocialProvider() {
        return socialProvider;
    }

    public void setSocialProvider(String socialProvider) {
        this.socialProvider = socialProvider;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }
}
