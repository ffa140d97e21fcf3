/*
 * Holds one device entry as plain getter and setter pairs with no checks or logic. Being
 * Serializable, a whole instance can be written out and read back with its fields. Every setter
 * stores its value unchanged, and every getter returns it as stored.
 */
package com.sydevex.model.device;

import java.io.Serializable;

/**
 * One device of the device lists: what it is, whose it is, and whether the user has bound it
 * (isBind 1).
 */
public class DeviceListRspData implements Serializable {

    /**
     * String fields stay null and int fields stay 0 until set, so an entry never filled in reads
     * as device type 0 and isBind 0.
     */
    private String deviceId;
    private String personid;
    /**
     * Stored as an int; no range is enforced here, so any value passes through.
     */
    private int deviceType;
    private String goodsId;
    private String deviceName;
    private String deviceInfo;
    private String deviceLogo;
    private String deviceBanner;
    /**
     * An int, not a boolean: setIsBind accepts any value, so values other than 0 and 1 are kept as
     * given.
     */
    private int isBind;
    /**
     * params1 and params2 are free strings; nothing here gives them a format.
     */
    private String params1;
    private String params2;
    /**
     * Spelled realtName in the getter and setter as well, so the property name follows that
     * spelling.
     */
    private String realtName;
    private String companyCode;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceLogo() {
        return deviceLogo;
    }

    public void setDeviceLogo(String deviceLogo) {
        this.deviceLogo = deviceLogo;
    }

    public String getDeviceBanner() {
        return deviceBanner;
    }

    public void setDeviceBanner(String deviceBanner) {
        this.deviceBanner = deviceBanner;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getParams1() {
        return params1;
    }

    public void setParams1(String params1) {
        this.params1 = params1;
    }

    public String getParams2() {
        return params2;
    }

    public void setParams2(String params2) {
        this.params2 = params2;
    }

    public String getRealtName() {
        return realtName;
    }

    public void setRealtName(String realtName) {
        this.realtName = realtName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
}
