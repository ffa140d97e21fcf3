/*
 * Supplies a two-level expandable list. Each StopStepModel is a group that shows its name and an
 * up or down arrow, and each entry in its childs list is a row that shows an image from
 * childResId. refresh swaps the PhoneType and the group list together, then asks the list to
 * redraw. Views are recycled through holder objects stored as tags, so each view call only rebinds
 * data.
 */
package com.sydevex.application.view.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.application.model.ranking.StopStepModel;
import com.sydevex.util.PhoneType;

import java.util.List;

public class StopStepAdapter extends BaseExpandableListAdapter {
    private PhoneType type;
    /**
     * The caller's list is kept by reference. Changes the caller makes to it appear after the next
     * notifyDataSetChanged.
     */
    private List<StopStepModel> groups;

    public StopStepAdapter(PhoneType type, List<StopStepModel> groups) {
        this.type = type;
        this.groups = groups;
    }

    public void refresh(PhoneType type, List<StopStepModel> groups) {
        this.type = type;
        this.groups = groups;
        // Redraws after the swap so group and child counts come from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's childs must be non-null; an empty list gives a group with no rows.
        return groups.get(groupPosition).childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).childs.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so ids do not follow items
        // across a refresh.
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
        ViewHolderGroup holderGroup;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_phone_group, null);
            holderGroup = new ViewHolderGroup();
            holderGroup.tvGroupName = (TextView) convertView.findViewById(R.id.text);
            holderGroup.ivGroup = (ImageView) convertView.findViewById(R.id.iv_group);
            // Storing the holder as the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }

        // The arrow is set on every bind because a recycled view may still show the other state.
        holderGroup.ivGroup.setImageResource(isExpanded ? R.drawable.arrow_up_phone : R.drawable.arrow_down_phone);
        holderGroup.tvGroupName.setText(groups.get(groupPosition).name);
        return convertView;
    }

    private class ViewHolderGroup {
        TextView tvGroupName;
        ImageView ivGroup;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holderChild;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_phone_child, null);
            holderChild = new ViewHolderChild();
            holderChild.ivChild = (ImageView) convertView.findViewById(R.id.iv_child);
            holderChild.tvSetting = (TextView) convertView.findViewById(R.id.tv_setting);
            convertView.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) convertView.getTag();
        }

        // The image is set as the background on every bind, so a recycled row never keeps an
        // earlier child's image.
        holderChild.ivChild.setBackgroundResource(groups.get(groupPosition).childs.get(childPosition).childResId);
        return convertView;
    }

    private class ViewHolderChild {
        ImageView ivChild;
        TextView tvSetting;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means ExpandableListView delivers no child click callbacks for these
        // rows.
        return false;
    }
}
