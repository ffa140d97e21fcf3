/*
 * Turns each prepared record row into a list item showing its name, its result text in its colour,
 * and the date and time split out of one time string. Rows that carry a year string start a new
 * day group and show it as a header with its top lines, while other rows hide them. Item views are
 * reused through a holder kept in each view's tag.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;

import java.util.ArrayList;

public class BodyCompositionListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ECGListItemEntity> items;

    public BodyCompositionListAdapter(Context context, ArrayList<ECGListItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Empties and refills the list given to the constructor, so a caller holding that same list
     * sees it change too.
     */
    public void refresh(ArrayList<ECGListItemEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; rows have no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view gets its children looked up once and stored in the tag, and a recycled view
        // reuses them, so every visibility below must be set in both branches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bodycomposition_record_list, null);
            holder = new ViewHolder();
            holder.lineTop = convertView.findViewById(R.id.line_item_report_top);
            holder.lineBottom = convertView.findViewById(R.id.line_item_report_bottom);
            holder.tv_record_name = (TextView) convertView.findViewById(R.id.tv_record_name);
            holder.tv_record_result = (TextView) convertView.findViewById(R.id.tv_record_result);
            holder.tv_ecg_year = (TextView) convertView.findViewById(R.id.tv_ecg_year);
            holder.tv_record_date = (TextView) convertView.findViewById(R.id.tv_record_date);
            holder.tv_record_date = (TextView) convertView.findViewById(R.id.tv_record_date);
            holder.tv_record_time = (TextView) convertView.findViewById(R.id.tv_record_time);
            holder.line_item_report_top0 = convertView.findViewById(R.id.line_item_report_top0);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (TextUtils.isEmpty(items.get(position).getDateYear())){
            holder.tv_ecg_year.setVisibility(View.GONE);
            holder.lineTop.setVisibility(View.GONE);
            holder.line_item_report_top0.setVisibility(View.GONE);
        }else {
            holder.tv_ecg_year.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.tv_ecg_year.setText(items.get(position).getDateYear());
            // The first row's top connector is INVISIBLE, keeping its space, while header rows
            // further down show it.
            if (position == 0){
                holder.line_item_report_top0.setVisibility(View.INVISIBLE);
            }else {
                holder.line_item_report_top0.setVisibility(View.VISIBLE);
            }
        }

        // Only the last row shows the bottom line; with 3 rows, positions 0 and 1 hide it and
        // position 2 shows it.
        if(position != items.size()-1){
            holder.lineBottom.setVisibility(View.GONE);
        }else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }

        holder.tv_record_name.setText(items.get(position).getName());
        holder.tv_record_result.setVisibility(View.VISIBLE);
        holder.tv_record_result.setText(items.get(position).getResult());
        holder.tv_record_result.setTextColor(context.getResources().getColor((items.get(position).getColorResId())));
        // Takes characters 5 to 9 for the date and 11 onward for the clock time; with a time laid
        // out as yyyy-MM-dd HH:mm that gives MM-dd and HH:mm, and a string shorter than 10
        // characters throws.
        holder.tv_record_date.setText(items.get(position).getTime().substring(5,10));
        holder.tv_record_time.setText(items.get(position).getTime().substring(11));
        return convertView;
    }


    private class ViewHolder {
        private View lineTop;
        private View lineBottom;
        private TextView tv_record_name, tv_record_result, tv_ecg_year, tv_record_date, tv_record_time;
        private View line_item_report_top0;
    }
}
