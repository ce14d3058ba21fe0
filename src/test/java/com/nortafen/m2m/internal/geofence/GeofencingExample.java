/*
 * Runs the SDK end to end against an M2MServer already running outside the test, printing each
 * step instead of asserting. It points server_url at the server and registers a listener that
 * prints callbacks. It then sends a batch-boundary exit, so the SDK fetches stores around the
 * user. Finally it replays enter, dwell and exit on the closest store's own fence. The printed
 * fence ids and current geofences show what the SDK registered at each step.
 */
package com.nortafen.m2m.internal.geofence;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ShadowLocationServices;

/**
 * The SDK at work in its host: Robolectric plays Android, this class plays the app and Play
 * services. Start the server replacement first (java stubs/M2MServer.java), then
 * mvn -q test -Dtest=GeofencingExample [-Dm2m.server=http://localhost:8080]
 */
@RunWith(RobolectricTestRunner.class)
public class GeofencingExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The m2m.server system property overrides the default URL.
        String server = System.getProperty("m2m.server", "http://localhost:8080");
        // The URL must be in place before the first event, because the boundary exit below fetches
        // from it.
        app.getSharedPreferences("m2m_config", Context.MODE_PRIVATE).edit().putString("server_url", server).apply();
        LocationManagerCallbacks.setListener(new LocationManagerCallbacks.Listener() {
            @Override
            public void onGeofenceEvent(UserLocation user, StoreLocation store, GeofencingEvent event) {
                System.out.println("callback: geofence transition " + event.getGeofenceTransition() + " at " + store);
            }

            @Override
            public void onLocationChanged(UserLocation user) {
                System.out.println("callback: location changed to " + user);
            }
        });

        System.out.println("Play services: the user crosses the batch boundary near 40.7503,-73.9897; server " + server);
        Location here = PlayServicesEvents.location(40.7503, -73.9897, System.currentTimeMillis());
        // A 1 m boundary fence centred on the user; the exit makes the SDK fetch the stores around
        // this point and register fences, which the next line prints.
        PlayServicesEvents.send(app, Geofence.GEOFENCE_TRANSITION_EXIT, here,
                PlayServicesEvents.fence("m2m-locations-batch-boundary", 40.7503, -73.9897, 1));
        System.out.println("fences registered with Play services: " + ShadowLocationServices.requestIds());

        StoreLocation store = LocationManager.getInstance(app).getClosestLocation(app, new UserLocation(here));
        // A null closest store means that no stores were fetched, so the example stops before
        // sending events without a store.
        if (store == null) {
            throw new IllegalStateException("no stores were fetched from " + server);
        }
        // The fence uses the store's own centre and radius.
        Geofence fence = PlayServicesEvents.fence(String.valueOf(store.getId()), store.getLatitude(),
                store.getLongitude(), store.getRadius());
        int[] transitions = {Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_DWELL,
                Geofence.GEOFENCE_TRANSITION_EXIT};
        // All three transitions carry the same position and timestamp; the listener prints any
        // callbacks they cause.
        for (int transition : transitions) {
            System.out.println("Play services: geofence transition " + transition + " of store " + store.getId());
            PlayServicesEvents.send(app, transition, here, fence);
        }
        System.out.println("fences the user is inside now: " + LocationManager.getInstance(app).getCurrentGeofences());
    }
}
