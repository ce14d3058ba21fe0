/*
 * Logs analytics events tagged with a random UUID session id, which is created lazily and then
 * kept for the life of this object.
 */
package com.nortafen.m2m.internal.analytics;

import com.nortafen.m2m.internal.log.Log;

import java.util.UUID;

/**
 * Writes the SDK's analytics events, each with the session it belongs to, to the SDK log.
 */
public class AnalyticsManager {

    private static final String logTag = "inmarket." + AnalyticsManager.class.getSimpleName();

    private String sessionId;

    /**
     * Opens a session when none is open.
     */
    public synchronized void checkSession() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            Log.sdkLog.debug(logTag, "checkSession() - opened session " + sessionId);
        }
    }

    public synchronized void logEvent(final String name) {
        // Before checkSession has run, the session shows as null in the log line.
        Log.sdkLog.info(logTag, "event " + name + " session " + sessionId);
    }
}
