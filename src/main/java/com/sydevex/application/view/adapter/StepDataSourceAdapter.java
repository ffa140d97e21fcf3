/*
 * Shows step data sources in a RecyclerView, one inflated row per entry, with the entry's device
 * name and a marker that is visible only when its isDataSource is "1". The caller supplies the row
 * layout and a backing list. The adapter keeps that list and edits it in place, so setData
 * replaces the same list's contents and redraws every row.
 */
package com.sydevex.application.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.healthdevices.model.healthdevices.StepDataSourceModel.StepDataSourceRspModel.StepDataSourceRspData;

import java.util.ArrayList;

/**
 * One row a step source: its name, and a mark on the source in use.
 */
public class StepDataSourceAdapter extends RecyclerView.Adapter<StepDataSourceAdapter.Holder> {

    private final Context context;
    private final int layoutId;
    /**
     * Owned backing list: setData clears and refills this same object, so the list given to the
     * constructor changes with it, and it must not be null.
     */
    private final ArrayList<StepDataSourceRspData> data;

    public StepDataSourceAdapter(Context context, int layoutId, ArrayList<StepDataSourceRspData> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void setData(ArrayList<StepDataSourceRspData> list) {
        data.clear();
        data.addAll(list);
        // No per-item change is tracked, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(data.get(position).deviceName);
        // The literal is compared first, so a null isDataSource hides the marker instead of
        // throwing. Any value other than "1", such as "0", also hides it.
        holder.current.setVisibility("1".equals(data.get(position).isDataSource) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView current;

        Holder(View view) {
            super(view);
            // Both views are looked up once per row here, so binding only sets text and
            // visibility.
            name = view.findViewById(R.id.tv_name);
            current = view.findViewById(R.id.tv_current);
        }
    }
}
