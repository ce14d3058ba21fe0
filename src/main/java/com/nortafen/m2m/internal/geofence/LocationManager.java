/*
 * Maintains the set of geofences registered with Google Play services for the stores around the
 * user. fetchLocations queues a server fetch on the SDK's single background thread. On success,
 * onLocationsFetched turns the nearest stores into fences, adds one boundary fence centred on the
 * user, records the batch and boundary in the persisted manager state, and then registers the
 * fences. shouldRefreshLocations and getClosestLocation read that saved batch and boundary back.
 * Every add and remove uses the same broadcast PendingIntent, so a removal by that intent clears
 * every fence added here.
 */
package com.nortafen.m2m.internal.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.nortafen.m2m.internal.State;
import com.nortafen.m2m.internal.data.GeofenceConfig;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.log.Log;
import com.nortafen.m2m.internal.network.LocationsFetchNetTask;
import com.nortafen.m2m.internal.util.ExecutorUtil;
import com.nortafen.m2m.internal.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the geofences of the stores nearest to the user registered with Play services, one per
 * process. The stores come from the SDK's server in batches; the boundary fence around a batch
 * tells when the user has left it.
 */
public class LocationManager {

    private static final String logTag = "inmarket." + LocationManager.class.getSimpleName();
    /**
     * Store fences use the numeric store id as their request id, so this text id cannot collide
     * with any of them.
     */
    private static final String BOUNDARY_ID = "m2m-locations-batch-boundary";
    private static LocationManager instance = null;

    /**
     * Reassigned on every getInstance call, so it always belongs to the latest caller's context.
     */
    LocationManagerState locationManagerState;
    /**
     * Created once with the first context and never replaced, unlike the context and state fields.
     */
    final LocationUpdatedHandler locationUpdatedHandler;
    private Context context;
    private final List<Geofence> currentGeofences = new ArrayList<>();
    /**
     * Volatile because the Play services listeners swap it. This class replaces it wholesale
     * rather than mutating it, so readers see either the old list or the new one.
     */
    private volatile List<Geofence> activeGeofences = new ArrayList<>();

    private LocationManager(final Context context) {
        this.context = context;
        this.locationManagerState = LocationManagerState.getInstance(context);
        this.locationUpdatedHandler = new LocationUpdatedHandler(context, this);
    }

    public synchronized static LocationManager getInstance(final Context context) {
        if (instance == null) {
            instance = new LocationManager(context);
        }
        instance.context = context; //make sure we have the latest context
        instance.locationManagerState = LocationManagerState.getInstance(context);
        return instance;
    }

    /** The fences the device is inside. */
    public List<Geofence> getCurrentGeofences() {
        return currentGeofences;
    }

    /** The fences Play services accepted at the last registration. */
    public List<Geofence> getActiveGeofences() {
        return activeGeofences;
    }

    public StoreLocation getBoundaryRegion() {
        return locationManagerState.getLastBoundaryRegion();
    }

    /**
     * The store of the last batch nearest to the location; null when there is none.
     */
    public StoreLocation getClosestLocation(final Context context, final UserLocation location) {
        if (location == null) {
            return null;
        }
        StoreLocation closest = null;
        // Starting at the largest double makes the first store the first candidate; an empty batch
        // leaves closest null.
        double closestDistance = Double.MAX_VALUE;
        for (StoreLocation store : locationManagerState.getNetworkRequestedBatchCopy()) {
            double distance = LocationUtil.distanceTo(location, store);
            if (distance < closestDistance) {
                closest = store;
                closestDistance = distance;
            }
        }
        return closest;
    }

    public int getLastGeofenceCount(final Context context) {
        return context.getSharedPreferences(State.PREFERENCES, Context.MODE_PRIVATE).getInt("last_geofence_count", 0);
    }

    public void setLastGeofenceCount(final Context context, final int count) {
        context.getSharedPreferences(State.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt("last_geofence_count", count).apply();
    }

    /**
     * True for a good update that lies outside the boundary region of the last batch, or when
     * there is no such region.
     */
    public boolean shouldRefreshLocations(final UserLocation location, final boolean success) {
        StoreLocation boundary = locationManagerState.getLastBoundaryRegion();
        // Example: with a boundary of radius 800 m, an update 900 m from its centre returns true
        // and one at 500 m returns false. A failed update returns false even when there is no
        // boundary.
        return success && (boundary == null || LocationUtil.distanceTo(location, boundary) > boundary.getRadius());
    }

    /**
     * Removes every fence of this SDK from Play services, then runs onRemoved, whether the
     * removal worked or not.
     */
    public void removeAllGeofences(final Runnable onRemoved) {
        // Uses the application context because the listener runs later and should not hold the
        // caller's context.
        final Context appContext = context.getApplicationContext();
        LocationServices.getGeofencingClient(appContext).removeGeofences(geofencePendingIntent(appContext))
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Only a successful removal clears the active list; on failure the
                        // previous fences stay listed.
                        activeGeofences = new ArrayList<>();
                    } else {
                        Log.sdkLog.error(logTag, "removeAllGeofences() - " + errorString(appContext, task.getException()));
                    }
                    // Runs on both paths, so a caller that chains a re-registration after the
                    // removal is never left waiting.
                    onRemoved.run();
                });
    }

    /**
     * Fetches the stores near the location in the background, keeps them in the state and
     * registers the geofences of the nearest ones.
     */
    public void fetchLocations(final Context context, final UserLocation location) {
        final Context appContext = context.getApplicationContext();
        // Queued on the single SDK thread, so fetches run one after another, and both callbacks
        // run on that same thread.
        ExecutorUtil.execute(new LocationsFetchNetTask(appContext, location,
                stores -> onLocationsFetched(appContext, location, stores),
                error -> Log.sdkLog.error(logTag, "fetchLocations() - " + error)));
    }

    private void onLocationsFetched(final Context appContext, final UserLocation location,
                                    final ArrayList<StoreLocation> stores) {
        // Converts the configured seconds to the milliseconds Play services expects; for example,
        // 30 s gives a loitering delay of 30000 ms.
        int loiteringDelay = GeofenceConfig.getInstance(appContext).minDwellTime * 1000;
        // Keeps the first N stores, where N is the last saved geofence count capped by the batch
        // size. A count of 5 with 12 stores keeps 5, a count of 20 with 12 stores keeps all 12,
        // and the default count of 0 keeps none, leaving only the boundary fence.
        List<StoreLocation> nearest = stores.subList(0, Math.min(getLastGeofenceCount(appContext), stores.size()));
        final List<Geofence> geofences = new ArrayList<>();
        // Tracks the distance to the farthest kept store, which becomes the boundary radius; with
        // no kept stores it stays 0.
        double farthest = 0;
        for (StoreLocation store : nearest) {
            geofences.add(new Geofence.Builder().setRequestId(String.valueOf(store.getId()))
                    .setCircularRegion(store.getLatitude(), store.getLongitude(), store.getRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setLoiteringDelay(loiteringDelay)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT
                            | Geofence.GEOFENCE_TRANSITION_DWELL)
                    .build());
            // If the kept stores lie 200, 650 and 400 m away, the boundary radius ends at 650 m.
            farthest = Math.max(farthest, LocationUtil.distanceTo(location, store));
        }
        // Centred on the position the fetch was made from, with id -1 so that it matches no store.
        StoreLocation boundary = new StoreLocation(-1, location.getLatitude(), location.getLongitude(), (float) farthest);
        geofences.add(new Geofence.Builder().setRequestId(BOUNDARY_ID)
                .setCircularRegion(boundary.getLatitude(), boundary.getLongitude(), boundary.getRadius())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build());

        // Saves the whole fetched batch, not just the kept stores, so getClosestLocation searches
        // every store returned. The state is saved before registration, so it is updated even if
        // adding the fences fails.
        locationManagerState.setLastNetworkRequestedBatch(stores)
                .setLastSuccessfulLocationsRequestedAt(location)
                .setLastSuccessfulLocationsRequestTime(System.currentTimeMillis())
                .setLocationUpdatesFailingToTriggerFetch(0)
                .setLastBoundaryRegion(boundary)
                .saveState();
        Log.sdkLog.debug(logTag, "fetchLocations() - " + stores.size() + " stores fetched, registering "
                + geofences.size() + " geofences");

        GeofencingRequest request = new GeofencingRequest.Builder().addGeofences(geofences).build();
        // The active list is replaced only once Play services accepts the request; on failure the
        // previous list stays.
        LocationServices.getGeofencingClient(appContext).addGeofences(request, geofencePendingIntent(appContext))
                .addOnSuccessListener(unused -> activeGeofences = geofences)
                .addOnFailureListener(e -> Log.sdkLog.error(logTag, "fetchLocations() - geofences not added: "
                        + errorString(appContext, e)));
    }

    private static String errorString(final Context context, final Exception e) {
        // Exceptions that carry no Play services status are reported with the generic ERROR code.
        int code = e instanceof ApiException ? ((ApiException) e).getStatusCode() : CommonStatusCodes.ERROR;
        return LocationUtil.getGeofenceErrorString(context, code);
    }

    private static PendingIntent geofencePendingIntent(final Context context) {
        // The same request code and explicit intent make every call yield a matching
        // PendingIntent, which lets removeGeofences find the fences that addGeofences registered.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, GeofencingBroadcastReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }
}
