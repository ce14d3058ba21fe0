/*
 * Static entry point that reports whether the SDK is ready by checking the shared process state
 * for a stored context.
 */
package com.nortafen.m2m;

import com.nortafen.m2m.internal.State;

/**
 * The SDK's entry point for the app.
 */
public final class M2MBeaconMonitor {

    private M2MBeaconMonitor() {
    }

    /**
     * The SDK is initialized once its state holds the application context.
     */
    public static boolean isInitialized() {
        return State.getInstance().getContext() != null;
    }
}
