/*
 * Static setters that assign a GeofencingBroadcastReceiver's injected fields, the Lazy A/B test
 * provider and the AnalyticsManager, with one field per method.
 */
package com.nortafen.m2m.internal.geofence;

import com.nortafen.m2m.internal.analytics.AnalyticsManager;
import com.nortafen.m2m.internal.analytics.abTests.tests.AbTestLocationNotifyNetTask;

import dagger.Lazy;

public final class GeofencingBroadcastReceiver_MembersInjector {


  public static void injectAbTestProvider(GeofencingBroadcastReceiver instance, Lazy<AbTestLocationNotifyNetTask> abTestProvider)
  {
    instance.abTestProvider = abTestProvider;
  }

  public static void injectAnalyticsManager(GeofencingBroadcastReceiver instance, AnalyticsManager analyticsManager)
  {
    instance.analyticsManager = analyticsManager;
  }


}
