package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;

/**
 * One measured item of a body-composition or blood-fat record (itemId "BA" is the body age).
 * level "0" (or none) is in the normal range, anything else is abnormal. recordId and time tie the
 * item to its HealthDataRealmModel.
 */
public class BodyCompositionRealmModel extends RealmObject {

    private long recordId;
    private String itemId;
    private String name;
    private String values;
    private String unit;
    private String level;
    private String time;

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getValues() {
        return values;
    }

    public String getUnit() {
        return unit;
    }

    public String getLevel() {
        return level;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
