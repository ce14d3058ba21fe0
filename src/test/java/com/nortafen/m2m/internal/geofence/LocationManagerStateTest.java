/*
 * Checks that LocationManagerState writes all its fields to a file in the cache directory and
 * reads them back, and that a missing or unreadable file leaves the fields as they were.
 * Comparisons use a string built from the getters. This lets objects read back from the file be
 * compared by content with the ones that were saved.
 */
package com.nortafen.m2m.internal.geofence;

import static com.nortafen.m2m.internal.geofence.PlayServicesEvents.location;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.util.IoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerStateTest extends GeofenceTestBase {

    private File stateFile() {
        // The file that saveState writes and restoreState reads.
        return new File(app.getCacheDir(), "LocationManagerState.State.ser");
    }

    private static String describe(final LocationManagerState state) throws ReflectiveOperationException {
        // locationRefreshRetryCount has no getter, so it is read by reflection; the list's
        // toString turns every value into comparable text.
        return Arrays.asList(state.getNetworkRequestedBatchCopy(), state.getLastBoundaryRegion(),
                state.getLastUserLocation(), state.getLastUserSpeed(), state.getLastSuccessfulLocationsRequestedAt(),
                state.getLastSuccessfulLocationsRequestTime(), state.getLocationUpdatesFailingToTriggerFetch(),
                field(LocationManagerState.class, "locationRefreshRetryCount").get(state)).toString();
    }

    @Test
    public void savedStateIsReadBackWhole() throws Exception {
        LocationManagerState state = LocationManagerState.getInstance(app);
        // Every field gets a value different from a fresh state, so any field left out of saving
        // or restoring would change the comparison; 1008 lies 0.0027 degrees, about 300 m, south.
        state.setLastNetworkRequestedBatch(new ArrayList<>(Arrays.asList(new StoreLocation(1013, LAT, LON, 100),
                        new StoreLocation(1008, LAT - 0.0027, LON, 150))))
                .setLastBoundaryRegion(new StoreLocation(-1, LAT, LON, 300))
                .setLastUserLocation(new UserLocation(location(LAT, LON, 2000)))
                .setLastUserSpeed(1.5)
                .setLastSuccessfulLocationsRequestedAt(new UserLocation(location(LAT, LON, 1000)))
                .setLastSuccessfulLocationsRequestTime(1234L)
                .setLocationUpdatesFailingToTriggerFetch(4)
                .setLocationRefreshRetryCount(3)
                .saveState();
        String saved = describe(state);

        // Reading the file directly as a LocationManagerState shows that the whole object is
        // written to it.
        assertEquals(saved, describe((LocationManagerState) IoUtil.readObject(stateFile())));

        // Four fields are changed, then restoreState puts every saved value back.
        state.setLastUserSpeed(9.0).setLocationUpdatesFailingToTriggerFetch(0).setLastBoundaryRegion(null)
                .setLocationRefreshRetryCount(0).restoreState();
        assertEquals(saved, describe(state));

        // A second restoreState on the same instance keeps 9.0 instead of returning to the saved
        // 1.5.
        state.setLastUserSpeed(9.0).restoreState();
        assertEquals(9.0, state.getLastUserSpeed(), 0);
    }

    @Test
    public void missingOrUnreadableFileLeavesTheFieldsAndIsLogged() throws Exception {
        LocationManagerState state = LocationManagerState.getInstance(app).setLastUserSpeed(2.5);
        // No state has been saved in this test, so the restore finds no file and the speed stays
        // 2.5.
        state.restoreState();
        assertEquals(2.5, state.getLastUserSpeed(), 0);

        // Text that is not a serialized object makes the read fail; the restore logs this under
        // IoUtil and leaves 2.5 in place.
        Files.write(stateFile().toPath(), "not a saved state".getBytes());
        state.restoreState();

        assertEquals(2.5, state.getLastUserSpeed(), 0);
        assertTrue(ShadowLog.getLogsForTag("inmarket.IoUtil").stream()
                .anyMatch(item -> item.msg.startsWith("readObject() - could not read")));
    }
}
