/*
 * Reuses the parent's request fields and callbacks and only swaps the request path.
 */
package com.nortafen.m2m.internal.network;

/**
 * Tells the SDK's server that the user has left a store.
 */
public class LocationNotifyExitNetTask extends LocationNotifyNetTask {

    @Override
    protected String getPath() {
        return "/location/notify-exit";
    }
}
