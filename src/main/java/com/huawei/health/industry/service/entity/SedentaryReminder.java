package com.huawei.health.industry.service.entity;

/**
 * The watch's sedentary reminder: on or off, every hour of inactivity from 08:00 to 22:00
 * (hour in the high byte, minute in the low), on every day of the week.
 */
public class SedentaryReminder {
    private int reminderEnable;
    private final int reminderInterval = 60;
    private final int reminderStart = 8 << 8;
    private final int reminderEnd = 22 << 8;
    private final int reminderCycle = 0x7F;

    public int getReminderEnable() {
        return reminderEnable;
    }

    public void setReminderEnable(int reminderEnable) {
        this.reminderEnable = reminderEnable;
    }

    public int getReminderInterval() {
        return reminderInterval;
    }

    public int getReminderStart() {
        return reminderStart;
    }

    public int getReminderEnd() {
        return reminderEnd;
    }

    public int getReminderCycle() {
        return reminderCycle;
    }
}
