/*
 * Reads health records from the Realm store by type, id, server id or day. save writes one record,
 * together with its body-composition items, in a single transaction. Lists are sorted by the time
 * string, whose first ten characters are taken as the day (yyyy-MM-dd); the day helpers rely on
 * that prefix.
 */
package com.sydevex.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydevex.baseframework.common.database.DatabaseSDKProvider;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.Sort;

/**
 * The health-sign records of the local store (Realm), newest first.
 */
public class RTCHealthDataTable {

    private static Realm realm() {
        return DatabaseSDKProvider.getInstance().getRealm();
    }

    public static ArrayList<HealthDataRealmModel> getAllByType(String type) {
        return new ArrayList<>(realm().where(HealthDataRealmModel.class).equalTo("type", type)
                .sort("time", Sort.DESCENDING).findAll());
    }

    public static HealthDataRealmModel getById(long id) {
        return realm().where(HealthDataRealmModel.class).equalTo("id", id).findFirst();
    }

    public static HealthDataRealmModel getByServerId(long serverId) {
        return realm().where(HealthDataRealmModel.class).equalTo("serverId", serverId).findFirst();
    }

    /**
     * The records not yet synced with the server.
     */
    public static ArrayList<HealthDataRealmModel> getUnsynced() {
        // 0L matches the long serverId field; a serverId of 0 marks a record the server has not
        // numbered yet.
        return new ArrayList<>(realm().where(HealthDataRealmModel.class).equalTo("serverId", 0L).findAll());
    }

    /**
     * The days ("yyyy-MM-dd") that have records of the type, newest first.
     */
    public static ArrayList<String> getAllDateByTypeDesc(String type) {
        ArrayList<String> dates = new ArrayList<>();
        for (HealthDataRealmModel model : getAllByType(type)) {
            // Takes the day prefix of the time, which must be at least ten characters long.
            // Because records come newest first, days appear newest first and contains skips
            // repeats; for example, two records on one day and one on an earlier day give two
            // entries.
            String date = model.getTime().substring(0, 10);
            if (!dates.contains(date)) {
                dates.add(date);
            }
        }
        return dates;
    }

    public static ArrayList<HealthDataRealmModel> getAllGroupByDateDesc(String type, String date) {
        ArrayList<HealthDataRealmModel> day = new ArrayList<>();
        for (HealthDataRealmModel model : getAllByType(type)) {
            // A prefix match on the time; the newest-first order of getAllByType is kept.
            if (model.getTime().startsWith(date)) {
                day.add(model);
            }
        }
        return day;
    }

    /**
     * Stores the record (a new one gets the next id) and, for a body-composition or blood-fat
     * record, its items; returns the stored record's id.
     */
    public static long save(HealthDataRealmModel model) {
        Realm realm = realm();
        realm.beginTransaction();
        try {
            if (model.getId() == 0) {
                // The next id is the largest stored id plus one: a maximum of 7 gives 8, and an
                // empty table (max is null) gives 1.
                Number max = realm.where(HealthDataRealmModel.class).max("id");
                model.setId(max == null ? 1 : max.longValue() + 1);
            }
            realm.copyToRealmOrUpdate(model);
            if ("BW".equals(model.getType()) || "BLOODFAT".equals(model.getType())) {
                // For these two types, value holds a JSON list of items. A value that parses to
                // null removes the record's old items and adds none.
                List<BodyCompositionRealmModel> items = new Gson().fromJson(model.getValue(),
                        new TypeToken<List<BodyCompositionRealmModel>>() {
                        }.getType());
                BodyCompositionTable.replaceItems(realm, model.getId(), model.getTime(), items);
            }
            realm.commitTransaction();
        } finally {
            // Still in a transaction only when a step threw before the commit; the partial writes
            // are rolled back and the exception still propagates.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        return model.getId();
    }
}
