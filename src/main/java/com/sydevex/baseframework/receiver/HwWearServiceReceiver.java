/*
 * Receives wearable connection-state broadcasts, stores the int "state" extra (defaulting to -1)
 * and a derived connected flag in ArchitectureApplication.mHwWearConfig, then calls every
 * IDeviceState listener in a static string-keyed map. Unlike HwIndustryServiceReceiver, it reads
 * no device name and shows no notification.
 */
package com.sydevex.baseframework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 华为服务广播
 */
public class HwWearServiceReceiver extends BroadcastReceiver {

    /**
     * Static, so registrations are shared by every instance of this receiver.
     */
    private static Map<String, IDeviceState> mMaps = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        CLog.e("穿戴服务广播 ----------------onReceive---------------");
        if (intent == null) {
            return;
        }

        int state = intent.getIntExtra("state", -1);
        String stateStr = "";
        ArchitectureApplication.mHwWearConfig.state = state;
        // Reset before the switch so the flag is true only for state 2.
        ArchitectureApplication.mHwWearConfig.isDeviceConnect = false;
        switch (state) {
            case 1:
                stateStr = "正在连接中";
                break;
            case 2:
                ArchitectureApplication.mHwWearConfig.isDeviceConnect = true;
                stateStr = "连接成功";
                break;
            case 4:
                stateStr = "连接失败";
                break;
            case 3:
                stateStr = "连接断开";
                break;
            case 5:
                stateStr = "SPP 已经被占用";
                break;
            default:
                stateStr = "未知状态";
                break;
        }
        CLog.e(state + "-----穿戴设备：" + stateStr);
        // 回调
        for (IDeviceState items : mMaps.values()) {
            // Listeners get no arguments and read the updated state from mHwWearConfig.
            items.onReceive();
        }
    }

    public static void registerNotify(String key, IDeviceState notify) {
        mMaps.put(key, notify);
    }

    public static void removeNotify(String key) {
        mMaps.remove(key);
    }

    public interface IDeviceState {
        void onReceive();
    }
}
