/*
 * Keeps one M2MComponent per process and uses it to fill dependencies into the geofence receiver
 * and the location handler. The first getComponent call builds the component from the application
 * context, and later calls return that same instance. As a result, the receiver and the handler
 * always share one AnalyticsManager, and the receiver also gets a provider for the A/B test
 * object.
 */
package com.nortafen.m2m.internal.di

import android.content.Context
import com.nortafen.m2m.internal.analytics.AnalyticsManager
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestLocationNotifyNetTask
import com.nortafen.m2m.internal.geofence.GeofencingBroadcastReceiver
import com.nortafen.m2m.internal.geofence.GeofencingBroadcastReceiver_MembersInjector
import com.nortafen.m2m.internal.geofence.LocationUpdatedHandler
import com.nortafen.m2m.internal.geofence.LocationUpdatedHandler_MembersInjector

/**
 * Hands out the SDK's dependency component, one per process.
 */
class ComponentManager {
    companion object {
        private var component: M2MComponent? = null

        /**
         * Synchronized so that two threads asking at once cannot build two components; the context
         * passed on the first call decides the one the component keeps.
         */
        @Synchronized
        fun getComponent(context: Context): M2MComponent =
            component ?: M2MComponent(context.applicationContext).also { component = it }
    }
}

/**
 * Holds the SDK's shared objects and injects them into the classes that ask for them.
 */
class M2MComponent(context: Context) {
    private val analyticsManager = AnalyticsManager()
    /**
     * Built on first use rather than with the component: the receiver is handed a lambda, so the
     * object is created only when the receiver calls it, and each later call returns that same
     * instance.
     */
    private val abTestLocationNotifyNetTask by lazy { AbTestLocationNotifyNetTask(context) }

    fun inject(receiver: GeofencingBroadcastReceiver) {
        GeofencingBroadcastReceiver_MembersInjector.injectAnalyticsManager(receiver, analyticsManager)
        GeofencingBroadcastReceiver_MembersInjector.injectAbTestProvider(receiver) { abTestLocationNotifyNetTask }
    }

    fun inject(handler: LocationUpdatedHandler) {
        LocationUpdatedHandler_MembersInjector.injectAnalyticsManager(handler, analyticsManager)
    }
}
