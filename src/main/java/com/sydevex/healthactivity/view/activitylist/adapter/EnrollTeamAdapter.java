/*
 * Supplies rows for an Android list widget from a list of team member entries, each drawn through
 * the item_today_rank_adapter1 data-binding layout. refresh, add and clear change the held list
 * and then call notifyDataSetChanged. getView reuses the binding stored on a recycled view and
 * writes a one-based rank string into each entry before binding it.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter1Binding;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

import java.util.ArrayList;

public class EnrollTeamAdapter extends BaseAdapter {

    private ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> mTeamList;

    LayoutInflater inflater;

    public EnrollTeamAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mTeamList = new ArrayList<>();
    }

    /**
     * Clears the list held so far unless it is the given list, then keeps the given list itself,
     * not a copy. Later add and
     * clear calls therefore change the caller's list.
     */
    public void refresh(ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> mTeamList) {
        if (this.mTeamList != mTeamList) {
            this.mTeamList.clear();
        }
        this.mTeamList = mTeamList;
        notifyDataSetChanged();
    }

    public void add(ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> mTeamList) {
        this.mTeamList.addAll(mTeamList);
        notifyDataSetChanged();
    }

    public void clear() {
        mTeamList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTeamList.size();
    }

    @Override
    public TeamMemberModel.TeamMemberRspModel.UserList getItem(int position) {
        return mTeamList.get(position);
    }

    public ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> getActList() {
        return this.mTeamList;
    }

    @Override
    public long getItemId(int position) {
        // Always 0, so item ids never tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemTodayRankAdapter1Binding binding;
        View view;
        if(convertView == null) {
            // Inflated with no parent; on reuse the binding is taken back from the recycled root
            // by getBinding.
            binding = DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter1, null, false);
            view = binding.getRoot();
        } else {
            view = convertView;
            binding = DataBindingUtil.getBinding(view);
        }
        TeamMemberModel.TeamMemberRspModel.UserList item = getItem(position);
        // Written into the entry itself on every draw, so it always matches the current index:
        // position 0 gets "1", position 4 gets "5".
        item.position = String.valueOf(position + 1);
        binding.setItem(item);
        return view;
    }
}
