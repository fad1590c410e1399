/*
 * An immutable pair of error code and message; toString prints both, and that is how the hosts
 * show a failure when they concatenate it into their output.
 */
package io.lorrerel.common;

/**
 * An error code and message handed to a listener's onFailure.
 */
public class LorreRelError {

    private final int code;
    private final String message;

    public LorreRelError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LorreRelError{code=" + code + ", message=" + message + "}";
    }
}
