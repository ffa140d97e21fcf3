package com.huawei.health.industry.service.manager.devicemanager;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The watches (by identify) whose firmware is being updated; they take only update commands.
 * Nothing in this service starts an update, so the set stays empty here.
 */
public class OtaStateChecker {
    public static final Set<String> UPDATING = ConcurrentHashMap.newKeySet();

    public static boolean isOtaUpdating(String identify) {
        return identify != null && UPDATING.contains(identify);
    }
}
