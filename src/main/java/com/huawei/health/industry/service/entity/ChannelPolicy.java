/*
 * Immutable record of an app package, one of its notification channels, a force flag and a
 * reminder status, all fixed in the constructor. Only the package, channel and reminder status
 * have getters.
 */
package com.huawei.health.industry.service.entity;

/**
 * How the watch reminds of one app's notification channel.
 */
public class ChannelPolicy {
    private final String packageName;
    private final String channelId;
    private final int forceFlag;
    private final int reminderStatus;

    public ChannelPolicy(String packageName, String channelId, int forceFlag, int reminderStatus) {
        this.packageName = packageName;
        this.channelId = channelId;
        this.forceFlag = forceFlag;
        this.reminderStatus = reminderStatus;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * The reminder status is returned exactly as it was given; no range is checked here.
     */
    public int getReminderStatus() {
        return reminderStatus;
    }
}
