/*
 * Lists the candidate reports and keeps one chosen index. refreshData replaces the list and clears
 * the choice. A tap records the tapped row as chosen, redraws all rows so only that row is marked,
 * and then passes the report to the listener, which is how the screen learns which report was
 * chosen.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.report.R;
import com.sydevex.report.model.reportanalysis.PersonalityCustomizationHealthReportModel.PersonalityCustomizationHealthReportRspModel.PersonalityCustomizationHealthReportRspData.Report;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports to choose from; a tapped row becomes the one chosen.
 */
public class PersonalityCustomizationHealthReportAdapter extends RecyclerView.Adapter<PersonalityCustomizationHealthReportAdapter.Holder> {

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Report report, int position);
    }

    private final Context context;
    private final List<Report> reports = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;
    /**
     * -1 matches no position, so no row is marked until a tap.
     */
    private int selected = -1;

    public PersonalityCustomizationHealthReportAdapter(Context context) {
        this.context = context;
    }

    public void refreshData(List<Report> items) {
        reports.clear();
        reports.addAll(items);
        // Reset because the old index would point at a different report in the new list.
        selected = -1;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_select_report, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Report report = reports.get(position);
        holder.name.setText(report.name);
        holder.date.setText(report.execDate);
        // Set both ways on every bind so a reused row does not keep an earlier mark.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time rather than the one from this bind, since rows can
            // move afterwards; NO_POSITION means the holder is no longer tied to a row.
            int at = holder.getAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            selected = at;
            // A full redraw also clears the mark on the row that was chosen before.
            notifyDataSetChanged();
            // The listener is optional; without one, a tap still changes the marked row.
            if (listener != null) {
                listener.onItemClick(v, reports.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView date;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            date = view.findViewById(R.id.tv_date);
        }
    }
}
