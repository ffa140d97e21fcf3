/*
 * Feeds an AdapterView with AreaItems. Each cell is a TextView inflated from item_check_report_pop
 * that shows the area name and is marked selected when its position equals selection.
 * setSeclection moves the mark and asks every cell to redraw.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.report.R;

import java.util.List;

/**
 * The report categories in the popup's grid, the selected one marked.
 */
public class CheckReportPopAdapter extends BaseAdapter {

    private final Context context;
    private final List<AreaItem> items;
    /**
     * A position in items; a value outside 0 to size-1 marks no cell.
     */
    private int selection;

    public CheckReportPopAdapter(Context context, List<AreaItem> items, int selection) {
        this.context = context;
        this.items = items;
        this.selection = selection;
    }

    public void setSeclection(int selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AreaItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when it is given; the layout's root must be a TextView, or the cast
        // fails.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_check_report_pop, parent, false));
        view.setText(items.get(position).getAreaName());
        // The selected state is set both ways on every bind, so a reused cell does not keep an old
        // mark.
        view.setSelected(position == selection);
        return view;
    }
}
