package com.sydevex.baseframework.common.database;

import io.realm.Realm;

/**
 * The app's local database (Realm): the search store and the health data. close() drops it, so
 * the next user who signs in starts with an empty one.
 */
public class DatabaseSDKProvider {

    private static final DatabaseSDKProvider INSTANCE = new DatabaseSDKProvider();

    public static DatabaseSDKProvider getInstance() {
        return INSTANCE;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public synchronized void close() {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(Realm::deleteAll);
        }
    }
}
