package com.huawei.health.industry.service.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Workout types: the client's (1 walking, 2 running, 3 cycling, 4 indoor running) to the watch's
 * (3 outdoor walk, 1 outdoor run, 4 outdoor cycle, 2 indoor run).
 */
public class WorkoutTypeConverter {
    public static final Map<Integer, Integer> INNER_TYPE_MAP = new HashMap<>();

    static {
        INNER_TYPE_MAP.put(1, 3);
        INNER_TYPE_MAP.put(2, 1);
        INNER_TYPE_MAP.put(3, 4);
        INNER_TYPE_MAP.put(4, 2);
    }
}
