package com.sydevex.baseframework.model.act;

/**
 * A company activity that staff can join.
 */
public class ActModel {

    public int id;
    public String actName;
    public String actListPic;
    public String startTime;
    public String endTime;
}
