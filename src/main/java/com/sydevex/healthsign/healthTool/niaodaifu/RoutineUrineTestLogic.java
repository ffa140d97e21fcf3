/*
 * Reads urine-test records from the local store. getLastRecordUrine parses one record's JSON value
 * into items, and isNormal judges an item by its result level. getUrineListData uses both to build
 * one list row per record, while getOrderdData reorders one record's items for display.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The urine tests of the local store ("URINE" records, whose value is a JSON list of items).
 */
public class RoutineUrineTestLogic {

    private static final RoutineUrineTestLogic INSTANCE = new RoutineUrineTestLogic();

    public static RoutineUrineTestLogic getInstance() {
        return INSTANCE;
    }

    /**
     * A null record or an empty value gives an empty list; malformed JSON throws Gson's
     * JsonSyntaxException.
     */
    public List<SignItemEntity> getLastRecordUrine(HealthDataRealmModel record) {
        if (record == null || TextUtils.isEmpty(record.getValue())) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(record.getValue(), new TypeToken<List<SignItemEntity>>() {
        }.getType());
    }

    /**
     * The abnormal items first, each group in its given order.
     */
    public List<SignItemEntity> getOrderdData(List<SignItemEntity> items) {
        // A stable split: normal A, abnormal B, normal C and abnormal D become B, D, A, C.
        List<SignItemEntity> ordered = new ArrayList<>();
        List<SignItemEntity> normal = new ArrayList<>();
        for (SignItemEntity item : items) {
            (isNormal(item) ? normal : ordered).add(item);
        }
        ordered.addAll(normal);
        return ordered;
    }

    /**
     * One row per test, newest first: how many items were abnormal, in its colour.
     */
    public ArrayList<ECGListItemEntity> getUrineListData(Context context) {
        ArrayList<ECGListItemEntity> rows = new ArrayList<>();
        for (HealthDataRealmModel record : RTCHealthDataTable.getAllByType("URINE")) {
            int abnormal = 0;
            for (SignItemEntity item : getLastRecordUrine(record)) {
                // Each record is parsed again here, so one malformed record ends the whole list
                // with an exception.
                abnormal += isNormal(item) ? 0 : 1;
            }
            ECGListItemEntity row = new ECGListItemEntity();
            row.setId(record.getId());
            row.setTime(record.getTime());
            // The result text carries the count; for example, 3 abnormal items pass 3 into the
            // format string.
            row.setResult(abnormal == 0 ? context.getString(R.string.body_composition_normal)
                    : context.getString(R.string.body_composition_excception, abnormal));
            row.setColorResId(abnormal == 0 ? R.color.str_bw_normal : R.color.str_urine_exception);
            rows.add(row);
        }
        return rows;
    }

    static boolean isNormal(SignItemEntity item) {
        // An item without a result counts as normal, while one whose result has a null level
        // counts as abnormal.
        return item.getResult() == null || "0".equals(item.getResult().getLevel());
    }
}
