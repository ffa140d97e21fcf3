/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): a meter's Bluetooth connection state.
 */
package com.sinocare.multicriteriasdk.entity;

public class BoothDeviceConnectState {
    public static final int CONNECTED = 2;
    public static final int DISCONNECTED = 5;

    private final int mState;

    public BoothDeviceConnectState(int state) {
        mState = state;
    }

    public int getmState() {
        return mState;
    }
}
