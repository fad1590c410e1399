/*
 * Forwards each message to android.util.Log at debug, verbose or error level under the one
 * "LorreRel" tag; the class holds no state and cannot be instantiated.
 */
package io.lorrerel.common;

import android.util.Log;

/**
 * The SDK's device log, under one tag.
 */
public final class LorreRelLog {

    private static final String TAG = "LorreRel";

    private LorreRelLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Exception e) {
        Log.e(TAG, msg, e);
    }
}
