/*
 * Base list adapter over StaticEntity rows: count, item and id come from the held list, and
 * ViewHolder keeps a row's four text views for a subclass's getView.
 */
package com.sydevex.healthsign.healthTool;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Statistics rows (item_static); a subclass draws them.
 */
public abstract class StaticsListAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up in the next
     * count or item lookup.
     */
    private final ArrayList<StaticEntity> items;

    public StaticsListAdapter(Context context, ArrayList<StaticEntity> items) {
        this.mContext = context;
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
        // The id is the position, so ids shift when rows are added or removed.
        return position;
    }

    public static class ViewHolder {
        public TextView tvName, tvHighValue, tvLowValue, tvAverageValue;
    }
}
