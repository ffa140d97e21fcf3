/*
 * Grid adapter over the items of one blood-fat record. Each cell reuses the urine-test detail
 * layout. getView picks the value's colour by asking MyRecordLogic to count abnormal items in a
 * one-item list. The list is held as given, so its size and order are the grid's.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;

import java.util.Collections;
import java.util.List;

/**
 * The items of a blood-fat record in a grid: name, value and unit, abnormal values in red.
 */
public class BodyFatDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<BodyCompositionRealmModel> items;

    public BodyFatDetailAdapter(Context context, List<BodyCompositionRealmModel> items) {
        this.context = context;
        this.items = items;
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
        // A row is inflated only when no recycled view is offered; a recycled view keeps its old
        // text and colour until the lines below overwrite them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_urine_test_detail, parent, false);
        }
        BodyCompositionRealmModel item = items.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        TextView value = convertView.findViewById(R.id.tv_value);
        // The unit is appended with no space, and a null unit adds nothing; for example, values
        // "5.2" with unit "mmol/L" shows as "5.2mmol/L".
        value.setText(item.getValues() + (item.getUnit() == null ? "" : item.getUnit()));
        // An item counts as abnormal when its level is neither empty nor "0".
        boolean abnormal = MyRecordLogic.getInstance().getExceptionCnt(Collections.singletonList(item)) > 0;
        value.setTextColor(context.getResources().getColor(abnormal ? R.color.str_bw_exception : R.color.black));
        // The layout's range field is never filled here, so it is hidden.
        convertView.findViewById(R.id.tv_value_range).setVisibility(View.GONE);
        return convertView;
    }
}
