/*
 * Process-wide accessor for server settings. Unlike the geofence config it caches nothing: it
 * reads each value from the preferences on every call, using whichever context the last
 * getInstance call supplied.
 */
package com.nortafen.m2m.internal.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortafen.m2m.internal.State;

/**
 * The settings of the SDK's server, read from the SDK preferences.
 */
public class M2MSvcConfig {

    private static M2MSvcConfig instance = null;

    private Context context;

    private M2MSvcConfig(final Context context) {
        this.context = context;
    }

    public synchronized static M2MSvcConfig getInstance(final Context context) {
        if (instance == null) {
            instance = new M2MSvcConfig(context);
        }
        instance.context = context;
        return instance;
    }

    public int getLocationRefreshRetryCount() {
        // Defaults to 3 when the preference is absent.
        return preferences().getInt("location_refresh_retry_count", 3);
    }

    public String getServerUrl() {
        // Request paths that start with a slash are appended to this value as is.
        return preferences().getString("server_url", "http://localhost:8080");
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(State.PREFERENCES, Context.MODE_PRIVATE);
    }
}
