/*
 * Lazily starts one background looper thread and posts tasks to it, so work runs one task at a
 * time in post order. Delayed tasks join the same queue when they fall due.
 */
package com.nortafen.m2m.internal.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs the SDK's background work, in order, on one thread.
 */
public final class ExecutorUtil {

    private static Handler handler;

    private ExecutorUtil() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("m2m-executor");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void execute(final Runnable task) {
        handler().post(task);
    }

    public static void executeDelayed(final Runnable task, final int seconds) {
        // Seconds are widened to long before multiplying, so large values do not overflow int.
        handler().postDelayed(task, seconds * 1000L);
    }
}
