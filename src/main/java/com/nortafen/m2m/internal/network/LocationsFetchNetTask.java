/*
 * Runnable that sends the user's coordinates to the locations endpoint and parses the answer's
 * locations array into StoreLocation objects in the server's order. Exactly one of the two
 * callbacks runs, on the thread that runs the task.
 */
package com.nortafen.m2m.internal.network;

import android.content.Context;

import com.nortafen.m2m.internal.data.M2MError;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Fetches the stores nearest to a user location from the SDK's server, nearest first.
 */
public class LocationsFetchNetTask implements Runnable {

    private final Context context;
    private final UserLocation userLocation;
    private final Consumer<ArrayList<StoreLocation>> onSuccess;
    private final Consumer<M2MError> onError;

    public LocationsFetchNetTask(final Context context, final UserLocation userLocation,
                                 final Consumer<ArrayList<StoreLocation>> onSuccess,
                                 final Consumer<M2MError> onError) {
        this.context = context;
        this.userLocation = userLocation;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void run() {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("latitude", String.valueOf(userLocation.getLatitude()));
        fields.put("longitude", String.valueOf(userLocation.getLongitude()));
        // If parsing fails partway through, the partly filled list is discarded, because onSuccess
        // is never reached.
        ArrayList<StoreLocation> stores = new ArrayList<>();
        try {
            JSONArray locations = ServerRequest.send(context, "GET", "/locations", fields).optJSONArray("locations");
            // A missing or non-array locations key counts as an empty batch, so onSuccess gets an
            // empty list rather than an error.
            for (int i = 0; locations != null && i < locations.length(); i++) {
                JSONObject store = locations.getJSONObject(i);
                // Each entry needs id, latitude, longitude and radius; a missing or non-numeric
                // value throws JSONException.
                stores.add(new StoreLocation(store.getLong("id"), store.getDouble("latitude"),
                        store.getDouble("longitude"), (float) store.getDouble("radius")));
            }
        } catch (M2MError error) {
            onError.accept(error);
            return;
        } catch (JSONException e) {
            // Parse failures get code -1, the same code used for transport failures.
            onError.accept(new M2MError(-1, "bad locations answer: " + e));
            return;
        }
        onSuccess.accept(stores);
    }
}
