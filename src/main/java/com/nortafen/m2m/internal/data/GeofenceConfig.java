/*
 * Process-wide holder of geofence settings, copied from the SDK preferences into public fields.
 * getInstance swaps in the caller's context and reloads on every call, so callers that go through
 * it see the values currently stored.
 */
package com.nortafen.m2m.internal.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortafen.m2m.internal.State;

/**
 * The geofence settings, read from the SDK preferences.
 */
public class GeofenceConfig {

    private static GeofenceConfig instance = null;

    /** 0 hands every geofence event's location to the location handler. */
    public int locationUpdateMode = 0;
    /** Seconds a user must stay in a store fence before the dwell is reported; 0 reports entry. */
    public int minDwellTime = 0;
    /**
     * Defaults to 20 both here and in reload when the preference is absent.
     */
    public int initialGeofenceCount = 20;

    private Context context;

    private GeofenceConfig(final Context context) {
        this.context = context;
    }

    public synchronized static GeofenceConfig getInstance(final Context context) {
        if (instance == null) {
            instance = new GeofenceConfig(context);
        }
        instance.context = context;
        // Reload runs even on the first call, so the field initializers only hold until it
        // returns.
        instance.reload();
        return instance;
    }

    public synchronized void reload() {
        SharedPreferences preferences = context.getSharedPreferences(State.PREFERENCES, Context.MODE_PRIVATE);
        locationUpdateMode = preferences.getInt("location_update_mode", 0);
        minDwellTime = preferences.getInt("min_dwell_time", 0);
        initialGeofenceCount = preferences.getInt("initial_geofence_count", 20);
    }
}
