/*
 * Feeds an expandable list from a list of sign items. Each item is a group row showing its record
 * time and value. Each group has exactly one child row, which shows the item's value description.
 * The value text turns red unless the item has no result or its result level is "0".
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.healthsign.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One item's results over time: a row per test (time and value, abnormal values in red), which
 * opens to what the value means.
 */
public class UrineRoutineSingleAdapter extends BaseExpandableListAdapter {

    private final Context context;
    /**
     * Starts empty, so the list shows no rows until setNewsList is called.
     */
    private List<SignItemEntity> items = new ArrayList<>();

    public UrineRoutineSingleAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the given list by reference, without copying it and without notifying the list
     * view.
     */
    public void setNewsList(List<SignItemEntity> items) {
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child: the description of that group's item.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getItemValueDesc();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are simply positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates the two-line system row only when no recycled view is passed in; otherwise
            // the given view is reused.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_2, parent, false);
        }
        SignItemEntity item = items.get(groupPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getRecordTime());
        TextView value = convertView.findViewById(android.R.id.text2);
        value.setText(item.getItemValue());
        // A missing result counts as normal. Otherwise only level "0" is normal, so level "2" or a
        // null level shows red.
        boolean normal = item.getResult() == null || "0".equals(item.getResult().getLevel());
        value.setTextColor(context.getResources().getColor(normal ? R.color.black : R.color.str_urine_exception));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reuses the recycled view when given; simple_list_item_1's root is itself a TextView,
            // which the cast below relies on.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Description rows are not selectable.
        return false;
    }
}
