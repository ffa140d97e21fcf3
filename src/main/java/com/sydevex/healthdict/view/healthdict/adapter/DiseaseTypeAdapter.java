/*
 * Lists disease types in item_dict_text rows and marks one position by setting the selected state
 * of its name view. refresh replaces the rows and the marked position together, then notifies the
 * list so it redraws.
 */
package com.sydevex.healthdict.view.healthdict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydevex.healthdict.R;
import com.sydevex.healthdict.model.healthdict.DiseaseTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The disease types, the selected one marked.
 */
public class DiseaseTypeAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<DiseaseTypeEntity> types;
    /**
     * Position of the marked row. It starts at 0, so the first row is marked until refresh sets
     * another; a value outside 0 to count minus one marks no row.
     */
    private int selected;

    public DiseaseTypeAdapter(Context context, ArrayList<DiseaseTypeEntity> types) {
        this.context = context;
        this.types = types;
    }

    /**
     * Refills the held list in place instead of swapping the reference, then notifyDataSetChanged
     * makes the list call getView again with the new position.
     */
    public void refresh(List<DiseaseTypeEntity> list, int selected) {
        types.clear();
        types.addAll(list);
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public DiseaseTypeEntity getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_dict_text, parent, false);
        TextView name = view.findViewById(R.id.tv_name);
        name.setText(getItem(position).getName());
        // Set on every bind, true or false, because a recycled row may still carry the selected
        // state from an earlier position.
        name.setSelected(position == selected);
        return view;
    }
}
