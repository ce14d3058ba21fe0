/*
 * Holds per-process SDK state in one eagerly created instance: the application context, whether
 * the device has entered a geofence, the beacon sleep mode and a retry counter for location
 * notifies. Most fields are volatile so other threads see writes. The retry counter is guarded by
 * the instance lock instead, which makes its read-modify-write decrement atomic. The beacon region
 * flag lives in the preferences file rather than in memory.
 */
package com.nortafen.m2m.internal;

import android.content.Context;

/**
 * The SDK's in-memory state, one per process.
 */
public class State {

    /** The SDK preferences file that holds every setting. */
    public static final String PREFERENCES = "m2m_config";
    private static final int LOCATION_NOTIFY_RETRY_COUNT = 3;
    private static final State instance = new State();

    public enum BEACON_SLEEP_STATE {
        REGULAR_BEACON_SLEEP, INSIDE_GEOFENCE_RESET_BEACON_SLEEP, BEACON_SLEEP_DECAY
    }

    private volatile Context context;
    /**
     * This class only ever sets this to true and has no method that clears it.
     */
    private volatile boolean insideGeofence;
    private volatile BEACON_SLEEP_STATE beaconSleepState = BEACON_SLEEP_STATE.REGULAR_BEACON_SLEEP;
    private int locationNotifyRetryCount;

    private State() {
    }

    public static State getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    public void markInsideGeofence() {
        insideGeofence = true;
    }

    public boolean isInsideGeofence() {
        return insideGeofence;
    }

    /**
     * Beacon monitoring writes the flag; it is false until it does.
     */
    public boolean isInBeaconRegion(final Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean("in_beacon_region", false);
    }

    public BEACON_SLEEP_STATE getBeaconSleepState() {
        return beaconSleepState;
    }

    public void setBeaconSleepState(final BEACON_SLEEP_STATE beaconSleepState) {
        this.beaconSleepState = beaconSleepState;
    }

    public synchronized void resetLocationNotifyRetryCount() {
        // Resets the counter to 3, so a reset followed by three decrements reaches 0.
        locationNotifyRetryCount = LOCATION_NOTIFY_RETRY_COUNT;
    }

    public synchronized void decrementLocationNotifyRetryCount() {
        locationNotifyRetryCount--;
    }

    public synchronized int getLocationNotifyRetryCount() {
        return locationNotifyRetryCount;
    }
}
