/*
 * Renders the history list rows. Each row shows the record's result text, coloured by the row's
 * colour resource, and its time converted from the PrettyDateFormat.sf pattern to sdff. Rows are
 * recycled through a ViewHolder in the view tag, so both texts are set again on each bind.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;

import java.util.ArrayList;

public class RoutineUrineTestListAdapter extends BaseAdapter {
	private ArrayList<ECGListItemEntity> items;
	private Context context;

	public RoutineUrineTestListAdapter(Context context,
									   ArrayList<ECGListItemEntity> items) {
		super();
		this.context = context;
		this.items = items;
	}

	/**
	 * Clears and refills the held list in place. Because the activity passes its own items list,
	 * that same object changes too, and tapped positions stay aligned with the rows.
	 */
	public void refresh(ArrayList<ECGListItemEntity> items){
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_urine_list, null);
			holder = new ViewHolder();
			holder.tv_record_result = convertView
					.findViewById(R.id.tv_record_result);
			holder.tv_record_date = convertView
					.findViewById(R.id.tv_record_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_record_result.setText(items.get(position).getResult());
		// getColorResId must return a valid colour resource id, or getColor throws.
		holder.tv_record_result.setTextColor(context.getResources().getColor(items.get(position).getColorResId()));
		// An empty time clears the date text explicitly, because a recycled row would otherwise
		// keep the previous row's date.
		if (!TextUtils.isEmpty(items.get(position).getTime())) {
			String date = DateUtils.dateToString(DateUtils.stringForDate(items.get(position).getTime(), PrettyDateFormat.sf), PrettyDateFormat.sdff);
			holder.tv_record_date.setText(date);

		} else {
			holder.tv_record_date.setText("");
		}
		return convertView;
	}

	private class ViewHolder {
		private TextView tv_record_result;
		private TextView tv_record_date;
	}
}
