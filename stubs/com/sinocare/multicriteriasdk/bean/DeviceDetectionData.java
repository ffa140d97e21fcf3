/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): one reading of a meter.
 */
package com.sinocare.multicriteriasdk.bean;

public class DeviceDetectionData {
    private final String result;

    public DeviceDetectionData(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return result;
    }
}
