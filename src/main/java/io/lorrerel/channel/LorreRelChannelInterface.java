package io.lorrerel.channel;

import android.app.Activity;
import android.content.Intent;

import io.lorrerel.common.LorreRelListener;

/**
 * A social login channel of the LorreRel SDK, driven by the SDK through these calls.
 */
public interface LorreRelChannelInterface {

    void doInit(Activity ac);

    void doLogin(Activity ac, int requestCode, LorreRelChannelListener listener);

    void doLocalUser(Activity ac, LorreRelListener listener);

    void doLogout(Activity ac, LorreRelListener listener);

    void doUnregister(Activity ac, LorreRelListener listener);

    boolean doValidLogin(Activity ac);

    /**
     * Returns true when the channel has claimed the activity result.
     */
    boolean doActivityResult(Activity ac, int requestCode, int resultCode, Intent data);
}
