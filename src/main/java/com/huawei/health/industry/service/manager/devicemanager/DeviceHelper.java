package com.huawei.health.industry.service.manager.devicemanager;

import com.huawei.devicesdk.strategy.CommandTimerTask;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;
import com.huawei.unitedevice.entity.UniteDevice;
import com.huawei.unitedevice.manager.UniteDeviceMgr;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Puts commands on the link to the watch and keeps the retry timers of those that need an answer.
 */
public class DeviceHelper {
    public static final Object TASK_LOCK = new Object();

    private static final DeviceHelper INSTANCE = new DeviceHelper();

    public final UniteDeviceMgr uniteDeviceMgr = UniteDeviceMgr.getInstance();

    public final List<CommandTimerTask> commandTaskList = new CopyOnWriteArrayList<>();

    public final Timer commandTimer = new Timer("DeviceCommandRetry", true);

    public static DeviceHelper getInstance() {
        return INSTANCE;
    }

    /** Sends the service id, the command id and the command's first dataLen bytes. */
    public void addDeviceCommand(UniteDevice device, DeviceCommand command) {
        byte[] content = command.getDataContent();
        int length = Math.min(command.getDataLen(), content.length);
        byte[] frame = new byte[length + 2];
        frame[0] = (byte) command.getServiceId();
        frame[1] = (byte) command.getCommandId();
        System.arraycopy(content, 0, frame, 2, length);
        LogUtil.i("DeviceHelper", "send ", command.toString());
        uniteDeviceMgr.sendFrame(device.getIdentify(), frame);
    }
}
