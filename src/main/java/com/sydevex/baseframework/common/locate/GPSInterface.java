package com.sydevex.baseframework.common.locate;

/**
 * Receives GPS on/off switches and network connectivity changes.
 */
public interface GPSInterface {
    /**
     * gps 打开状态
     *
     * @param isEnabled true 开始gps定位；false 停止gps定位
     */
    void gpsSwitchState(boolean isEnabled);

    /**
     * network 联网状态变化
     */
    void networkChanged();
}
