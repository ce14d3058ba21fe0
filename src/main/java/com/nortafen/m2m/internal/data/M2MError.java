/*
 * Checked exception for server request failures that keeps the status code next to the message and
 * shows both in toString.
 */
package com.nortafen.m2m.internal.data;

/**
 * A failed request to the SDK's server: the HTTP status (-1 when none came) and its message.
 */
public class M2MError extends Exception {

    private final int code;

    public M2MError(final int code, final String message) {
        super(message);
        this.code = code;
    }

    @Override
    public String toString() {
        return "M2MError " + code + ": " + getMessage();
    }
}
