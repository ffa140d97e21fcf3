package com.sydevex.baseframework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them; a day is written "yyyy-MM-dd".
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String getCurrentDate() {
        return dateToString(new Date(), DAY);
    }

    /**
     * The day a "yyyy-MM-dd" text names, at its start.
     */
    public static Date stringForDate(String date) {
        try {
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a day: " + date, e);
        }
    }

    /**
     * The moment a text in the pattern names.
     */
    public static Date stringForDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not " + pattern + ": " + text, e);
        }
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * A moment given in milliseconds, as "yyyy-MM-dd HH:mm".
     */
    public static String getTime(long millis) {
        return dateToString(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * The last days up to today, oldest first, as "MM-dd".
     */
    public static String[] getRecentDate(int days) {
        return days(days, 1 - days, "MM-dd");
    }

    /**
     * The days from today on, as "yyyy-MM-dd".
     */
    public static String[] getCircleDate(int days) {
        return days(days, 0, DAY);
    }

    private static String[] days(int count, int firstOffset, String pattern) {
        String[] days = new String[count];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, firstOffset);
        for (int i = 0; i < count; i++) {
            days[i] = dateToString(calendar.getTime(), pattern);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
