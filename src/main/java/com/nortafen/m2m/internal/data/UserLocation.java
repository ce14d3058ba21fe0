/*
 * Immutable, serializable snapshot of a position and its time, built either from an Android
 * Location or as a copy of another snapshot.
 */
package com.nortafen.m2m.internal.data;

import android.location.Location;

import java.io.Serializable;

/**
 * Where the user was, and when (ms since the epoch).
 */
public class UserLocation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final double latitude;
    private final double longitude;
    /**
     * Boxed, but the Location constructor always autoboxes a primitive time, so it is never null
     * on that path.
     */
    private final Long timestamp;

    public UserLocation(final Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.timestamp = location.getTime();
    }

    public UserLocation(final UserLocation location) {
        this.latitude = location.latitude;
        this.longitude = location.longitude;
        // Shares the same boxed Long, which is immutable.
        this.timestamp = location.timestamp;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "UserLocation (" + latitude + "," + longitude + " at " + timestamp + ")";
    }
}
