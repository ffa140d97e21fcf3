package com.sydevex.baseframework.model.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ArchitectureApplication;

/**
 * Objects kept on the device, one of each class, under the class's name.
 */
public class CacheUtils {

    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The object of the class last kept, or null.
     */
    public <T> T read(Class<T> type) {
        String json = ArchitectureApplication.getContext().getSharedPreferences("cache_utils", Context.MODE_PRIVATE)
                .getString(type.getName(), null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
