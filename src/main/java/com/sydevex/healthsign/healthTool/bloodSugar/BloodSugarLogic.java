package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.Context;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.database.RTCHealthDataTable;

import java.text.DecimalFormat;

/**
 * Saves blood-sugar readings ("GLU") in the local store; the sync takes them to the server.
 */
public class BloodSugarLogic {

    private static final BloodSugarLogic INSTANCE = new BloodSugarLogic();

    public static BloodSugarLogic getInstance() {
        return INSTANCE;
    }

    /**
     * The reading is stored as "value|type|unit|notes", at "date time"; source tells how it was
     * taken (0 a meter, 1 typed in).
     */
    public long saveUpData(String date, String time, String type, float value, DecimalFormat format, Context context,
                           int source, String deviceName, String notes) {
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("GLU");
        model.setValue(format.format(value) + "|" + type + "|mmol/L|" + (notes == null ? "" : notes));
        model.setTime(date + " " + time);
        model.setDeviceName(deviceName);
        model.setSource(String.valueOf(source));
        return RTCHealthDataTable.save(model);
    }
}
