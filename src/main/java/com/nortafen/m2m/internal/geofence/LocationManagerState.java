package com.nortafen.m2m.internal.geofence;

import android.content.Context;

import com.nortafen.m2m.internal.data.StoreLocation;
import com.nortafen.m2m.internal.data.UserLocation;
import com.nortafen.m2m.internal.log.Log;
import com.nortafen.m2m.internal.util.IoUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/* 
 *   LocationManagerState is used to maintain the state between LocationUpdatedHandler instances so that
 *   multiple instances share state via a file in the app's cache directory
 *   
 */
public class LocationManagerState implements Serializable
{
    private static final long serialVersionUID          = -1456498832982377124L;
    /**
     * The file lives in the cache directory. Renaming it means previously saved state is no longer
     * found.
     */
    private static String     stateFileName             = "LocationManagerState.State.ser";
    /**
     * Transient fields are not written to the file. lastFileModifiedTime starts at 0 on every new
     * instance.
     */
    private transient Context context                   = null;
    private transient long    lastFileModifiedTime      = 0;
    private static String                 logTag        = "inmarket." +
        LocationManagerState.class.getSimpleName();
    private StoreLocation lastBoundaryRegion            = null;
    /**
     * 300 is only an initial capacity, not a limit.
     */
    private ArrayList<StoreLocation> lastNetworkRequestedBatch  = new ArrayList<StoreLocation>(300);
    private UserLocation  lastUserLocation              = null; //the last reported user location
    private Double        lastUserSpeed                 = null;
    private UserLocation  lastSuccessfulLocationsRequestedAt= null; //last location from which we requested the location list from the server
    private Long          lastSuccessfulLocationsRequestTime= 0l; //timestamp when we successfully requested the location list
    private Integer locationUpdatesFailingToTriggerFetch= 0; //keeps track of the how many location updates fail to trigger a fetch of locations
    private Integer locationRefreshRetryCount           = 0; //keeps track of the count of failed attempts at refreshing locations
    private ReadWriteLock readWriteLock;
    private static LocationManagerState instance        = null;

    private LocationManagerState(final Context context)
    {
        this.context =     context;
        readWriteLock = new ReentrantReadWriteLock();
    }
    
    /**
     * returns the Singleton inmarket state for live data manipulation
     * 
     * @param context
     *            - the app context
     */
    public synchronized static LocationManagerState getInstance(final Context context)
    {
        // The first call creates the instance and loads it from disk. Later calls only replace the
        // context, which saveState and restoreState use to find the cache directory.
        if (instance == null)
        {
        	instance = new LocationManagerState(context);
        	instance.restoreState();
        }
        instance.context = context; //make sure we have the latest context
        return instance;
    }

    /**
     * saves the current Inmarket State to a file
     */
    public synchronized void saveState()
    {
        // Serializes all non-transient fields. StoreLocation, UserLocation and their contents must
        // be Serializable for the write to succeed.
        IoUtil.writeObject(new File(context.getCacheDir(),
                stateFileName), this);
    }
    
    /**
     *  returns a thread safe copy of the last network requested locations batch, even if the original list changes during iteration
     * @return thread safe copy
     */
    public synchronized ArrayList<StoreLocation> getNetworkRequestedBatchCopy(){
       // Only the list is new; the StoreLocation elements are shared with the state.
       return new ArrayList<StoreLocation>(lastNetworkRequestedBatch);
    }

    /**
     * restores the Singleton Inmarket State from a file
     */
    public synchronized void restoreState()
    {

        // The write lock is held across the whole file read, in addition to the instance monitor.
        readWriteLock.writeLock().lock();
        try
        {
            File stateFile = new File(context.getCacheDir(), stateFileName);
            // A missing file leaves the in-memory fields untouched.
            if (!stateFile.exists())
            {
                Log.sdkLog.verbose(logTag, "restore() - state file does not exist, so returning");
                return;
            }
            if (stateFile.lastModified() == lastFileModifiedTime)
            {
                Log.sdkLog.verbose(logTag,
                    "restore() - file modified time has not changed, so will not reload");
                return;
            }

            LocationManagerState stateFromDisk = (LocationManagerState) IoUtil
                .readObject(stateFile);
            // A null read leaves the current fields as they are.
            if (stateFromDisk != null)
            {

                Log.sdkLog.verbose(logTag,
                    "restore() - successfully loaded last state; copying to current");

                // Every persisted field is replaced at once, so in-memory changes not yet saved
                // are overwritten.
                this.lastBoundaryRegion = stateFromDisk.lastBoundaryRegion;
                // we don't want to have multiple instances of location
                // manager have a different set of locations
                this.lastNetworkRequestedBatch = stateFromDisk.lastNetworkRequestedBatch;
                this.lastUserLocation = stateFromDisk.lastUserLocation;
                this.lastUserSpeed = stateFromDisk.lastUserSpeed;
                this.lastSuccessfulLocationsRequestedAt = stateFromDisk.lastSuccessfulLocationsRequestedAt;
                this.lastSuccessfulLocationsRequestTime = stateFromDisk.lastSuccessfulLocationsRequestTime;
                this.locationUpdatesFailingToTriggerFetch   = stateFromDisk.locationUpdatesFailingToTriggerFetch;
                this.locationRefreshRetryCount         = stateFromDisk.locationRefreshRetryCount;
                this.lastFileModifiedTime              = stateFile.lastModified();
            }
        } finally
        {
            readWriteLock.writeLock().unlock();
        }
    }

    /**
     * Setters return this so callers can chain saveState(); they do not persist anything
     * themselves.
     */
    public synchronized LocationManagerState setLastBoundaryRegion(
            final StoreLocation lastBoundaryRegion)
    {
        this.lastBoundaryRegion = lastBoundaryRegion;
        return this;
    }

    public synchronized LocationManagerState setLastNetworkRequestedBatch(
            final ArrayList<StoreLocation> lastNetworkRequestedBatch)
    {
        this.lastNetworkRequestedBatch = lastNetworkRequestedBatch;
        return this;
    }
    
    public synchronized LocationManagerState setLastSuccessfulLocationsRequestTime(final long lastSuccessfulLocationsRequestTime)
    {
        this.lastSuccessfulLocationsRequestTime  = lastSuccessfulLocationsRequestTime;
        return this;
    }

    public synchronized LocationManagerState setLastSuccessfulLocationsRequestedAt(
            final UserLocation lastSuccessfulLocationsRequestedAt)
    {
        this.lastSuccessfulLocationsRequestedAt = lastSuccessfulLocationsRequestedAt;
        return this;
    }

    public synchronized LocationManagerState setLastUserLocation(
            final UserLocation lastUserLocation)
    {
        this.lastUserLocation = lastUserLocation;
        return this;
    }

    public synchronized LocationManagerState setLastUserSpeed(
            final Double lastUserSpeed)
    {
        this.lastUserSpeed = lastUserSpeed;
        return this;
    }

    public synchronized LocationManagerState setLocationRefreshRetryCount(
            final Integer locationRefreshRetryCount)
    {
        this.locationRefreshRetryCount = locationRefreshRetryCount;
        return this;
    }

    public synchronized LocationManagerState setLocationUpdatesFailingToTriggerFetch(
            final Integer locationUpdatesFailingToTriggerFetch)
    {
        this.locationUpdatesFailingToTriggerFetch = locationUpdatesFailingToTriggerFetch;
        return this;
    }
    
    public StoreLocation getLastBoundaryRegion() {
        return lastBoundaryRegion;
    }
    
    public long getLastSuccessfulLocationsRequestTime(){
        return lastSuccessfulLocationsRequestTime;
    }

    public UserLocation getLastSuccessfulLocationsRequestedAt() {
        return lastSuccessfulLocationsRequestedAt;
    }

    public UserLocation getLastUserLocation() {
        return lastUserLocation;
    }
    
    
    public Double getLastUserSpeed(){
        return lastUserSpeed;
    }
    
    public Integer getLocationUpdatesFailingToTriggerFetch(){
        return locationUpdatesFailingToTriggerFetch;
    }

    /**
     * Exposes the same lock that restoreState takes, so callers can coordinate with a reload.
     */
    public ReadWriteLock getReadWriteLock() {
        return readWriteLock;
    }

}
