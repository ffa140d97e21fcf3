/*
 * Each timer run resends the command through DeviceHelper while retries remain, counting one down
 * per run; once they are spent, the task cancels itself and removes itself from the helper's task
 * list.
 */
package com.huawei.health.industry.service.manager.devicemanager;

import com.huawei.devicesdk.strategy.CommandTimerTask;
import com.huawei.health.industry.service.entity.DeviceCommand;
import com.huawei.unitedevice.entity.UniteDevice;

/**
 * Resends a command that got no answer, up to its number of retries, then gives it up.
 */
public class DeviceCommandTimerTask extends CommandTimerTask {
    private final DeviceHelper helper;
    private final DeviceCommand command;
    private final UniteDevice device;
    private int retries;

    public DeviceCommandTimerTask(DeviceHelper helper, String actionName, int retries, DeviceCommand command,
        UniteDevice device, String commandName) {
        super(actionName);
        this.helper = helper;
        this.retries = retries;
        this.command = command;
        this.device = device;
    }

    @Override
    public void run() {
        // Post-decrement: with retries 2, runs one and two resend (2 > 0, then 1 > 0), and run
        // three sees 0 and stops.
        if (retries-- > 0) {
            helper.addDeviceCommand(device, command);
            return;
        }
        cancel();
        helper.commandTaskList.remove(this);
    }
}
