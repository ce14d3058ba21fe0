/*
 * Reacts to each new user location by saving it, estimating speed from the previous location and
 * deciding whether LocationManager should fetch a fresh batch of store locations. State is shared
 * with other instances through LocationManagerState, which is reloaded from its file before
 * reading and saved after each change. With a previous location, a closest store and an earlier
 * successful request location, LocationManager.shouldRefreshLocations decides on a refresh, which
 * removes all geofences before fetching. When the previous location or the closest store is
 * missing, a fetch starts with the retry count reset from config. Both fetch paths run behind
 * PermissionsChange.runWhenPermitted.
 */
package com.nortafen.m2m.internal.geofence;

import android.content.Context;

import com.nortafen.m2m.internal.analytics.AnalyticsManager;
import com.nortafen.m2m.internal.data.GeofenceConfig;
import com.nortafen.m2m.internal.data.M2MSvcConfig;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.di.ComponentManager;
import com.nortafen.m2m.internal.log.Log;
import com.nortafen.m2m.internal.preferences.PermissionsChange;
import com.nortafen.m2m.internal.util.LocationUtil;

import javax.inject.Inject;

import kotlin.Unit;

public class LocationUpdatedHandler
{

    private static String       logTag = "inmarket." +
        LocationUpdatedHandler.class.getSimpleName();
    private GeofenceConfig geofenceConfig;
    private Context context       = null;
    private LocationManager locationManager = null;
    private LocationManagerState state;

    @Inject
    AnalyticsManager analyticsManager;


    /**
     * Injection must run first because onLocationChange uses analyticsManager.
     */
    public LocationUpdatedHandler(final Context context, final LocationManager locationManager){
    	  //Resolving Dependency
        ComponentManager.Companion.getComponent(context).inject(this);

        this.context                   = context;
        this.locationManager           = locationManager;
        this.geofenceConfig            = GeofenceConfig.getInstance(context);
        this.state                     = LocationManagerState.getInstance(context);

        // A stored count of zero means no geofences were added yet, so it is seeded with the
        // configured initial count.
        if(locationManager.getLastGeofenceCount(context)==0) //no geofences added yet
        {
            locationManager.setLastGeofenceCount(context, geofenceConfig.initialGeofenceCount); //initial geofence count from config
        }
    }

    /**
     * Handle a location change
     * @param currentLocation - the new location
     */
    public synchronized void onLocationChange(final UserLocation currentLocation)
    {
        // Analytics run before the null check, so even a null location is counted as a location
        // change event.
        analyticsManager.checkSession();
        analyticsManager.logEvent("on_location_change");

        if(currentLocation==null){
            Log.sdkLog.debug(logTag, "onLocationChange() - no inLocation at onLocationChange");
            return;
        }

        Log.sdkLog.debug(logTag, "onLocationChange() - onLocationChange lat/lon "
                + currentLocation.getLatitude()
                + ","
                + currentLocation.getLongitude());


        Log.publicLog.info("inmarket.M2M",
                "onLocationChange() - " + "Actively Monitoring for Location Changes");

        if (this.context == null)
        {
            Log.publicLog.info("inmarket.M2M", "onLocationChange() - "
                + "Need to close the Location Updates or give it a new context");
        }


       // Config and shared state are reloaded first so the previous location read below reflects
       // what other instances saved to file.
       this.geofenceConfig.reload(); //read config from file (if there are any updates)

       this.state.restoreState();


        final UserLocation inLocation = new UserLocation(currentLocation);

        // Read before the overwrite on the next line, since after it getLastUserLocation would
        // return the current location.
        final UserLocation prevLocation = this.state.getLastUserLocation();

        this.state.setLastUserLocation(currentLocation).saveState();

        LocationManagerCallbacks.onLocationChanged(currentLocation);



        double milesPerHour=0;
        boolean success = true;
        // Speed needs a previous fix; equal timestamps mark a repeated fix, so deltaSeconds is
        // zero, metersPerSec becomes NaN or infinite and is set to 0, and success=false is passed
        // to shouldRefreshLocations.
        if (prevLocation != null)
        {
            if (inLocation.getTimestamp().equals(prevLocation.getTimestamp()))
            {
                success = false;
            }

            Double distance = Math.abs(LocationUtil.distanceBetween(inLocation, prevLocation));
            Double deltaSeconds = Math.abs((inLocation.getTimestamp() - prevLocation
                    .getTimestamp()) / 1000.0);
            // Example: 150 m covered between fixes 30000 ms apart gives deltaSeconds 30.0 and
            // metersPerSec 5.0; the saved speed stays in meters per second, while milesPerHour is
            // only traced.
            Double metersPerSec = distance / deltaSeconds;
            if(metersPerSec.isNaN() || metersPerSec.isInfinite())
            {
                metersPerSec=0.0;
            }
            milesPerHour = LocationUtil.toMilesPerHour(metersPerSec);
            Log.trace(logTag, "onLocationChange() - " + "newLocation = "  + inLocation);
            Log.trace(logTag, "onLocationChange() - " + "lastLocation = "  + prevLocation);

            Log.trace(logTag, "onLocationChange() - " + "distance = "      + distance);
            Log.trace(logTag, "onLocationChange() - " + "metersPerSec = "  + metersPerSec);
            Log.trace(logTag, "onLocationChange() - " + "milesPerHour = "  + milesPerHour);
            this.state.setLastUserSpeed(metersPerSec).saveState();
        }

        StoreLocation closestLocation = LocationManager.getInstance(context).getClosestLocation(context, currentLocation);
        Double closestDistance = closestLocation!=null? LocationUtil.distanceTo(currentLocation, closestLocation) : 1e6;

        if (closestLocation != null)
        {
            Log.sdkLog.debug(logTag, "onLocationChange() - "
                    + "Closest Location is lat/lon " + closestLocation.getLatitude()
                    + "," + closestLocation.getLongitude() + "; dist="
                    + closestDistance);
        }

        // A refresh is weighed only when both a closest store and a previous location exist; if
        // either is missing, the else branch starts a first fetch instead.
        if (closestLocation != null && prevLocation!=null) {
            // Without a recorded successful request location, this update takes no action.
            if (this.state.getLastSuccessfulLocationsRequestedAt()!= null)
            {
                Log.sdkLog.debug(logTag,
                        "onLocationChange() - "
                                + "Evaluating whether we should refresh locations at lat/lon "
                                + inLocation.getLatitude() + "," + inLocation.getLongitude());

                boolean userIsDeviatingFromLastRequestedLocation = locationManager.shouldRefreshLocations(inLocation, success);

                if (userIsDeviatingFromLastRequestedLocation) {

                    Log.sdkLog.debug(logTag, "onLocationChange() - " +
                            "intending now to refresh locations");
                    PermissionsChange.Companion.runWhenPermitted(() -> scheduleLocationRefresh("onLocationChange() - ", inLocation));
                } else {
                    // Each update that does not trigger a refresh raises the saved counter by one;
                    // nothing here resets it.
                    Integer failingUpdates = this.state.getLocationUpdatesFailingToTriggerFetch() + 1;
                    this.state.setLocationUpdatesFailingToTriggerFetch(failingUpdates).saveState();
                    Log.sdkLog.debug(logTag, "onLocationChange() - " +
                            "new location did not meet requirements for refresh");
                    Log.sdkLog.debug(logTag, "onLocationChange() - active GeoFences size =" + locationManager.getActiveGeofences().size() );
                }
            }
            else
            {
                Log.sdkLog.debug(
                        logTag,
                        "onLocationChange() - "
                                + "No action will be taken at lat/lon "
                                + inLocation.getLatitude() + ","
                                + inLocation.getLongitude());
            }
         }
        else {
            // The retry count from service config is saved before the first fetch, so retries
            // start from the configured budget.
            saveRetryCountFromConfig();
            Log.sdkLog.debug(logTag, "onLocationChange() - " + "Rest Kicking off first location fetch with lat/lon " + inLocation.getLatitude() + "," + inLocation.getLongitude());
            PermissionsChange.Companion.runWhenPermitted(() -> fetchLocationsNow(inLocation));
        }
    }

    /**
     * Geofences are cleared first and the fetch runs in the removal callback, so new fences are
     * not added on top of the old batch; returns null as the Unit result runWhenPermitted expects.
     */
    private Unit scheduleLocationRefresh(String msg, UserLocation inLocation) {
        locationManager.removeAllGeofences(() -> removeAllGeofencesForFetch(msg,inLocation));
        return null;
    }

    private void removeAllGeofencesForFetch(String msg, UserLocation inLocation) {
        Log.trace(logTag, msg + "removed all geofences, before New LocationsFetch");
        locationManager.fetchLocations(context, inLocation);
    }

    private void saveRetryCountFromConfig()
    {
        int retryCount = M2MSvcConfig.getInstance(context.getApplicationContext()).getLocationRefreshRetryCount();
        state.setLocationRefreshRetryCount(retryCount).saveState();
    }

    /**
     * Unit adapter for runWhenPermitted that fetches without removing geofences first.
     */
    private Unit fetchLocationsNow(UserLocation inLocation)
    {
        locationManager.fetchLocations(context, inLocation);
        return null;
    }
}
