/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): a meter's measuring state.
 */
package com.sinocare.multicriteriasdk.entity;

public class DeviceDetectionState {
}
