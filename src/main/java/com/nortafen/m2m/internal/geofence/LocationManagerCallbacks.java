/*
 * Static relay from SDK code to a single listener set by the app. Each forwarding method reads the
 * volatile field once into a local, so a concurrent setListener(null) between the check and the
 * call cannot cause a null call. Calls run on whatever thread invokes the forwarding method.
 */
package com.nortafen.m2m.internal.geofence;

import com.google.android.gms.location.GeofencingEvent;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;

/**
 * Hands the SDK's location and geofence events to the listener the app sets. Without one,
 * nothing happens.
 */
public final class LocationManagerCallbacks {

    public interface Listener {
        void onGeofenceEvent(UserLocation userLocation, StoreLocation storeLocation, GeofencingEvent event);

        void onLocationChanged(UserLocation userLocation);
    }

    /**
     * Holds one listener at a time; setting a new one replaces the old.
     */
    private static volatile Listener listener;

    private LocationManagerCallbacks() {
    }

    public static void setListener(final Listener listener) {
        LocationManagerCallbacks.listener = listener;
    }

    public static void onGeofenceEvent(final UserLocation userLocation, final StoreLocation storeLocation,
                                       final GeofencingEvent event) {
        Listener current = listener;
        if (current != null) {
            current.onGeofenceEvent(userLocation, storeLocation, event);
        }
    }

    public static void onLocationChanged(final UserLocation userLocation) {
        Listener current = listener;
        if (current != null) {
            current.onLocationChanged(userLocation);
        }
    }
}
