/*
 * Gives the geofence tests a common starting point. Before every test it resets the SDK's static
 * singletons by reflection, because static fields keep their values across tests in the same class
 * loader. It then starts M2MServer on a free port, points server_url at it, and grants the
 * location permission; the server is stopped after each test. Subclasses drive the SDK through
 * broadcast, which packs fences with PlayServicesEvents and waits for the work to finish. They
 * read the results back through notifies and prefs.
 */
package com.nortafen.m2m.internal.geofence;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.nortafen.m2m.internal.State;
import com.nortafen.m2m.internal.di.ComponentManager;
import com.nortafen.m2m.internal.preferences.PermissionsChange;
import com.nortafen.m2m.internal.util.ExecutorUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubs.M2MServer;
import stubs.ShadowLocationServices;

/**
 * Starts each test from a known state: the SDK's process-wide objects and the fences that the Play
 * services stand-in holds are dropped, the stub server runs on a free port, and the location
 * permission is granted. Plays Play services' part by broadcasting geofence events to the receiver.
 */
public abstract class GeofenceTestBase {

    /**
     * Request id of the SDK's batch boundary fence; sending an event on it makes the SDK handle
     * the reported location, as LocationUpdatedHandlerTest shows.
     */
    static final String BOUNDARY = "m2m-locations-batch-boundary";
    /** The middle of stubs/stores.csv, where store 1013 stands; 1008 lies 300 m south. */
    static final double LAT = 40.75;
    static final double LON = -73.99;

    Application app;
    M2MServer server;

    @Before
    public void startFresh() throws Exception {
        // The singletons are cleared before anything else, so the next getInstance in a test
        // builds fresh objects bound to this test's application.
        field(LocationManager.class, "instance").set(null, null);
        field(LocationManagerState.class, "instance").set(null, null);
        field(ComponentManager.class, "component").set(null, null);
        field(ExecutorUtil.class, "handler").set(null, null);
        ((List<?>) field(PermissionsChange.class, "waiting").get(null)).clear();
        LocationManagerCallbacks.setListener(null);
        ShadowLocationServices.clear();
        State state = State.getInstance();
        // With no context in State, PermissionsChange treats the permission as absent until the
        // SDK sets one.
        state.setContext(null);
        state.setBeaconSleepState(State.BEACON_SLEEP_STATE.REGULAR_BEACON_SLEEP);
        field(State.class, "insideGeofence").set(state, false);

        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server take any free port; getPort reports the one it chose for the URL
        // below.
        server = new M2MServer(0, Paths.get("stubs/stores.csv"));
        prefs().edit().putString("server_url", "http://127.0.0.1:" + server.getPort()).apply();
        // Tests that need the permission missing revoke it themselves after this.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences(State.PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Delivers a geofence event as Play services does, then lets all the work it starts finish. */
    void broadcast(final int transition, final Location location, final String... fenceIds) {
        Geofence[] fences = new Geofence[fenceIds.length];
        for (int i = 0; i < fenceIds.length; i++) {
            // Play services tells fences apart by their region, so each id gets its own centre.
            fences[i] = PlayServicesEvents.fence(fenceIds[i], LAT + Math.floorMod(fenceIds[i].hashCode(), 1000) * 1e-5, LON, 100);
        }
        PlayServicesEvents.send(app, transition, location, fences);
    }

    /** The notifies the server took or refused, as "path location_id status". */
    List<String> notifies() {
        // Each recorded notify is a map of its fields; this reduces it to the three that the tests
        // compare.
        return server.notifies.stream()
                .map((Map<String, String> n) -> n.get("path") + " " + n.get("location_id") + " " + n.get("status"))
                .collect(Collectors.toList());
    }

    /** A field the SDK keeps to itself, opened for resetting or reading. */
    static Field field(final Class<?> type, final String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on that class itself; setAccessible lets
        // tests read and write private ones, and static ones take null as the object.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
