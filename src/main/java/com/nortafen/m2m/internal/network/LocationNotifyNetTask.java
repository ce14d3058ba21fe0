/*
 * Runnable that builds a form from its public fields and posts it to the server path chosen by
 * getPath, then invokes the optional success or error callback. Subclasses change only the path.
 * Callers must set the fields and callbacks before the task runs, since run reads them with no
 * locking.
 */
package com.nortafen.m2m.internal.network;

import com.nortafen.m2m.internal.State;
import com.nortafen.m2m.internal.data.M2MError;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.log.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Tells the SDK's server that the user is at a store. The server refuses a notify with no
 * location id, or one that names no store.
 */
public class LocationNotifyNetTask implements Runnable {

    private static final String logTag = "inmarket." + LocationNotifyNetTask.class.getSimpleName();

    public UserLocation userLocation;
    public String locationId;
    public boolean fromGeofence;

    private Runnable onSuccess;
    private Consumer<M2MError> onError;

    public void setOnSuccess(final Runnable onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void setOnError(final Consumer<M2MError> onError) {
        this.onError = onError;
    }

    protected String getPath() {
        return "/location/notify";
    }

    @Override
    public void run() {
        Map<String, String> fields = new LinkedHashMap<>();
        // A null locationId still goes into the map, but the form encoder drops it, so the request
        // then carries no location_id.
        fields.put("location_id", locationId);
        // Without a user location, the request sends only location_id and from_geofence.
        if (userLocation != null) {
            fields.put("latitude", String.valueOf(userLocation.getLatitude()));
            fields.put("longitude", String.valueOf(userLocation.getLongitude()));
            fields.put("timestamp", String.valueOf(userLocation.getTimestamp()));
        }
        fields.put("from_geofence", String.valueOf(fromGeofence));
        try {
            // Uses the context held in the process state, so the SDK must have stored one before
            // this runs.
            ServerRequest.send(State.getInstance().getContext(), "POST", getPath(), fields);
            Log.sdkLog.debug(logTag, "run() - " + getPath() + " taken for location " + locationId);
            if (onSuccess != null) {
                onSuccess.run();
            }
        } catch (M2MError error) {
            Log.sdkLog.error(logTag, "run() - " + getPath() + " failed for location " + locationId + ": " + error);
            if (onError != null) {
                onError.accept(error);
            }
        }
    }
}
