/*
 * Binds the A/B test base to a fixed name, so its preference keys are that name followed by
 * _enabled and _variant.
 */
package com.nortafen.m2m.internal.analytics.abTests.tests;

import android.content.Context;

/**
 * Variant B retries a location notify that failed.
 */
public class AbTestLocationNotifyNetTask extends AbTestBase {

    public static final String NAME = "ab_test_location_notify_net_task";

    public AbTestLocationNotifyNetTask(final Context context) {
        super(context, NAME);
    }
}
