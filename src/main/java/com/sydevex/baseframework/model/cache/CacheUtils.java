/*
 * Stores one object per class as a JSON file under the app's files directory, named after the
 * class's full name. Both methods are synchronized on the single instance, so within the process a
 * read never interleaves with a write. I/O failures are logged, not thrown.
 */
package com.sydevex.baseframework.model.cache;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Keeps one object of each class in the app's files, as JSON, across starts.
 */
public class CacheUtils {

    private static final CacheUtils INSTANCE = new CacheUtils();
    private static final Gson GSON = new Gson();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void write(Object value) {
        // The file is chosen by the runtime class, so a subclass object goes to the subclass's
        // file and a read of the parent class won't find it.
        File file = file(value.getClass());
        try {
            file.getParentFile().mkdirs();
            // Files.write truncates an existing file, so each write replaces the previous object
            // of that class.
            Files.write(file.toPath(), GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            CLog.e("cache write " + file + ": " + e);
        }
    }

    /**
     * The object of the class that was written last, or null.
     */
    public synchronized <T> T read(Class<T> type) {
        File file = file(type);
        if (!file.exists()) {
            return null;
        }
        try {
            // Gson throws a RuntimeException on malformed JSON. It is caught below, so a corrupt
            // file reads as null, just like a missing one.
            return GSON.fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
        } catch (IOException | RuntimeException e) {
            CLog.e("cache read " + file + ": " + e);
            return null;
        }
    }

    private static File file(Class<?> type) {
        return new File(ArchitectureApplication.getContext().getFilesDir(), "cache/" + type.getName());
    }
}
