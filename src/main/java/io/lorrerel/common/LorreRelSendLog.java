package io.lorrerel.common;

/**
 * Diagnostic reports of a module; each report is written to the device log under its category.
 */
public final class LorreRelSendLog {

    private LorreRelSendLog() {
    }

    public static void custom(String category, String message) {
        LorreRelLog.e("[" + category + "] " + message);
    }
}
