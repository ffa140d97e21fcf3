/*
 * Gives each variable name a distinct int id, numbered 0 to 18 in name order, so code can refer to
 * a variable by a fixed number.
 */
package com.chad.library;

public class BR {
    /**
     * _all takes 0, below every named id.
     */
    public static final int _all = 0;
    public static final int activityVM = 1;
    public static final int adapter = 2;
    public static final int headData = 3;
    public static final int height = 4;
    public static final int img = 5;
    public static final int imgId = 6;
    public static final int imgId2 = 7;
    public static final int item = 8;
    public static final int msg = 9;
    public static final int msg2 = 10;
    public static final int title = 11;
    public static final int titleViewMode = 12;
    public static final int titleViewModel = 13;
    public static final int viewMode = 14;
    public static final int viewModel = 15;
    public static final int visible = 16;
    public static final int visible2 = 17;
    /**
     * weight, last by name, holds the highest id.
     */
    public static final int weight = 18;
}
