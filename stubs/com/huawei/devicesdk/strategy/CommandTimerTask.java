// Stand-in for the device SDK's retry timer of a sent command (not served): a TimerTask named by
// the command's service and command ids in hex.
package com.huawei.devicesdk.strategy;

import java.util.TimerTask;

public abstract class CommandTimerTask extends TimerTask {
    private final String actionName;

    protected CommandTimerTask(String actionName) {
        this.actionName = actionName;
    }

    public String getActionName() {
        return actionName;
    }
}
