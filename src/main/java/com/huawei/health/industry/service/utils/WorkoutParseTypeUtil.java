package com.huawei.health.industry.service.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The figures of a running workout that go back to the watch's display (service 23, command 11):
 * tag of the watch's report to the display's field type in hex.
 */
public class WorkoutParseTypeUtil {
    public static final Map<Integer, String> UPDATE_TYPE_MAP = new HashMap<>();

    static {
        UPDATE_TYPE_MAP.put(3, "01");
        UPDATE_TYPE_MAP.put(5, "02");
        UPDATE_TYPE_MAP.put(9, "03");
    }
}
