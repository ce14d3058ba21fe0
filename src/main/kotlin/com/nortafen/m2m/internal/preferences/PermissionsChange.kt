/*
 * Defers location-dependent blocks until ACCESS_FINE_LOCATION is granted, using one process-wide
 * queue shared by every caller.
 */
package com.nortafen.m2m.internal.preferences

import android.Manifest
import android.content.pm.PackageManager
import com.nortafen.m2m.internal.State

/**
 * Runs the work that needs the location permission once the app holds it.
 */
class PermissionsChange {
    companion object {
        private val waiting = mutableListOf<() -> Unit>()

        /**
         * Runs the block now when ACCESS_FINE_LOCATION is granted; otherwise holds it, and runs
         * the held blocks in order at the next call made while it is granted.
         */
        fun runWhenPermitted(block: () -> Unit) {
            val context = State.getInstance().context
            // A missing context in State counts as not granted, so the block is held.
            val granted = context != null && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            val toRun = synchronized(waiting) {
                waiting.add(block)
                // This returns from runWhenPermitted itself, leaving the block in the queue.
                if (!granted) return
                // The queue is copied and cleared under the lock and run outside it, so a block
                // that calls runWhenPermitted adds to the emptied queue, not to the list being
                // run.
                waiting.toList().also { waiting.clear() }
            }
            toRun.forEach { it() }
        }
    }
}
