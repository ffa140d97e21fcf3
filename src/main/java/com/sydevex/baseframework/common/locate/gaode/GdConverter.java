/*
 * Converts a Baidu-system coordinate into AMap's system with the AMap SDK's CoordinateConverter,
 * built from the application context; failures are printed and swallowed rather than thrown.
 */
package com.sydevex.baseframework.common.locate.gaode;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.sydevex.baseframework.common.ArchitectureApplication;

/**
 * 坐标系转换工具类
 * BaiduMap使用的是bd09坐标系，谷歌使用的是gcj02坐标系，而gps设备获取的是wgs84坐标系
 */

public class GdConverter {

    /**
     * 将百度坐标转换为高德坐标
     *
     * @param sourceLatLng 待转换坐标点 DPoint类型
     * @return 目标坐标点 DPoint类型，转换失败时为null
     */
    public static DPoint converter(DPoint sourceLatLng) {
        DPoint desLatLng = null;
        try {
            // A new converter is built on each call, so concurrent calls share no converter state.
            CoordinateConverter converter  = new CoordinateConverter(ArchitectureApplication.getContext());
            converter.from(CoordinateConverter.CoordType.BAIDU);
            converter.coord(sourceLatLng);
            desLatLng = converter.convert();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return desLatLng;
    }


}
