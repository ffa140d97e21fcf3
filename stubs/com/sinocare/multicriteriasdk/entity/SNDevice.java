/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): a meter, its name and the kind of
 * Bluetooth it speaks.
 */
package com.sinocare.multicriteriasdk.entity;

public class SNDevice {
    private final String desc;
    private final SnBoothType snBoothType;

    public SNDevice(String desc, SnBoothType snBoothType) {
        this.desc = desc;
        this.snBoothType = snBoothType;
    }

    public String getDesc() {
        return desc;
    }

    public SnBoothType getSnBoothType() {
        return snBoothType;
    }
}
