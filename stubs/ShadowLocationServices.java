/*
 * Fences live in one static map that every client the shadow returns, and every test, shares, so
 * they persist until clear() or a removal drops them.
 */
package stubs;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for Play services' geofencing service, which is not here: a Robolectric shadow of
 * LocationServices whose geofencing client keeps the fences added, by request id, and drops those
 * removed, answering each call with a completed task. It sends no transitions. Wired for every
 * Robolectric run in src/test/resources/robolectric.properties.
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    private static final Map<String, Geofence> fences = new LinkedHashMap<>();

    @Implementation
    public static GeofencingClient getGeofencingClient(final Context context) {
        return new GeofencingClient() {
            @Override
            public Task<Void> addGeofences(final GeofencingRequest request, final PendingIntent pendingIntent) {
                synchronized (fences) {
                    for (Geofence fence : request.getGeofences()) {
                        fences.put(fence.getRequestId(), fence);
                    }
                }
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> removeGeofences(final PendingIntent pendingIntent) {
                // Ignores the PendingIntent and drops every fence held, whereas Play services
                // removes only the fences registered with that PendingIntent.
                clear();
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> removeGeofences(final List<String> requestIds) {
                synchronized (fences) {
                    fences.keySet().removeAll(requestIds);
                }
                return Tasks.forResult(null);
            }

            @Override
            public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
                return null;
            }
        };
    }

    /** The request ids of the fences held, in the order they were added. */
    public static List<String> requestIds() {
        synchronized (fences) {
            return new ArrayList<>(fences.keySet());
        }
    }

    /** Drops every fence, so that a test starts with none. */
    public static void clear() {
        synchronized (fences) {
            fences.clear();
        }
    }
}
