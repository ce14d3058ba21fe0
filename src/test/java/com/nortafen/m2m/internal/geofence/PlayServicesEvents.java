/*
 * Builds geofences and locations and broadcasts them to GeofencingBroadcastReceiver in the intent
 * layout Play services uses. send packs each fence into parcel bytes and sets the error code,
 * transition and triggering location as extras. It then calls settle, which runs queued work on
 * every looper, so callers can check results as soon as send returns.
 */
package com.nortafen.m2m.internal.geofence;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Plays Play services' part under Robolectric: delivers geofence events to the SDK's receiver
 * the way Play services packs them, then lets the work they start finish.
 */
public final class PlayServicesEvents {

    private PlayServicesEvents() {
    }

    public static Geofence fence(final String id, final double latitude, final double longitude, final float radius) {
        // Tests still send dwell events for these fences, since the event carries its own
        // transition.
        return new Geofence.Builder().setRequestId(id)
                .setCircularRegion(latitude, longitude, radius)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }

    public static Location location(final double latitude, final double longitude, final long time) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // This time is the timestamp the SDK compares between updates; tests pass small increasing
        // values.
        location.setTime(time);
        return location;
    }

    public static void send(final Context context, final int transition, final Location location,
                            final Geofence... triggered) {
        ArrayList<byte[]> fences = new ArrayList<>();
        for (Geofence fence : triggered) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) fence).writeToParcel(parcel, 0);
            fences.add(parcel.marshall());
            parcel.recycle();
        }
        // An error code of -1 sends the event down the normal transition path; the receiver test
        // sends 1000 instead to reach the error path.
        context.sendBroadcast(new Intent(context, GeofencingBroadcastReceiver.class)
                .putExtra("gms_error_code", -1)
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location));
        settle();
    }

    /** Runs what the main thread and the background threads have queued until all are idle. */
    public static void settle() {
        // Work run on one looper can post more work to another, so five rounds are made; anything
        // still being posted after the fifth round stays queued.
        for (int round = 0; round < 5; round++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Loopers whose thread has ended are skipped.
                if (looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
        }
    }
}
