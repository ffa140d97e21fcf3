/*
 * Mutable holder that a caller fills through setters before the command goes to a watch. The
 * payload starts as an empty array rather than null, so toString and readers of getDataContent get
 * a value even when no data was set. dataLen is stored separately and is never compared with the
 * array's length.
 */
package com.huawei.health.industry.service.entity;

import com.huawei.hwcommonmodel.HEXUtils;

/**
 * A command for a watch: service id, command id and the first dataLen bytes of dataContent, sent
 * to the device whose identify (address) it names.
 */
public class DeviceCommand {
    private int serviceId;
    private int commandId;
    /**
     * Count of leading payload bytes to send. setDataContent does not update it, so callers set
     * both.
     */
    private int dataLen;
    private byte[] dataContent = new byte[0];
    private String identify;
    private boolean needEncrypt;
    private boolean needAck;
    private int priorityLevel;

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getCommandId() {
        return commandId;
    }

    public void setCommandId(int commandId) {
        this.commandId = commandId;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public byte[] getDataContent() {
        return dataContent;
    }

    /**
     * Stores the given array reference; passing null replaces the empty default.
     */
    public void setDataContent(byte[] dataContent) {
        this.dataContent = dataContent;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.needEncrypt = needEncrypt;
    }

    public boolean getNeedAck() {
        return needAck;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    @Override
    public String toString() {
        // Prints the whole payload as hex, not only the first dataLen bytes. needAck and identify
        // are left out.
        return "DeviceCommand{" + serviceId + "/" + commandId + ", len " + dataLen + ", "
            + HEXUtils.byteToHex(dataContent) + ", encrypt " + needEncrypt + ", priority " + priorityLevel + "}";
    }
}
