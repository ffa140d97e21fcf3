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
    /**
     * 1 a PK, 2 saving beans daily, 3 a sign-in, 4 a knowledge contest, 5 a vote, 6 passing levels.
     */
    public int type;
    public String typeName;
    /**
     * 1 enrolment not begun, 2 enrolling, 3 about to begin, 4 running, 5 ended.
     */
    public int state;
    public String enterStartTime;
    public String enterEndTime;
    public String actAddress;
    public int joinCount;
    /**
     * 1 the user has joined, 3 the user may join.
     */
    public int joinFlag;
    /**
     * 2 when the activity has been evaluated.
     */
    public int evaluationFlag;
}
