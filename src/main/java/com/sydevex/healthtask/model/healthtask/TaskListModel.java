/*
 * Response shapes for a plan's tasks and its diet, with no request or model class of their own.
 * The entities are Serializable, so they can travel in Bundles and Intents. NewPlanDetailAdapter
 * shows UserTaskEntity rows and Utility.sortTasksByTime orders them. DietEntity, with its
 * CategoryEntity list, feeds DietSuggestActivity's text.
 */
package com.sydevex.healthtask.model.healthtask;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The tasks of a health plan and its diet.
 */
public class TaskListModel {

    public static class TaskListRspModel {

        public static class UserTaskEntity implements Serializable {
            /**
             * 4 is the plan's diet, which the detail adds as a row of its own.
             */
            private int tasktype;
            private String taskname;
            /**
             * Shown as it is in the task row; when absent, the row shows empty text.
             */
            private String energy;
            /**
             * "HH:mm", or empty for a task without a reminder.
             */
            private String remindtime;
            /**
             * What the task asks of the user, shown in the row's last text field; null becomes
             * empty.
             */
            private String charge;
            /**
             * 1 when the user may change the task.
             */
            private int isupdate;

            public int getTasktype() {
                return tasktype;
            }

            public void setTasktype(int tasktype) {
                this.tasktype = tasktype;
            }

            public String getTaskname() {
                return taskname;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public String getEnergy() {
                return energy;
            }

            public void setEnergy(String energy) {
                this.energy = energy;
            }

            public String getRemindtime() {
                return remindtime;
            }

            public void setRemindtime(String remindtime) {
                this.remindtime = remindtime;
            }

            public String getCharge() {
                return charge;
            }

            public void setCharge(String charge) {
                this.charge = charge;
            }

            public int getIsupdate() {
                return isupdate;
            }
        }

        public static class DietEntity implements Serializable {
            /**
             * Passed as the argument of the item_detail_ka string that forms the diet screen's
             * first line.
             */
            private String heatcnt;
            /**
             * DietSuggestActivity iterates this without a null check, so a diet that reaches that
             * screen needs a list, even an empty one.
             */
            private ArrayList<CategoryEntity> copies;

            public String getHeatcnt() {
                return heatcnt;
            }

            public ArrayList<CategoryEntity> getCopies() {
                return copies;
            }
        }

        public static class CategoryEntity implements Serializable {
            /**
             * Printed by DietSuggestActivity as one line per group.
             */
            private String typename;

            public String getTypename() {
                return typename;
            }
        }
    }
}
