package com.sydevex.healthtask.model.healthtask;

import java.util.ArrayList;

/**
 * A health plan: its name, length in days, description, tasks and diet; type and sourcetype say
 * how a create request makes it the user's.
 */
public class PlanDataEntity {

    public String planid;
    public String planlogo;
    public String starttime;
    public ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> data;
    public TaskListModel.TaskListRspModel.DietEntity diet;
    private String planname;
    private String planlength;
    private String plandesc;
    /**
     * The diet's advice in words.
     */
    private String details;
    /**
     * 1 creates the plan, 2 saves the user's changes to it.
     */
    private int type;
    /**
     * 1 a recommended plan, 3 one from a report or the user's own.
     */
    private int sourcetype;

    public ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> getData() {
        return data;
    }

    public TaskListModel.TaskListRspModel.DietEntity getDiet() {
        return diet;
    }

    public String getDetails() {
        return details;
    }

    public String getPlanname() {
        return planname;
    }

    public String getPlanlength() {
        return planlength;
    }

    public String getPlandesc() {
        return plandesc;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSourcetype(int sourcetype) {
        this.sourcetype = sourcetype;
    }
}
