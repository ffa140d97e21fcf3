package com.huawei.health.industry.service.utils;

import java.util.Collection;

/**
 * The watch's workout types a client may start.
 */
public class WorkoutTypeNameUtil {
    public static final Collection<Integer> SUPPORTED_TYPES = WorkoutTypeConverter.INNER_TYPE_MAP.values();
}
