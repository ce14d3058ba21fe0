/*
 * Injection helper that assigns an AnalyticsManager directly to a LocationUpdatedHandler's
 * package-visible field.
 */
package com.nortafen.m2m.internal.geofence;

import com.nortafen.m2m.internal.analytics.AnalyticsManager;

public final class LocationUpdatedHandler_MembersInjector {


  public static void injectAnalyticsManager(LocationUpdatedHandler instance, AnalyticsManager analyticsManager)
  {
    instance.analyticsManager = analyticsManager;
  }


}
