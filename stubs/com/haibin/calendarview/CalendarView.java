// Stand-in for CalendarView (com.haibin.calendarview, not served): the members this app calls. A
// month of days in weeks under a header that moves between months; marked (scheme) days are
// highlighted; a tap on a day inside the range selects it, a tap outside it is reported as out of
// range. Fix mode always shows six weeks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Set<Integer> schemes = new HashSet<>();
    private final TextView title;
    private final LinearLayout weeks;
    private OnCalendarSelectListener listener;
    private int minKey = 0;
    private int maxKey = Integer.MAX_VALUE;
    private boolean fixMode;
    private int year;
    private int month;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        year = today.get(java.util.Calendar.YEAR);
        month = today.get(java.util.Calendar.MONTH) + 1;
        LinearLayout header = row();
        header.addView(cell("<", v -> moveMonth(-1)));
        title = cell("", null);
        header.addView(title);
        header.addView(cell(">", v -> moveMonth(1)));
        addView(header);
        LinearLayout names = row();
        for (String name : WEEK) {
            names.addView(cell(name, null));
        }
        addView(names);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
        render();
    }

    public void setFixMode() {
        fixMode = true;
        render();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void addSchemeDate(Calendar calendar) {
        schemes.add(calendar.key());
        render();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        year = minYear;
        month = minMonth;
        render();
    }

    private void moveMonth(int step) {
        month += step;
        if (month < 1 || month > 12) {
            year += month < 1 ? -1 : 1;
            month = month < 1 ? 12 : 1;
        }
        render();
    }

    /**
     * Marked days get one fixed background whatever scheme or colour the Calendar carries, and no
     * day is ever drawn as selected; the library's CalendarView draws each scheme in its own
     * colour and highlights the selected day, today at start.
     */
    private void render() {
        title.setText(year + "年" + month + "月");
        weeks.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int rows = fixMode ? 6 : (blank + days + 6) / 7;
        for (int r = 0; r < rows; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                int day = r * 7 + c - blank + 1;
                if (day < 1 || day > days) {
                    week.addView(cell("", null));
                    continue;
                }
                Calendar calendar = new Calendar();
                calendar.setYear(year);
                calendar.setMonth(month);
                calendar.setDay(day);
                TextView cell = cell(String.valueOf(day), v -> click(calendar));
                if (schemes.contains(calendar.key())) {
                    cell.setBackgroundColor(0xffd6e8fc);
                }
                if (calendar.key() < minKey || calendar.key() > maxKey) {
                    cell.setTextColor(Color.LTGRAY);
                }
                week.addView(cell);
            }
            weeks.addView(week);
        }
    }

    /**
     * Only a tap reaches the listener, and always with isClick true; the library also calls
     * onCalendarSelect when the shown month changes, then with isClick false.
     */
    private void click(Calendar calendar) {
        if (listener == null) {
            return;
        }
        if (calendar.key() < minKey || calendar.key() > maxKey) {
            listener.onCalendarOutOfRange(calendar);
        } else {
            listener.onCalendarSelect(calendar, true);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, OnClickListener onClick) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(0xff333333);
        cell.setPadding(0, 12, 0, 12);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (onClick != null) {
            cell.setOnClickListener(onClick);
        }
        return cell;
    }
}
