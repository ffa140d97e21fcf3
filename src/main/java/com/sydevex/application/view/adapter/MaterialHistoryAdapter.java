/*
 * Shows material history entries in rows built from the layout id passed in, which must contain
 * tv_name and tv_time. The adapter keeps the list given to its constructor and changes it in
 * place, so refresh also changes the caller's list.
 */
package com.sydevex.application.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.model.MaterialHistoryModel.MaterialHistoryRspModel.MaterialHistoryRspData;

import java.util.ArrayList;

/**
 * One row a document: its name and when it was handed in.
 */
public class MaterialHistoryAdapter extends RecyclerView.Adapter<MaterialHistoryAdapter.Holder> {

    private final Context context;
    private final int layoutId;
    private final ArrayList<MaterialHistoryRspData> data;

    public MaterialHistoryAdapter(Context context, int layoutId, ArrayList<MaterialHistoryRspData> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    public void refresh(ArrayList<MaterialHistoryRspData> list) {
        // Clears before copying, so list must not be the held list itself, which would end up
        // empty; a null list throws.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Values are shown as received; a null name or time shows as empty text.
        holder.name.setText(data.get(position).materialName);
        holder.time.setText(data.get(position).createTime);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            time = view.findViewById(R.id.tv_time);
        }
    }
}
