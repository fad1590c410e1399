package io.lorrerel.channel;

/**
 * The login channels; a channel's request code is its ordinal plus 39720.
 */
public enum LorreRelChannelType {
    GOOGLE
}
