package com.sydevex.baseframework.common.database;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;

import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;

/**
 * The app's local database, kept in memory: the search store and the Realm of health data. They
 * open on first use and close() drops them, so the next user who signs in starts with empty ones.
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

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public synchronized void close() {
        searchData = null;
        getRealm().executeTransaction(Realm::deleteAll);
    }
}
