/*
 * Stand-in for the Unity engine's player, which is not rebuilt here. A message for a Unity
 * script is printed (object, method, text), as the engine would receive it.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage(" + gameObject + ", " + method + ", " + message + ")");
    }
}
