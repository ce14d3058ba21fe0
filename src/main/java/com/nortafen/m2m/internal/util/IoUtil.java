/*
 * Thin wrappers over Java object serialization that log failures instead of throwing: a failed
 * write only logs, and a failed read logs and returns null.
 */
package com.nortafen.m2m.internal.util;

import com.nortafen.m2m.internal.log.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Writes and reads objects to and from files with Java serialization.
 */
public final class IoUtil {

    private static final String logTag = "inmarket." + IoUtil.class.getSimpleName();

    private IoUtil() {
    }

    public static void writeObject(final File file, final Object object) {
        // FileOutputStream truncates an existing file first, so a write that fails midway can
        // leave it empty or partial.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (IOException e) {
            Log.sdkLog.error(logTag, "writeObject() - could not write " + file + ": " + e);
        }
    }

    /**
     * Returns null when the file can't be read or holds no object that this SDK can load.
     */
    public static Object readObject(final File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Callers must cast the result and check it for null, since every read failure
            // collapses to null.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.sdkLog.error(logTag, "readObject() - could not read " + file + ": " + e);
            return null;
        }
    }
}
