/*
 * Holds the app's cloud-to-device message permission name as a string constant.
 */
package com.belrivex.dkorigincoinglobal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.belrivex.dkorigincoinglobal.permission.C2D_MESSAGE";
    }
}
