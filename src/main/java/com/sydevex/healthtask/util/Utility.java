package com.sydevex.healthtask.util;

import android.text.TextUtils;

import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.util.List;

public class Utility {

    /**
     * Orders the tasks by their reminder time ("HH:mm"); tasks without one go last, in their order.
     */
    public static void sortTasksByTime(List<TaskListModel.TaskListRspModel.UserTaskEntity> tasks) {
        tasks.sort((a, b) -> {
            boolean noA = TextUtils.isEmpty(a.getRemindtime());
            boolean noB = TextUtils.isEmpty(b.getRemindtime());
            if (noA || noB) {
                return Boolean.compare(noA, noB);
            }
            return a.getRemindtime().compareTo(b.getRemindtime());
        });
    }
}
