/*
 * Parcelable value holding a watch's id, address and connection state so that it can cross a
 * Binder call. writeToParcel and CREATOR must handle the same three fields in the same order, or
 * the values arrive shifted.
 */
package com.huawei.health.industry.service.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A connected watch as this service reports it to other parts of the app: its device id,
 * address and connection state.
 */
public class DeviceInfo implements Parcelable {
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            // Reads in the order writeToParcel writes: id, then address, then state. Java
            // evaluates these constructor arguments left to right, which keeps that order.
            return new DeviceInfo(source.readString(), source.readString(), source.readInt());
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    private final String deviceId;
    private final String deviceMac;
    private final int connectState;

    public DeviceInfo(String deviceId, String deviceMac, int connectState) {
        this.deviceId = deviceId;
        this.deviceMac = deviceMac;
        this.connectState = connectState;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceMac);
        dest.writeInt(connectState);
    }
}
