/*
 * Backs the detail grid with one cell per SignItemEntity, showing its name and value, plus a
 * normal range for pH and specific gravity only. The value is drawn in black when the result level
 * is exactly "0". Any other level, or no result at all, gets the exception colour. Cells are
 * recycled through a ViewHolder kept in the view tag, so every visual property is set again on
 * each bind.
 */
package com.sydevex.healthsign.healthTool.niaodaifu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.model.healthsign.SignItemEntity;
import com.sydevex.baseframework.model.healthsign.SignItemResult;
import com.sydevex.healthsign.R;

import java.util.List;

public class RoutineUrineTestDetailAdapter extends BaseAdapter {

    /**
     * Held by reference. The activity's urineItems is this same list, so positions agree between
     * the grid and onItemClick.
     */
    private final List<SignItemEntity> items;
    private final Context mContext;

    public RoutineUrineTestDetailAdapter(Context context, List<SignItemEntity> items) {
        super();
        this.items = items;
        this.mContext = context;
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
        // The id is just the position; no stable ids are provided.
        return position;
    }

    private static class ViewHolder {
        public TextView tvName, tvValue,tvValueRange;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the item layout's root layout params are not
            // applied inside the grid cell.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_urine_test_detail, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvValue = (TextView) convertView.findViewById(R.id.tv_value);
            holder.tvValueRange = (TextView) convertView.findViewById(R.id.tv_value_range);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SignItemEntity item = (SignItemEntity) getItem(position);
        holder.tvName.setText(item.getItemName());
        holder.tvValue.setText(item.getItemValue());
        // These stay empty when the item has no result. The range is then hidden and the value
        // takes the exception colour.
        String minValue = "";
        String maxValue = "";
        String level = "";
        SignItemResult signItemResult = item.getResult();
        if(null != signItemResult){
            minValue = signItemResult.getNormalMinValue();
            maxValue = signItemResult.getNormalMaxValue();
            level = signItemResult.getLevel();
        }

        // Only pH and specific gravity show a normal range
        if("URINE_PH".equals(item.getItemId()) || "URINE_HYDROMETER_VALUE".equals(item.getItemId())){
            // If either bound is empty, the range is hidden. INVISIBLE keeps its space so cell
            // heights stay uniform.
            if (TextUtils.isEmpty(minValue) || TextUtils.isEmpty(maxValue)) {
                holder.tvValueRange.setVisibility(View.INVISIBLE);
            }else{
                holder.tvValueRange.setVisibility(View.VISIBLE);
                // Equal bounds, e.g. min "1.010" and max "1.010", show one number through
                // urine_range. Different bounds, e.g. "5.0" and "8.0", fill both slots of
                // urine_range_all.
                if(minValue.equals(maxValue)){
                    holder.tvValueRange.setText(mContext.getString(R.string.urine_range, minValue));
                }else {
                    holder.tvValueRange.setText(mContext.getString(R.string.urine_range_all, minValue, maxValue));
                }
            }
        } else{
            // Must be reset on every bind, since a recycled cell may still be VISIBLE from an
            // earlier pH row.
            holder.tvValueRange.setVisibility(View.INVISIBLE);
        }

        // Only the exact string "0" counts as normal. Null, empty, or e.g. "1" all fall to the
        // exception colour, and the colour is reapplied on every bind for recycled cells.
        if(!TextUtils.isEmpty(level) && "0".equals(level)){
            holder.tvValue.setTextColor(mContext.getResources().getColor(R.color.black));
        }else{
            holder.tvValue.setTextColor(mContext.getResources().getColor(R.color.str_urine_exception));
        }

        return convertView;
    }
}
