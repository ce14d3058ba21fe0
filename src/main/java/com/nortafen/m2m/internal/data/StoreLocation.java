/*
 * Immutable, serializable circle with an id. It is used both for stores returned by the server and
 * for the boundary region the location manager builds with id -1.
 */
package com.nortafen.m2m.internal.data;

import java.io.Serializable;

/**
 * A store, or the boundary region of a batch of stores: a circle of radius metres.
 */
public class StoreLocation implements Serializable {

    /**
     * A fixed version id keeps saved instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private final long id;
    private final double latitude;
    private final double longitude;
    private final float radius;

    public StoreLocation(final long id, final double latitude, final double longitude, final float radius) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public String toString() {
        return "StoreLocation " + id + " (" + latitude + "," + longitude + " r=" + radius + ")";
    }
}
