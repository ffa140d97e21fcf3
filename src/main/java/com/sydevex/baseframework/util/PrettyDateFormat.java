package com.sydevex.baseframework.util;

/**
 * The date patterns that records are stored and shown in.
 */
public class PrettyDateFormat {

    /** A record's stored time, e.g. "2024-03-01 08:30:00". */
    public static final String sf = "yyyy-MM-dd HH:mm:ss";
    /** A day and time in a list, e.g. "2024-03-01 08:30". */
    public static final String sdff = "yyyy-MM-dd HH:mm";
}
