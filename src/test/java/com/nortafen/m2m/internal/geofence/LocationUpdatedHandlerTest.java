/*
 * Checks how the SDK handles a user location reported with a boundary event. When the location
 * lies outside the last fetched region and its timestamp has moved on, the SDK fetches stores
 * around it from the server. It then registers fences for the nearest stores plus a boundary
 * fence, and records the speed between the two fixes. Otherwise it only counts the update without
 * fetching. Results are read from LocationManagerState and from the request ids held by
 * ShadowLocationServices.
 */
package com.nortafen.m2m.internal.geofence;

import static com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER;
import static com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT;
import static com.nortafen.m2m.internal.geofence.PlayServicesEvents.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.util.LocationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubs.ShadowLocationServices;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdatedHandlerTest extends GeofenceTestBase {

    /** 0.01 degrees of latitude north of the stores, about 1.1 km: outside every batch's boundary. */
    private static final double FAR_LAT = LAT + 0.01;

    private LocationManagerState state() {
        // Reads the instance that LocationManager itself uses, through its package-visible field.
        return LocationManager.getInstance(app).locationManagerState;
    }

    private List<String> activeFenceIds() {
        // Unlike currentFenceIds, keeps order and repeats, so the result can be compared with the
        // registration order.
        return LocationManager.getInstance(app).getActiveGeofences().stream()
                .map(Geofence::getRequestId).collect(Collectors.toList());
    }

    @Test
    public void boundaryTriggerFetchesNearbyStoresAndRegistersTheNearestFences() {
        // Caps the store fences registered after a fetch at five.
        prefs().edit().putInt("initial_geofence_count", 5).apply();
        List<String> callbacks = new ArrayList<>();
        LocationManagerCallbacks.setListener(new LocationManagerCallbacks.Listener() {
            @Override
            public void onGeofenceEvent(UserLocation user, StoreLocation store, GeofencingEvent event) {
                callbacks.add("geofence " + store);
            }

            @Override
            public void onLocationChanged(UserLocation user) {
                callbacks.add("location " + user.getLatitude());
            }
        });

        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 1000), BOUNDARY);

        ArrayList<StoreLocation> batch = state().getNetworkRequestedBatchCopy();
        // The server returns 25 stores, nearest first, so 1013 at the user's position comes first.
        assertEquals(25, batch.size());
        assertEquals(1013, batch.get(0).getId());
        assertEquals(LAT, state().getLastSuccessfulLocationsRequestedAt().getLatitude(), 0);
        assertTrue(state().getLastSuccessfulLocationsRequestTime() > 0);
        UserLocation here = new UserLocation(location(LAT, LON, 1000));
        assertEquals(1013, LocationManager.getInstance(app).getClosestLocation(app, here).getId());
        StoreLocation boundary = LocationManager.getInstance(app).getBoundaryRegion();
        // The boundary radius equals the distance to the fifth and farthest fenced store, so the
        // boundary circle just reaches it.
        assertEquals(LocationUtil.distanceTo(here, batch.get(4)), boundary.getRadius(), 0.01);
        // Store fences are registered nearest first, and the boundary fence last.
        assertEquals(Arrays.asList("1013", "1008", "1018", "1014", "1012", BOUNDARY), ShadowLocationServices.requestIds());
        assertEquals(ShadowLocationServices.requestIds(), activeFenceIds());

        callbacks.clear();
        // Entering the boundary reports the location first, then the geofence event, with the
        // boundary region as its store.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 2000), BOUNDARY);
        assertEquals("location " + LAT, callbacks.get(0));
        assertEquals("geofence " + boundary, callbacks.get(1));
    }

    @Test
    public void locationOutsideTheBoundaryRegionRefetchesAroundItAndStoresTheSpeed() {
        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 1000), BOUNDARY);
        // 100 s after the first fix (101000 minus 1000 ms) and 0.01 degrees north, outside the
        // boundary, so the handler fetches again around this point.
        UserLocation far = new UserLocation(location(FAR_LAT, LON, 101000));

        broadcast(GEOFENCE_TRANSITION_EXIT, location(FAR_LAT, LON, 101000), BOUNDARY);

        assertEquals(FAR_LAT, state().getLastSuccessfulLocationsRequestedAt().getLatitude(), 0);
        assertEquals(1023, state().getNetworkRequestedBatchCopy().get(0).getId());
        // With no initial_geofence_count set, twenty stores are fenced, plus the boundary.
        List<String> nearest = state().getNetworkRequestedBatchCopy().subList(0, 20).stream()
                .map(store -> String.valueOf(store.getId())).collect(Collectors.toList());
        nearest.add(BOUNDARY);
        assertEquals(nearest, ShadowLocationServices.requestIds());
        assertEquals(nearest, activeFenceIds());
        double metres = LocationUtil.distanceBetween(far, new UserLocation(location(LAT, LON, 1000)));
        // Speed is metres over seconds between the two fixes: about 1112 m over 100 s, roughly
        // 11.1 m/s.
        assertEquals(metres / 100, state().getLastUserSpeed(), 1e-9);
    }

    @Test
    public void locationInsideTheRegionOrWithAnUnchangedTimestampCountsWithoutFetching() {
        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 1000), BOUNDARY);
        long fetchedAt = state().getLastSuccessfulLocationsRequestTime();

        // 0.001 degrees north, about 111 m, is still inside the boundary, so the update is counted
        // as failing to trigger a fetch.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT + 0.001, LON, 2000), BOUNDARY);
        assertEquals(1, (int) state().getLocationUpdatesFailingToTriggerFetch());

        // Far away but with the same 2000 timestamp as the previous fix: counted again, the speed
        // stays 0, and the fetch time and place stay unchanged.
        broadcast(GEOFENCE_TRANSITION_EXIT, location(FAR_LAT, LON, 2000), BOUNDARY);
        assertEquals(2, (int) state().getLocationUpdatesFailingToTriggerFetch());
        assertEquals(0.0, state().getLastUserSpeed(), 0);
        assertEquals(fetchedAt, state().getLastSuccessfulLocationsRequestTime());
        assertEquals(LAT, state().getLastSuccessfulLocationsRequestedAt().getLatitude(), 0);
    }

    @Test
    public void fetchWaitsForPermissionAndAFailedFetchLeavesTheState() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fetch is held by PermissionsChange, so nothing is recorded.
        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 1000), BOUNDARY);
        assertNull(state().getLastSuccessfulLocationsRequestedAt());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // After the grant, the fix from this event, at time 2000, is the one recorded as the fetch
        // position.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 2000), BOUNDARY);
        assertEquals(2000, (long) state().getLastSuccessfulLocationsRequestedAt().getTimestamp());

        // With the server stopped, the far update fails to fetch; the state keeps the earlier
        // fetch and its 25 stores, and the failure is logged as M2MError -1.
        server.stop();
        broadcast(GEOFENCE_TRANSITION_EXIT, location(FAR_LAT, LON, 3000), BOUNDARY);
        assertEquals(2000, (long) state().getLastSuccessfulLocationsRequestedAt().getTimestamp());
        assertEquals(25, state().getNetworkRequestedBatchCopy().size());
        assertTrue(ShadowLog.getLogsForTag("inmarket.LocationManager").stream()
                .anyMatch(item -> item.msg.contains("fetchLocations() - M2MError -1")));
    }
}
