package com.sydevex.healthsign.healthTool;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;

import java.util.ArrayList;

/**
 * The latest records of the local store, and statistics over a sign's values.
 */
public class TrendAndStaticLogic {

    private static final TrendAndStaticLogic INSTANCE = new TrendAndStaticLogic();

    public static TrendAndStaticLogic getInstance() {
        return INSTANCE;
    }

    /**
     * The newest record of the type, or null.
     */
    public HealthDataRealmModel getLastByType(String type) {
        ArrayList<HealthDataRealmModel> records = RTCHealthDataTable.getAllByType(type);
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * The newest weight record, a weighing ("HW") or a body-composition one ("BW"); an empty
     * record (id 0) when there is none.
     */
    public HealthDataRealmModel getLastByHWorBC() {
        HealthDataRealmModel hw = getLastByType("HW");
        HealthDataRealmModel bw = getLastByType("BW");
        if (hw == null || bw != null && bw.getTime().compareTo(hw.getTime()) > 0) {
            hw = bw;
        }
        return hw == null ? new HealthDataRealmModel() : hw;
    }

    /**
     * The highest, lowest and average of the values; all 0 without values.
     */
    public StaticEntity getStaticInfoByData(float[] values) {
        StaticEntity entity = new StaticEntity();
        if (values == null || values.length == 0) {
            return entity;
        }
        double high = values[0], low = values[0], sum = 0;
        for (float value : values) {
            high = Math.max(high, value);
            low = Math.min(low, value);
            sum += value;
        }
        entity.setHighValue(high);
        entity.setLowValue(low);
        entity.setAverageValue(sum / values.length);
        return entity;
    }
}
