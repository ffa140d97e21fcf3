package com.sydevex.baseframework.common.database;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's local database, kept in memory: it opens on first use and close() drops it, so the
 * next user who signs in starts with an empty one.
 */
public class DatabaseSDKProvider {

    private static final DatabaseSDKProvider INSTANCE = new DatabaseSDKProvider();
    private Map<String, SearchDataRealmModel> searchData;

    public static DatabaseSDKProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The search store, by entry id.
     */
    public synchronized Map<String, SearchDataRealmModel> getSearchData() {
        if (searchData == null) {
            searchData = new LinkedHashMap<>();
        }
        return searchData;
    }

    public synchronized void close() {
        searchData = null;
    }
}
