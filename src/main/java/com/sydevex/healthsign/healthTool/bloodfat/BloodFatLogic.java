/*
 * Stateless singleton, reached through getInstance, that turns the JSON value of a blood-fat
 * record into its item list through Gson.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;

import java.util.ArrayList;
import java.util.List;

public class BloodFatLogic {

    private static final BloodFatLogic INSTANCE = new BloodFatLogic();

    public static BloodFatLogic getInstance() {
        return INSTANCE;
    }

    /**
     * The items of a blood-fat record (its value is a JSON list of them).
     */
    public List<BodyCompositionRealmModel> getLastRecordBF(HealthDataRealmModel record) {
        // A null record or an empty value gives an empty list rather than null, so callers can
        // take its size directly.
        if (record == null || TextUtils.isEmpty(record.getValue())) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // BodyCompositionRealmModel items; malformed JSON throws Gson's JsonSyntaxException.
        return new Gson().fromJson(record.getValue(), new TypeToken<List<BodyCompositionRealmModel>>() {
        }.getType());
    }
}
