/*
 * Shows disease entries in a list, one item_dict_text row per entry with its name in tv_name. The
 * constructor keeps the caller's list itself rather than a copy, and row ids are just positions.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.model.healthdict.DiseaseItemEntity;

import java.util.ArrayList;

/**
 * The diseases of the selected type, by name.
 */
public class DiseaseItemAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The same list object the caller passed in, so whatever the caller adds or removes here
     * appears on the next redraw.
     */
    private final ArrayList<DiseaseItemEntity> items;

    public DiseaseItemAdapter(Context context, ArrayList<DiseaseItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DiseaseItemEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one and inflates only otherwise; attach is
        // false because the list adds the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_dict_text, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(getItem(position).getName());
        return view;
    }
}
