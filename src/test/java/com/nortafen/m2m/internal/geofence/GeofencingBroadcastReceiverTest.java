/*
 * Drives GeofencingBroadcastReceiver with packed geofence events. Each test checks the notifies
 * the server records, the fences LocationManager holds, and the State flags. Every broadcast in a
 * test carries a later timestamp than the one before, because the location handler treats an
 * unchanged timestamp differently. Results can be read as soon as broadcast returns, since it runs
 * the queued work first.
 */
package com.nortafen.m2m.internal.geofence;

import static com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_DWELL;
import static com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER;
import static com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_EXIT;
import static com.nortafen.m2m.internal.geofence.PlayServicesEvents.location;
import static com.nortafen.m2m.internal.geofence.PlayServicesEvents.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.nortafen.m2m.internal.State;
import com.nortafen.m2m.internal.State.BEACON_SLEEP_STATE;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestLocationNotifyNetTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GeofencingBroadcastReceiverTest extends GeofenceTestBase {

    /**
     * distinct keeps one id per fence even when the list holds a fence more than once.
     */
    private List<String> currentFenceIds() {
        return LocationManager.getInstance(app).getCurrentGeofences().stream()
                .map(Geofence::getRequestId).distinct().collect(Collectors.toList());
    }

    /**
     * Matches by substring over every line logged under the tag since the test began or since the
     * last ShadowLog.clear.
     */
    private static boolean logged(final String tag, final String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void entryNotifiesServerOfClosestTriggeredStore() {
        // The boundary enter at the stores' centre fetches the store batch, so the store fences
        // below have stored locations to compare.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 1000), BOUNDARY);

        // Both fences trigger together, but only 1013, at the user's exact position, is notified;
        // 1008 lies 300 m south.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 2000), "1008", "1013");

        assertEquals(Arrays.asList("/location/notify 1013 200"), notifies());
        Map<String, String> notify = server.notifies.get(0);
        assertEquals("40.75", notify.get("latitude"));
        assertEquals("-73.99", notify.get("longitude"));
        assertEquals("true", notify.get("from_geofence"));
        assertEquals(Arrays.asList("1008", "1013"), currentFenceIds());
        assertTrue(State.getInstance().isInsideGeofence());
        assertEquals(BEACON_SLEEP_STATE.INSIDE_GEOFENCE_RESET_BEACON_SLEEP, State.getInstance().getBeaconSleepState());
    }

    @Test
    public void entryKeepsRegularSleepInBeaconRegionAndLeavesNotifyToDwellWhenMinDwellIsSet() {
        // The beacon-region flag keeps the sleep state regular on entry, and a minimum dwell of
        // 300 leaves the notify to the dwell event, so entry sends none.
        prefs().edit().putBoolean("in_beacon_region", true).putInt("min_dwell_time", 300).apply();

        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 1000), "1013");

        assertEquals(BEACON_SLEEP_STATE.REGULAR_BEACON_SLEEP, State.getInstance().getBeaconSleepState());
        assertTrue(State.getInstance().isInsideGeofence());
        assertEquals(0, notifies().size());
    }

    @Test
    public void dwellNotifiesOnlyWhenMinDwellIsSet() {
        // Without min_dwell_time a dwell sends nothing; once it is set to 300, the same dwell
        // sends one notify.
        broadcast(GEOFENCE_TRANSITION_DWELL, location(LAT, LON, 1000), "1013");
        assertEquals(0, notifies().size());

        prefs().edit().putInt("min_dwell_time", 300).apply();
        broadcast(GEOFENCE_TRANSITION_DWELL, location(LAT, LON, 2000), "1013");
        assertEquals(Arrays.asList("/location/notify 1013 200"), notifies());
    }

    @Test
    public void exitRemovesFencesDecaysSleepWhenNoneRemainAndNotifies() {
        // Entering two fences notifies only the closer one, 1013.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 1000), "1013", "1008");

        // Exiting one of two fences keeps the reset sleep state because a fence remains. The
        // second exit empties the list and starts decay. Each exit sends its own notify-exit,
        // including one for 1008, which was never notified on entry.
        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 2000), "1013");
        assertEquals(Arrays.asList("1008"), currentFenceIds());
        assertEquals(BEACON_SLEEP_STATE.INSIDE_GEOFENCE_RESET_BEACON_SLEEP, State.getInstance().getBeaconSleepState());

        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 3000), "1008");
        assertEquals(0, currentFenceIds().size());
        assertEquals(BEACON_SLEEP_STATE.BEACON_SLEEP_DECAY, State.getInstance().getBeaconSleepState());
        assertEquals(Arrays.asList("/location/notify 1013 200", "/location/notify-exit 1013 200",
                "/location/notify-exit 1008 200"), notifies());
    }

    /** Refused notifies of the store 9999, which the server doesn't know, after each 30 s step. */
    private int[] refusalsEvery30Seconds() {
        // 9999 is not in stores.csv, so the server refuses its notify with 400.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 1000), "9999");
        int[] counts = new int[4];
        for (int step = 0; step < counts.length; step++) {
            // The count is read before each 30 s advance, so counts[k] is the total after k times
            // 30 s; idleFor fires delayed retries on the main looper and settle runs what they
            // start.
            counts[step] = notifies().size();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            settle();
        }
        return counts;
    }

    @Test
    public void refusedNotifyIsRetriedThreeTimesInAllOnlyInVariantB() {
        // Default variant: one notify and no retries over 90 s.
        assertEquals(Arrays.toString(new int[] {1, 1, 1, 1}), Arrays.toString(refusalsEvery30Seconds()));

        server.notifies.clear();
        // Recorded notifies are cleared so the second run counts from zero; the SDK's state and
        // the log are kept.
        prefs().edit().putBoolean(AbTestLocationNotifyNetTask.NAME + "_enabled", true)
                .putString(AbTestLocationNotifyNetTask.NAME + "_variant", "VARIANT_B").apply();
        // Because the log was not cleared, this shows that the default run logged no net-task
        // error.
        assertFalse(logged("inmarket.AnalyticsManager", "on_location_notify_net_task_error"));
        // In VARIANT_B the refused notify is sent again at 30 s and at 60 s, giving totals of 1, 2
        // and 3, and nothing more by 90 s.
        assertEquals(Arrays.toString(new int[] {1, 2, 3, 3}), Arrays.toString(refusalsEvery30Seconds()));
        assertTrue(notifies().stream().allMatch("/location/notify 9999 400"::equals));
        assertTrue(logged("inmarket.AnalyticsManager", "on_location_notify_net_task_error"));
    }

    @Test
    public void withoutPermissionEntryAndExitWaitUntilGrantedWhileDwellDoesNot() {
        // The dwell ignores the missing permission and notifies 1008 at once, while the enter and
        // exit of 1013 are held, so the inside flag stays false.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        prefs().edit().putInt("min_dwell_time", 300).apply();
        broadcast(GEOFENCE_TRANSITION_DWELL, location(LAT, LON, 1000), "1008");
        prefs().edit().putInt("min_dwell_time", 0).apply();
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 2000), "1013");
        broadcast(GEOFENCE_TRANSITION_EXIT, location(LAT, LON, 3000), "1013");
        assertEquals(Arrays.asList("/location/notify 1008 200"), notifies());
        assertFalse(State.getInstance().isInsideGeofence());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Once the permission is granted, this next event runs the held enter and exit in the
        // order they came, so their notifies follow the earlier dwell notify.
        broadcast(GEOFENCE_TRANSITION_ENTER, location(LAT, LON, 4000), BOUNDARY);

        assertEquals(Arrays.asList("/location/notify 1008 200", "/location/notify 1013 200",
                "/location/notify-exit 1013 200"), notifies());
        assertTrue(State.getInstance().isInsideGeofence());
    }

    @Test
    public void errorEventUnknownTransitionAndDisabledReceiverReachNothing() {
        // The receiver treats 1000 as an error code: it logs the not-available message and stores
        // no user location.
        Intent errorEvent = new Intent(app, GeofencingBroadcastReceiver.class)
                .putExtra("gms_error_code", 1000);
        app.sendBroadcast(errorEvent);
        settle();
        assertTrue(logged("inmarket.GeofencingBroadcastReceiver", "Geofence service is not available now"));
        assertEquals(null, LocationManagerState.getInstance(app).getLastUserLocation());

        prefs().edit().putInt("location_update_mode", 1).apply();
        // 99 is not one of the three transitions this file sends; the receiver logs it as invalid
        // and holds no fences afterwards.
        broadcast(99, location(LAT, LON, 1000), "1013");
        assertTrue(logged("inmarket.GeofencingBroadcastReceiver", "Invalid geofence transition type"));
        assertEquals(0, LocationManager.getInstance(app).getCurrentGeofences().size());

        ShadowLog.clear();
        State.getInstance().setContext(null);
        app.getPackageManager().setComponentEnabledSetting(new ComponentName(app, GeofencingBroadcastReceiver.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        // Calling onReceive directly reaches the receiver even though its component is disabled;
        // the missing analytics line and zero notifies show that it did no work.
        new GeofencingBroadcastReceiver().onReceive(app, new Intent(app, GeofencingBroadcastReceiver.class));
        assertFalse(logged("inmarket.AnalyticsManager", "geo_fencing_on_receive"));
        assertEquals(0, notifies().size());
    }
}
