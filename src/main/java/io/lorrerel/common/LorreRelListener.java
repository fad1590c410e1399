package io.lorrerel.common;

/**
 * Hears the result of a LorreRel call.
 */
public interface LorreRelListener {

    void onSuccess(Object result);

    void onFailure(LorreRelError error);
}
