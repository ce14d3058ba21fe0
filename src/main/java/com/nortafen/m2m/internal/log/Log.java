/*
 * Static logging facade whose two Logger instances differ only in name. Every level maps straight
 * to the matching android.util.Log call, with no filtering or level checks.
 */
package com.nortafen.m2m.internal.log;

/**
 * The SDK's two logs, both written to android.util.Log: sdkLog for the SDK's own workings and
 * publicLog for what an app developer is meant to see.
 */
public final class Log {

    public static final Logger sdkLog = new Logger();
    public static final Logger publicLog = new Logger();

    private Log() {
    }

    /**
     * Writes at verbose level, the same as Logger.verbose, without going through either logger.
     */
    public static void trace(final String tag, final String msg) {
        android.util.Log.v(tag, msg);
    }

    public static final class Logger {

        private Logger() {
        }

        public void verbose(final String tag, final String msg) {
            android.util.Log.v(tag, msg);
        }

        public void debug(final String tag, final String msg) {
            android.util.Log.d(tag, msg);
        }

        public void info(final String tag, final String msg) {
            android.util.Log.i(tag, msg);
        }

        public void error(final String tag, final String msg) {
            android.util.Log.e(tag, msg);
        }
    }
}
