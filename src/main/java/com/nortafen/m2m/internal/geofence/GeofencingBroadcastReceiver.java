/*
 * Handles geofence transition broadcasts from Google Play location services and turns them into
 * SDK state changes and server notifications. onReceive injects dependencies on first use, drops
 * errored events and picks a current location. It treats the special batch-boundary fence as a
 * signal to pass that location to LocationManager's update handler. The remaining store fences are
 * matched to the closest store location; entry and exit then run behind
 * PermissionsChange.runWhenPermitted while dwell runs at once, and each builds a
 * LocationNotifyNetTask for ExecutorUtil. Entry and exit also update LocationManager's shared
 * current-fence set and the beacon sleep state in State, and exit reads that set back to choose
 * the next sleep state.
 */
package com.nortafen.m2m.internal.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.nortafen.m2m.M2MBeaconMonitor;
import com.nortafen.m2m.R;
import com.nortafen.m2m.internal.M2MServiceUtil;
import com.nortafen.m2m.internal.State;
import com.nortafen.m2m.internal.analytics.AnalyticsManager;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestBase;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestLocationNotifyNetTask;
import com.nortafen.m2m.internal.data.GeofenceConfig;
import com.nortafen.m2m.internal.data.M2MError;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.di.ComponentManager;
import com.nortafen.m2m.internal.log.Log;
import com.nortafen.m2m.internal.network.LocationNotifyExitNetTask;
import com.nortafen.m2m.internal.network.LocationNotifyNetTask;
import com.nortafen.m2m.internal.preferences.PermissionsChange;
import com.nortafen.m2m.internal.util.ExecutorUtil;
import com.nortafen.m2m.internal.util.LocationUtil;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class GeofencingBroadcastReceiver extends BroadcastReceiver {

    protected static final String logTag = "inmarket." + GeofencingBroadcastReceiver.class.getSimpleName();

    /**
     * Held as a Lazy so the A/B test object is resolved only when an entry notification is about
     * to be sent.
     */
    @Inject Lazy<AbTestLocationNotifyNetTask> abTestProvider;
    @Inject AnalyticsManager analyticsManager;

    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        // Returns early only when the SDK is not initialized and the component check also reports
        // the receiver disabled; an initialized monitor always proceeds.
        if (!M2MBeaconMonitor.isInitialized() &&
                M2MServiceUtil.isDisabledComponent(context, getClass(), "onReceive"))
            return;

        // The system constructs the receiver, so fields are injected here; a null analyticsManager
        // marks an instance that has not been injected yet.
        if(analyticsManager==null){
            //Resolving Dependency
            ComponentManager.Companion.getComponent(context).inject(this);
        }

        analyticsManager.logEvent("geo_fencing_on_receive");
        Log.sdkLog.verbose(logTag, "onReceive() - " + "entered");

        final GeofenceConfig geofenceConfig = GeofenceConfig.getInstance(context);

        final String extraInfo = " - " + intent.toString();
        final Context appContext = context.getApplicationContext();
        final State state = State.getInstance();
        // State gets the application context, which outlives the short-lived context handed to
        // this receiver.
        state.setContext(appContext);

        // process the Geofence event from the Google Play Location Services
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // An errored event carries no usable transition or fences, so it is logged with a readable
        // message and dropped.
        if (geofencingEvent.hasError())
        {
            String error = LocationUtil.getGeofenceErrorString(appContext, geofencingEvent.getErrorCode());
            Log.sdkLog.error(logTag, "onReceive() - geofencing event " + geofencingEvent + " has an error: " + error);
            return;
        }
        int geoTransition = geofencingEvent.getGeofenceTransition();

        UserLocation currentLocation;

        // Uses the event's own triggering location when the compile-time Play services version
        // code reaches the threshold; otherwise it falls back to the last user location kept by
        // LocationManager's state, which can be null.
        if (GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE >= 5000000)
        {
            Log.sdkLog.verbose(logTag, "onReceive() - " + "going with geofence triggering location");
            currentLocation = new UserLocation(geofencingEvent.getTriggeringLocation());
        } else
        {
            Log.sdkLog.verbose(logTag, "onReceive() - " + "going with persistentState last user location");
            currentLocation = LocationManager.getInstance(context).locationManagerState.getLastUserLocation();
        }

// Get the geofences that were triggered. A single event can trigger
// multiple geofences.
        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

// looking for triggers coming from the boundary fence
        for (Geofence thisGeofence : triggeringGeofences)
        {
            // The batch-boundary fence is matched by request id, ignoring case; when it fires, the
            // current location goes to the update handler so it can decide whether to fetch a new
            // batch.
            if (thisGeofence.getRequestId().equalsIgnoreCase("m2m-locations-batch-boundary"))
            {
                Log.sdkLog.verbose(logTag, "onReceive() - " + "boundary geofence triggered");

                LocationManager.getInstance(context).locationUpdatedHandler.onLocationChange(currentLocation);

                // If the boundary was the only fence, there is no store fence to notify, so the
                // event is logged as BOUNDARY, reported with the boundary region, and handling
                // ends; with other fences present, processing continues below.
                if (triggeringGeofences.size() == 1)
                {
                    M2MServiceUtil.logDeviceEvent(appContext, transitionEventName(geoTransition), "BOUNDARY" + extraInfo);
                    LocationManagerCallbacks.onGeofenceEvent(currentLocation, LocationManager.getInstance(context).getBoundaryRegion(), geofencingEvent);

                    Log.sdkLog.verbose(logTag, "onReceive() - " + "only the bounding region was triggered");
                    return;
                }
            }
        }

        // From here on only store fences are handled; for example, triggered ids
        // [m2m-locations-batch-boundary, 42, 17] become [42, 17].
        List<Geofence> responseGeofences = filterBoundaryGeofences(triggeringGeofences);


        Log.sdkLog.verbose(logTag, "onReceive() - excluding possible boundary, " + responseGeofences.size()
                + " fences were triggered");

        // Only in location update mode 0 does a store-fence event also feed the location to the
        // update handler, and a null location is not passed on.
        if (currentLocation != null && geofenceConfig.locationUpdateMode==0) {
            LocationManager.getInstance(context).locationUpdatedHandler.onLocationChange(currentLocation);
        }

        // The closest known store location drives both the callback and which fence is treated as
        // the triggering one.
        StoreLocation closestLocation = LocationManager.getInstance(context).getClosestLocation(appContext, currentLocation);
        Log.sdkLog.verbose(logTag, "onReceive() - closest is " + closestLocation);
        LocationManagerCallbacks.onGeofenceEvent(currentLocation, closestLocation, geofencingEvent);

        Geofence closestTriggeredGeofence = null;
        if (closestLocation != null) {
            for (Geofence thisGeofence : responseGeofences) {
                // Non-boundary request ids are compared as numeric store ids, and the first fence
                // whose parsed id equals the closest location's id is picked; if none matches, the
                // fence stays null and the handlers fall back to the first non-boundary fence.
                if (closestLocation.getId() != Long.parseLong(thisGeofence.getRequestId())) {
                    continue;
                }

                closestTriggeredGeofence = thisGeofence;
                Log.sdkLog.verbose(logTag, "onReceive() - closest geofence is " + closestTriggeredGeofence);
                break;
            }
        }

        // closestTriggeredGeofence is reassigned above, so the lambdas below capture a final copy.
        final GeofenceConfig config = GeofenceConfig.getInstance(appContext);
        final Geofence closestGeofence = closestTriggeredGeofence;

        // Entry and exit are deferred through runWhenPermitted, while dwell handling is called
        // directly.
        if (geoTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {

            PermissionsChange.Companion.runWhenPermitted(() -> runGeofenceEntry(appContext, config, state, responseGeofences,
                    closestGeofence, currentLocation, closestLocation));
        } else {
            if (geoTransition == Geofence.GEOFENCE_TRANSITION_DWELL) {
                handleGeofenceDwell(config, responseGeofences, closestGeofence, currentLocation);
            } else {
                if (geoTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    PermissionsChange.Companion.runWhenPermitted(() -> runGeofenceExit(appContext, state,
                            responseGeofences, closestGeofence, currentLocation));
                } else {
                    Log.sdkLog.error(logTag, "onReceive() - " + appContext.getString(R.string.invalid_geofence_transition_type, geoTransition));
                }
            }
        }

        // Only the three known transitions get a device event and a debug message; for example, an
        // entry on fences 42 and 17 logs "geo-region-entry" with " Loc:42 Loc:17" followed by the
        // intent text.
        if(geoTransition == Geofence.GEOFENCE_TRANSITION_ENTER
                || geoTransition == Geofence.GEOFENCE_TRANSITION_EXIT
                || geoTransition == Geofence.GEOFENCE_TRANSITION_DWELL)
        {

            if (geoTransition == Geofence.GEOFENCE_TRANSITION_ENTER)
            {
                // Fences are added here at once and again in handleGeofenceEntry once it runs.
                LocationManager.getInstance(context).getCurrentGeofences().addAll(responseGeofences);
            }

            String geofenceListString = describeGeofences(responseGeofences);

            M2MServiceUtil.logDeviceEvent(appContext, transitionEventName(geoTransition), geofenceListString + extraInfo);

            String notification = buildTransitionMessage(appContext, geoTransition, responseGeofences);
            Log.sdkLog.debug(logTag, "onReceive() - " + notification);

        }
        else {
            Log.sdkLog.error(logTag, "onReceive() - " + appContext.getString(R.string.invalid_geofence_transition_type, geoTransition));
        }
    }


    /**
     * Adapts handleGeofenceEntry to the Kotlin function shape runWhenPermitted takes, returning
     * null as the Unit result.
     */
    private Unit runGeofenceEntry(final Context context, final GeofenceConfig config,
                                  final State state, final List<Geofence> geofences,
                                  final Geofence closestGeofence, final UserLocation location,
                                  final StoreLocation closestLocation) {

        handleGeofenceEntry(context, config, state,geofences,closestGeofence,location,closestLocation);
        return null;
    }

    /**
     * Dwell is reported only when a minimum dwell time is configured, because entry then skips its
     * own notification; the location id comes from the closest triggered fence, else the first
     * non-boundary fence, else it stays null.
     */
    private void handleGeofenceDwell(final GeofenceConfig geofenceConfig,
                                      final List<Geofence> geofences,
                                      final Geofence triggeringGeofence,
                                      final UserLocation currentLocation)
    {
        Log.sdkLog.verbose(logTag, "entered");
        String locationId = null;

        if (geofenceConfig.minDwellTime > 0) {
            if (triggeringGeofence != null) {
                locationId = triggeringGeofence.getRequestId();
            } else if (geofences.size() > 0) {
                Geofence geofence = findFirstNonBoundaryGeofence(geofences);
                locationId = geofence.getRequestId();
            } else {
                Log.sdkLog.debug(logTag, "handleGeofenceDwell() - LocationId is null");
            }
            LocationNotifyNetTask lnNetTask = new LocationNotifyNetTask();
            lnNetTask.userLocation = currentLocation;
            lnNetTask.locationId = locationId;
            lnNetTask.fromGeofence = true;

            ExecutorUtil.execute(lnNetTask);
        }
        else //min dwell not set, dwell events are not handled
        {
            Log.sdkLog.debug(logTag, "handleGeofenceDwell() - not handling here, as min dwell time is not set");
        }
    }

    /**
     * Records the fences as current and marks the device inside a geofence, then picks the beacon
     * sleep state: regular if already in a beacon region, otherwise the inside-geofence reset
     * state.
     */
    private void handleGeofenceEntry(final Context context, final GeofenceConfig geofenceConfig,
                                      final State state,
                                      final List<Geofence> geofences,
                                      final Geofence triggeringGeofence,
                                      final UserLocation currentLocation,
                                      final StoreLocation closestLocation) {

        Log.sdkLog.verbose(logTag, "handleGeofenceEntry() - entered");

        LocationManager.getInstance(context).getCurrentGeofences().addAll(geofences);
        state.markInsideGeofence();

        if (State.getInstance().isInBeaconRegion(context)) {
            state.setBeaconSleepState(State.BEACON_SLEEP_STATE.REGULAR_BEACON_SLEEP);
        } else {
            state.setBeaconSleepState(State.BEACON_SLEEP_STATE.INSIDE_GEOFENCE_RESET_BEACON_SLEEP);
        }

        if (geofenceConfig.minDwellTime == 0) // entry is only reported when no min dwell is set
        {
            String locationId = null;
            if (triggeringGeofence != null) {
                locationId = triggeringGeofence.getRequestId();
            } else if (geofences.size() > 0) {
                Geofence geofence = findFirstNonBoundaryGeofence(geofences);
                locationId = geofence.getRequestId();
            } else {
                Log.sdkLog.debug(logTag, "handleGeofenceEntry() - LocationId is null");
            }

            // The location id is chosen in the same order as for dwell: closest triggered fence,
            // then first non-boundary fence.
            LocationNotifyNetTask lnNetTask = new LocationNotifyNetTask();
            lnNetTask.userLocation = currentLocation;
            lnNetTask.locationId = locationId;
            lnNetTask.fromGeofence = true;

            // onNotifyTaskSuccess is called on success; in variant B, onNotifyTaskError is called on fail
            lnNetTask.setOnSuccess(() -> onNotifyTaskSuccess());
            // Only the enabled A/B test's variant B gets the retry-on-error handler, and the retry
            // counter is reset before the task runs so each entry starts with a fresh retry
            // budget.
            AbTestLocationNotifyNetTask abTest = abTestProvider.get();
            if (abTest.isEnabled() && abTest.getVariant() == AbTestBase.TestVariant.VARIANT_B)
            {
                lnNetTask.setOnError(error -> onNotifyTaskError(lnNetTask, error));
                State.getInstance().resetLocationNotifyRetryCount();
            }

            analyticsManager.logEvent("on_location_notify_net_task");
            ExecutorUtil.execute(lnNetTask);
        }
        else //non-zero min dwell. we don't transmit entry event here in this case
        {
            Log.sdkLog.debug(logTag, "handleGeofenceEntry() - not handling here, as min dwell time is set");
        }

    }

    /**
     * Builds debug text from the localized transition name and the request ids; for example, a
     * dwell with minDwellTime 120 on fences 42 and 17 yields the dwell label, then " for 120
     * seconds: 42, 17".
     */
    private String buildTransitionMessage(final Context appContext, final int geoTransition,
                                          final List<Geofence> responseGeofences) {

        final GeofenceConfig config = GeofenceConfig.getInstance(appContext);
        String notification = getTransitionName(appContext, geoTransition);
        // Dwell is detected by comparing against the localized dwell string, not the transition
        // code.
        if (notification.equalsIgnoreCase(appContext.getString(R.string.geofence_transition_dwell)))
            notification = notification + " for " + config.minDwellTime + " seconds";
        ArrayList<String> locationStringList = new ArrayList<>();
        for (Geofence locNbr : responseGeofences) {
            locationStringList.add(locNbr.getRequestId());
        }
        notification += ": " + TextUtils.join(", ", locationStringList);
        return notification;
    }

    private void onNotifyTaskSuccess(){
        analyticsManager.logEvent("on_location_notify_net_task_success");
    }

    /**
     * Each failure uses one unit of the shared retry count and reschedules the same task with a
     * delay of 30 while any count remains; for example, from a count of 3, the first two failures
     * retry and the third logs the error event, giving three attempts in all.
     */
    private void onNotifyTaskError(final LocationNotifyNetTask lnNetTask, M2MError m2MError) {

        final State state = State.getInstance();
        state.decrementLocationNotifyRetryCount();
        if(state.getLocationNotifyRetryCount() > 0) {
            ExecutorUtil.executeDelayed(lnNetTask, 30);
        }
        else {
            analyticsManager.logEvent("on_location_notify_net_task_error");
        }
    }

    /**
     * Same Unit adapter as runGeofenceEntry, used for exit handling.
     */
    private Unit runGeofenceExit(Context context, State state,
                                 List<Geofence> geofences,
                                 Geofence closestLocation, UserLocation currentLocation) {
        handleGeofenceExit(context, state,geofences,closestLocation,currentLocation);

        return null;
    }

    private void handleGeofenceExit(final Context context, final State state,
                                     final List<Geofence> geofences,
                                     final Geofence triggeringGeofence,
                                     final UserLocation currentLocation) {
        Log.sdkLog.verbose(logTag, "handleGeofenceExit() - entered");

        // The exited fences are removed from the shared current set before the beacon sleep state
        // is chosen, so the size check below sees only fences still occupied.
        LocationManager.getInstance(context).getCurrentGeofences().removeAll(geofences);

        if (State.getInstance().isInBeaconRegion(context)) {
            state.setBeaconSleepState(State.BEACON_SLEEP_STATE.REGULAR_BEACON_SLEEP);
        } else {
            // Outside any beacon region, remaining fences keep the inside-geofence reset state;
            // once none are left, sleep switches to decay.
            if (LocationManager.getInstance(context).getCurrentGeofences().size() > 0) {
                state.setBeaconSleepState(State.BEACON_SLEEP_STATE.INSIDE_GEOFENCE_RESET_BEACON_SLEEP);
            } else {
                state.setBeaconSleepState(State.BEACON_SLEEP_STATE.BEACON_SLEEP_DECAY);
            }
        }

        // Exit is always notified, whatever the dwell settings, using the exit variant of the
        // notify task.
        LocationNotifyNetTask lnNetTask = new LocationNotifyExitNetTask();
        lnNetTask.userLocation = currentLocation;
        String locationId = null;
        if (triggeringGeofence != null) {
            locationId = triggeringGeofence.getRequestId();
        } else if (geofences.size() > 0) {
            Geofence geofence = findFirstNonBoundaryGeofence(geofences);
            locationId = geofence.getRequestId();
        } else {
            Log.sdkLog.debug(logTag, "handleGeofenceExit() - LocationId is null");
        }

        lnNetTask.locationId = locationId;
        lnNetTask.fromGeofence = true;
        ExecutorUtil.execute(lnNetTask);
    }

    /**
     * Maps a transition to its device-log event name; any other code keeps "unknow-event".
     */
    private String transitionEventName(final int geoTransition) {
        String eventName = "unknow-event";

        switch (geoTransition) {
        case Geofence.GEOFENCE_TRANSITION_ENTER:
            eventName = "geo-region-entry";
            break;
        case Geofence.GEOFENCE_TRANSITION_EXIT:
            eventName = "geo-region-exit";
            break;
        case Geofence.GEOFENCE_TRANSITION_DWELL:
            eventName = "geo-dwell";
        }
        return eventName;
    }

    /**
     * Returns the first fence whose id is not the boundary id, or null when the list is empty or
     * holds only boundary fences.
     */
    private Geofence findFirstNonBoundaryGeofence(final List<Geofence> geofences)
    {
        for (Geofence geofence : geofences)
        {
            if (geofence.getRequestId().equalsIgnoreCase("m2m-locations-batch-boundary"))
                continue;
            else
                return geofence;
        }
        return null;
    }

    /**
     * Builds a new list without boundary fences, keeping order and leaving the input list
     * unchanged.
     */
    private List<Geofence> filterBoundaryGeofences(final List<Geofence> geofences)
    {
        List<Geofence> result = new ArrayList<>();
        for (Geofence geofence : geofences)
        {
            if (geofence.getRequestId().equalsIgnoreCase("m2m-locations-batch-boundary"))
                continue;
            result.add(geofence);
        }
        return result;
    }


    /**
     * Appends a " Loc:<id>" entry per fence for device logs; an empty list gives an empty string.
     */
    private String describeGeofences(List<Geofence> responseGeofences) {

        StringBuilder infoString = new StringBuilder();
        for (Geofence thisGeofence : responseGeofences)
        {
            infoString.append(" Loc:");
            infoString.append(thisGeofence.getRequestId());
        }

        Log.sdkLog.debug(logTag, "getDeviceLogGeofenceListString() - geofence list: - " + infoString.toString());

        return infoString.toString();
    }


    /**
     * Maps a transition to a localized label, using a generic unknown label for any other code.
     */
    private String getTransitionName(final Context context, final int transition) {
        String result;
        switch (transition) {
        case Geofence.GEOFENCE_TRANSITION_ENTER:
            result = context.getString(R.string.geofence_transition_entered);
            break;
        case Geofence.GEOFENCE_TRANSITION_EXIT:
            result = context.getString(R.string.geofence_transition_exited);
            break;
        case Geofence.GEOFENCE_TRANSITION_DWELL:
            result = context.getString(R.string.geofence_transition_dwell);
            break;
        default:
            result = context.getString(R.string.unknown_geofence_transition);
        }
        return result;
    }

	
}
