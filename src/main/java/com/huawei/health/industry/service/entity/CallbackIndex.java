package com.huawei.health.industry.service.entity;

import java.util.Objects;

/**
 * Key of the managers' callback maps: a device, the command (or subscription type) the callback
 * waits for, and an optional index such as a subscribe id.
 */
public class CallbackIndex {
    private final String deviceId;
    private int commandId;
    private String index;

    public CallbackIndex(String deviceId, int commandId) {
        this.deviceId = deviceId;
        this.commandId = commandId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getCommandId() {
        return commandId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallbackIndex)) {
            return false;
        }
        CallbackIndex that = (CallbackIndex) other;
        return commandId == that.commandId && Objects.equals(deviceId, that.deviceId)
            && Objects.equals(index, that.index);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, commandId, index);
    }
}
