/*
 * Keeps searchable apps and activities in a Realm table keyed by type name plus numeric id, and
 * counts how often each entry is opened. saveActList and saveAppList pass each item to save, which
 * runs one transaction per item and either inserts a new row or only renames an existing one, so
 * its openCount survives. logOpen expects that same composed key. The public methods are static
 * synchronized, so they all lock on the class, and save is reached only through the two list
 * methods.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.model.privilege.Privilege;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's search store, in the local database: the apps and activities last seen, by id, and how
 * often each was opened.
 */
public class RTCSearchDBUtil {

    public static synchronized void saveActList(ArrayList<ActModel> acts) {
        for (ActModel act : acts) {
            save(SearchDataRealmModel.ResType.ACT, act.id, act.actName);
        }
    }

    public static synchronized void saveAppList(List<Privilege> apps) {
        for (Privilege app : apps) {
            save(SearchDataRealmModel.ResType.APP, app.id, app.name);
        }
    }

    public static synchronized void logOpen(String id) {
        DatabaseSDKProvider.getInstance().getRealm().executeTransaction(realm -> {
            SearchDataRealmModel model = realm.where(SearchDataRealmModel.class).equalTo("id", id).findFirst();
            // An id with no row is ignored, and no row is created here.
            if (model != null) {
                model.openCount++;
            }
        });
    }

    private static void save(SearchDataRealmModel.ResType type, int id, String name) {
        // An act and an app that share id 12 get distinct keys, "ACT12" and "APP12", so the two
        // kinds never collide.
        String key = type.name() + id;
        DatabaseSDKProvider.getInstance().getRealm().executeTransaction(realm -> {
            SearchDataRealmModel model = realm.where(SearchDataRealmModel.class).equalTo("id", key).findFirst();
            if (model == null) {
                model = new SearchDataRealmModel();
                model.id = key;
                model.type = type.name();
                model.name = name;
                realm.copyToRealmOrUpdate(model);
            } else {
                model.name = name;
            }
        });
    }
}
