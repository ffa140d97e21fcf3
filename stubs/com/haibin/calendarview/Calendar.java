// Stand-in for CalendarView's day (com.haibin.calendarview, not served): a year, a month (1-12)
// and a day.
package com.haibin.calendarview;

public class Calendar {

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
