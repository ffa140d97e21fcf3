/*
 * Shows the entries of one common-question category as item_dict_text rows with each entry's name.
 * The held list is the one passed in; refresh swaps its content for a new page of entries and
 * clear empties it, and both notify the list so the rows redraw.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.model.healthdict.CommonQuestionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a category of common questions, by name.
 */
public class QuestionItemAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData> items;

    public QuestionItemAdapter(Context context, ArrayList<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Clears before adding, so the rows become exactly the given list rather than growing with
     * each call. An empty list leaves the same result as clear.
     */
    public void refresh(List<CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the rows, for instance while another category is loading, and tells the list so it
     * shows no stale entries.
     */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CommonQuestionModel.CommonQuestionRspModel.CommonQuestionRspData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only its text is overwritten, so the layout must keep
        // its name in tv_name.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_dict_text, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return view;
    }
}
