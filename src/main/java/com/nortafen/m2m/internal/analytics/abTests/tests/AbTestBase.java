/*
 * Base for A/B tests whose switch and variant are read fresh from the SDK preferences on every
 * call, keyed by the test's name. A change to the preferences therefore takes effect without
 * rebuilding the test object.
 */
package com.nortafen.m2m.internal.analytics.abTests.tests;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortafen.m2m.internal.State;

/**
 * An A/B test, switched on and given its variant in the SDK preferences under its name:
 * {@code <name>_enabled} and {@code <name>_variant}. A test is disabled, in VARIANT_A, until set.
 */
public abstract class AbTestBase {

    public enum TestVariant {
        VARIANT_A, VARIANT_B
    }

    private final Context context;
    private final String name;

    protected AbTestBase(final Context context, final String name) {
        this.context = context;
        this.name = name;
    }

    public boolean isEnabled() {
        return preferences().getBoolean(name + "_enabled", false);
    }

    public TestVariant getVariant() {
        // The stored string must match an enum constant exactly, or valueOf throws
        // IllegalArgumentException.
        return TestVariant.valueOf(preferences().getString(name + "_variant", TestVariant.VARIANT_A.name()));
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(State.PREFERENCES, Context.MODE_PRIVATE);
    }
}
