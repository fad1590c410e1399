/*
 * Stand-in for Google Play services' sign-in, which is not served here: only the members that
 * the LorreRel Google channel calls. The host plays the sign-in screen: it answers the sign-in
 * intent with the account in its extras ("id", "displayName", "email", "photoUrl"), or with an
 * error "status" and no account.
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
