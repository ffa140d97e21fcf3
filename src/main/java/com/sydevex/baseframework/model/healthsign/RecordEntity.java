package com.sydevex.baseframework.model.healthsign;

/**
 * A health-sign record kept as pictures (an ECG taken elsewhere): result holds the pictures'
 * addresses, comma-separated.
 */
public class RecordEntity {

    private String result;
    private String date;
    private String name;
    private String desc;
    private String deviceName;
    private String companyCode;

    public String getResult() {
        return result;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getCompanyCode() {
        return companyCode;
    }
}
