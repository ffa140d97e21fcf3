package com.sydevex.baseframework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The date patterns that records are stored and shown in, and times as people read them: 刚刚,
 * minutes or hours ago today, 昨天, else the date.
 */
public class PrettyDateFormat {

    /** A record's stored time, e.g. "2024-03-01 08:30:00". */
    public static final String sf = "yyyy-MM-dd HH:mm:ss";
    /** A day and time in a list, e.g. "2024-03-01 08:30". */
    public static final String sdff = "yyyy-MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /**
     * The moment that a date in the pattern names, in milliseconds; 0 when it can't be read.
     */
    public static long stringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String formatTime(long time) {
        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now - time < MINUTE) {
            return "刚刚";
        } else if (now - time < HOUR) {
            return (now - time) / MINUTE + "分钟前";
        } else if (time >= today.getTimeInMillis()) {
            return (now - time) / HOUR + "小时前";
        } else if (time >= today.getTimeInMillis() - 24 * HOUR) {
            return format("昨天 HH:mm", time);
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", time);
        }
        return format("yyyy-MM-dd", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }
}
