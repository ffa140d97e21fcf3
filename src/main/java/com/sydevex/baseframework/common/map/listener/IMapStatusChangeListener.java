package com.sydevex.baseframework.common.map.listener;

/**
 * GdMapUtil sends start and finish together when the camera stops, always with REASON_GESTURE.
 */
public interface IMapStatusChangeListener {
    // 由于手势操作，地图移动开始。
    int REASON_GESTURE = 1;
    // 由于接口调用的动画，地图移动开始。
    int REASON_API_ANIMATION = 2;
    // 开发者调用，导致的地图移动。
    int REASON_DEVELOPER_ANIMATION = 3;

    /**
     * 地图状态改变开始
     *
     * @param reason 地图状态改变的原因
     */
    void onMapStatusChangeStart(int reason);

    /**
     * 地图状态改变中
     *
     * @param zoom 当前的zoom值
     */
    void onMapStatusChange(float zoom);

    /**
     * 地图状态改变结束
     *
     * @param zoom 当前的zoom值
     */
    void onMapStatusChangeFinish(float zoom);
}
