package com.sydevex.healthsign.healthTool.ecg;

/**
 * A row of a record list: the record's id, name, time and result (in its colour); dateYear is set
 * on the first row of a day.
 */
public class ECGListItemEntity {

    private long id;
    private String name;
    private String time;
    private String result;
    private String dateYear;
    private int colorResId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDateYear() {
        return dateYear;
    }

    public void setDateYear(String dateYear) {
        this.dateYear = dateYear;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }
}
