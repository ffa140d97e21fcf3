package com.sydevex.healthsign.healthTool.ecg;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.healthsign.RecordEntity;
import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.database.RTCHealthDataTable;

/**
 * The ECG records of the local store: a device's waveform (source "31") or pictures taken
 * elsewhere, both kept as JSON in the record's value.
 */
public class ECGLogic {

    private static final ECGLogic INSTANCE = new ECGLogic();
    private static final Gson GSON = new Gson();

    public static ECGLogic getInstance() {
        return INSTANCE;
    }

    /**
     * The newest ECG record; an empty one (no source) when there is none.
     */
    public HealthDataRealmModel getLatestECG() {
        HealthDataRealmModel latest = TrendAndStaticLogic.getInstance().getLastByType("ECG");
        return latest == null ? new HealthDataRealmModel() : latest;
    }

    /**
     * The record with the id; an empty one (no source) when there is none.
     */
    public HealthDataRealmModel getModelById(long id) {
        HealthDataRealmModel model = RTCHealthDataTable.getById(id);
        return model == null ? new HealthDataRealmModel() : model;
    }

    /**
     * The waveform of the record, or null when its value is not one.
     */
    public EcgData getEcgData(HealthDataRealmModel model) {
        EcgData data = parse(model.getValue(), EcgData.class);
        if (data != null) {
            data.id = model.getId();
        }
        return data;
    }

    /**
     * The pictures of the record, or null when its value is not such a record.
     */
    public RecordEntity getECGValue(HealthDataRealmModel model) {
        return parse(model.getValue(), RecordEntity.class);
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
