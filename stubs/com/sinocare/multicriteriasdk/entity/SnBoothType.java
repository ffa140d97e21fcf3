/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): a kind of Bluetooth, by its name
 * ("低功耗蓝牙" for low energy).
 */
package com.sinocare.multicriteriasdk.entity;

public class SnBoothType {
    private final String desc;

    public SnBoothType(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
