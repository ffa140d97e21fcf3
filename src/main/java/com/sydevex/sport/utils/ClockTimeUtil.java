package com.sydevex.sport.utils;

import java.util.Locale;

/**
 * Formats durations given in milliseconds.
 */
public class ClockTimeUtil {

    /**
     * Minutes and seconds, as a pace is written: 6'05'' with marks, else 06:05.
     */
    public static String formatTimeMin(long ms, boolean marks) {
        long seconds = ms / 1000;
        if (marks) {
            return String.format(Locale.CHINA, "%d'%02d''", seconds / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Hours, minutes and seconds: 01:02:03.
     */
    public static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
