/*
 * List adapter for a dictionary entry's sections. It wraps the list passed to its constructor and
 * shows each element's title and content in an item_dict_detail row. refresh and clear change that
 * same list in place and then notify the view.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.model.healthdict.DictDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of a dictionary entry: a heading and its text each.
 */
public class DictDetailAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<DictDetailModel.DictDetailRspModel.DictDetailRspData> sections;

    /**
     * Keeps the caller's list itself, not a copy, so refresh and clear also change the caller's
     * list.
     */
    public DictDetailAdapter(Context context, ArrayList<DictDetailModel.DictDetailRspModel.DictDetailRspData> sections) {
        this.context = context;
        this.sections = sections;
    }

    /**
     * Clears before addAll, so a null list throws only after the old rows are already gone.
     */
    public void refresh(List<DictDetailModel.DictDetailRspModel.DictDetailRspData> list) {
        sections.clear();
        sections.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        sections.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public DictDetailModel.DictDetailRspModel.DictDetailRspData getItem(int position) {
        return sections.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay with an item across refreshes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates only when convertView is null; both
        // text views are set on every call, so no stale text remains.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_dict_detail, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getItem(position).title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(getItem(position).content);
        return view;
    }
}
