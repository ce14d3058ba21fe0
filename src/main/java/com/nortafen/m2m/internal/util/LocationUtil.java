/*
 * Measures distances between user and store coordinates with Android's Location.distanceBetween,
 * converts speeds from metres per second to miles per hour, and turns Play services geofence
 * status codes into localized messages. Both public distance methods only unpack latitude and
 * longitude into one private helper, so they return the same metric result for the same points.
 */
package com.nortafen.m2m.internal.util;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.GeofenceStatusCodes;
import com.nortafen.m2m.R;
import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;

public final class LocationUtil {

    /**
     * 3600 seconds per hour over 1609.344 metres per mile, about 2.2369; 10 m/s becomes about
     * 22.37 mph.
     */
    private static final double MILES_PER_HOUR_PER_METRE_PER_SECOND = 3600 / 1609.344;

    private LocationUtil() {
    }

    /**
     * Three known status codes get their own string resources; every other code falls to the
     * formatted unknown-error string, with the code passed as its argument.
     */
    public static String getGeofenceErrorString(final Context context, final int errorCode) {
        switch (errorCode) {
        case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
            return context.getString(R.string.geofence_not_available);
        case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
            return context.getString(R.string.geofence_too_many_geofences);
        case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
            return context.getString(R.string.geofence_too_many_pending_intents);
        default:
            return context.getString(R.string.unknown_geofence_error, errorCode);
        }
    }

    /** Metres between two user locations. */
    public static double distanceBetween(final UserLocation from, final UserLocation to) {
        return distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    /** Metres from a user location to the centre of a store. */
    public static double distanceTo(final UserLocation from, final StoreLocation to) {
        return distance(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    public static double toMilesPerHour(final double metersPerSecond) {
        return metersPerSecond * MILES_PER_HOUR_PER_METRE_PER_SECOND;
    }

    private static double distance(final double lat1, final double lon1, final double lat2, final double lon2) {
        float[] results = new float[1];
        // With a one-element array Location.distanceBetween fills in only the distance in metres;
        // a longer array would also receive bearings.
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        // The float is widened to double, so the result keeps only float precision.
        return results[0];
    }
}
