package com.huawei.health.industry.service.utils;

import java.util.Map;

/**
 * The client's workout type of a watch's type, -1 for one a client can't name.
 */
public class WorkoutTypeUtil {
    public static int convertWorkoutType(int innerType) {
        for (Map.Entry<Integer, Integer> entry : WorkoutTypeConverter.INNER_TYPE_MAP.entrySet()) {
            if (entry.getValue() == innerType) {
                return entry.getKey();
            }
        }
        return -1;
    }
}
