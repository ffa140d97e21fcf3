/*
 * List adapter that draws one row per task from item_plan_task and fills four text fields.
 * getCount and getItem read the current list directly. refresh swaps in a new list and calls
 * notifyDataSetChanged so the list view redraws. getView reuses recycled rows and resets every
 * field on each call.
 */
package com.sydevex.healthtask.view.healthtask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.util.List;

/**
 * The tasks of a plan: name, reminder time, energy and what it asks. It shows the list it was
 * given, so changes to that list show after a notify.
 */
public class NewPlanDetailAdapter extends BaseAdapter {

    private final Context context;
    private List<TaskListModel.TaskListRspModel.UserTaskEntity> tasks;
    /**
     * The day the plan starts, "yyyy-MM-dd".
     */
    private String startTime;

    /**
     * tasks must not be null, since getCount calls size on it straight away.
     */
    public NewPlanDetailAdapter(Context context, List<TaskListModel.TaskListRspModel.UserTaskEntity> tasks, String startTime) {
        this.context = context;
        this.tasks = tasks;
        this.startTime = startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void refresh(List<TaskListModel.TaskListRspModel.UserTaskEntity> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public TaskListModel.TaskListRspModel.UserTaskEntity getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow places, not tasks; after a sort, a task's
        // id changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so every text field is set again below. Passing
        // parent with false gives a new row its layout params without attaching it.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_plan_task, parent, false);
        TaskListModel.TaskListRspModel.UserTaskEntity task = getItem(position);
        ((TextView) view.findViewById(R.id.tv_task_name)).setText(task.getTaskname());
        ((TextView) view.findViewById(R.id.tv_task_time)).setText(nonNull(task.getRemindtime()));
        ((TextView) view.findViewById(R.id.tv_task_energy)).setText(nonNull(task.getEnergy()));
        ((TextView) view.findViewById(R.id.tv_task_charge)).setText(nonNull(task.getCharge()));
        return view;
    }

    /**
     * A task with no reminder, for example, gets "" in its time field.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
