package com.nortafen.m2m.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.nortafen.m2m.internal.log.Log;

public final class M2MServiceUtil {

    private static final String logTag = "inmarket." + M2MServiceUtil.class.getSimpleName();

    private M2MServiceUtil() {
    }

    /**
     * Asks the PackageManager whether the component has been disabled.
     */
    public static boolean isDisabledComponent(final Context context, final Class<?> component, final String caller) {
        int setting = context.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(context, component));
        // Only the explicit disabled state counts, so a component left in the default state, which
        // defers to the manifest, returns false.
        boolean disabled = setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        if (disabled) {
            Log.sdkLog.debug(logTag, caller + " - " + component.getSimpleName() + " is disabled");
        }
        return disabled;
    }

    public static void logDeviceEvent(final Context context, final String event, final String info) {
        // info is appended right after the closing parenthesis, so callers must supply their own
        // leading separator.
        Log.sdkLog.info(logTag, "device event " + event + " (" + context.getPackageName() + ")" + info);
    }
}
