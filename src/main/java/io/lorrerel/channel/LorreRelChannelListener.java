package io.lorrerel.channel;

import io.lorrerel.common.LorreRelListener;

/**
 * Hears the end of a channel login: success, failure, or a cancel by the user.
 */
public interface LorreRelChannelListener extends LorreRelListener {

    void onCancel();
}
