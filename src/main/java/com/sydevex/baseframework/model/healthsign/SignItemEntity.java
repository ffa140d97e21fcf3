package com.sydevex.baseframework.model.healthsign;

import java.io.Serializable;

/**
 * One item of a urine test: its value, unit, explanation and result.
 */
public class SignItemEntity implements Serializable {

    private String itemId;
    private String itemName;
    private String itemValue;
    private String itemDesc;
    private String itemUnit;
    private String itemValueDesc;
    private SignItemResult result;
    /** The time of the test the item belongs to, where a list of one item over time shows it. */
    private String recordTime;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public String getItemDesc() {
        return itemDesc;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemValueDesc() {
        return itemValueDesc;
    }

    public SignItemResult getResult() {
        return result;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }
}
