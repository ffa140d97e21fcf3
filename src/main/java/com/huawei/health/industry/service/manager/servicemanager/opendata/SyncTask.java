package com.huawei.health.industry.service.manager.servicemanager.opendata;

import android.text.TextUtils;

import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;
import com.huawei.health.industry.service.manager.devicemanager.UniteDeviceManager;
import com.huawei.hwcommonmodel.HEXUtils;

import java.util.Locale;

/**
 * One step of a sync with a watch, run by a SyncThread: it asks the watch for something, and the
 * thread waits until the answer has been taken.
 */
public abstract class SyncTask {
    public abstract String getTaskName();

    public abstract void run(SyncThread thread);

    /** Whether data the watch sent is the answer this step waits for. */
    public boolean isExpected(Object data) {
        return false;
    }

    protected static void send(String deviceId, int serviceId, int commandId, String tlvHex) {
        String identify = UniteDeviceManager.getInstance().getIdentify2(deviceId);
        if (!TextUtils.isEmpty(identify)) {
            ServiceCommonUtils.sendCommand(HEXUtils.hexToBytes(tlvHex), identify, serviceId, commandId);
        }
    }

    /** A TLV holding a number of the given byte count. */
    protected static String tlv(int tag, int bytes, long value) {
        return HEXUtils.intToHex(tag) + HEXUtils.intToHex(bytes)
            + String.format(Locale.ROOT, "%0" + bytes * 2 + "X", value);
    }

    /** TLVs nested in a structure (tag 0x81). */
    protected static String struct(String tlvs) {
        return "81" + HEXUtils.getTotalLengthHex(tlvs.length() / 2) + tlvs;
    }
}
