package com.sydevex.baseframework.common.database.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One health-sign record of the local store. type names the sign ("GLU", "BLOODFAT", "BW", "HW",
 * "ECG", "URINE", ...); value holds its fields, "|"-joined, or a JSON list of
 * BodyCompositionRealmModel / SignItemEntity items, or a JSON object (ECG). time is
 * "yyyy-MM-dd HH:mm:ss". serverId is 0 until the record has been synced with the server.
 */
public class HealthDataRealmModel extends RealmObject {

    @PrimaryKey
    private long id;
    private long serverId;
    private String type;
    private String value;
    private String time;
    private String deviceName;
    private String source;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        return "HealthDataRealmModel{id=" + id + ", serverId=" + serverId + ", type=" + type + ", time=" + time
                + ", deviceName=" + deviceName + ", source=" + source + ", value=" + value + "}";
    }
}
