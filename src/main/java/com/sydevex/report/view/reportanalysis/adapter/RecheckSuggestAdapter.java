/*
 * Lays out the suggestions followed by one footer row. getItemCount adds the footer only when
 * there is at least one suggestion, and getItemViewType treats the position equal to the list size
 * as the footer. The footer's button calls getAcceptRecheck on the hosting RecheckSuggestActivity,
 * and setStatus hides the footer when the status is 1.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.report.R;
import com.sydevex.report.model.report.RecheckSuggestModel.RecheckSuggestRspModel.RecheckItem;
import com.sydevex.report.view.reportanalysis.RecheckSuggestActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A report's recheck suggestions, one row each, and below them the button that accepts them, shown
 * until they are accepted (state 1).
 */
public class RecheckSuggestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the footer; suggestion rows use 0.
     */
    private static final int FOOTER = 1;

    private final Context context;
    private final List<RecheckItem> items = new ArrayList<>();
    private int status;

    public RecheckSuggestAdapter(Context context) {
        this.context = context;
    }

    public void refresh(List<RecheckItem> list) {
        items.clear();
        // A null list is treated as empty, which also removes the footer.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setStatus(int status) {
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 suggestions, positions 0 to 2 are suggestion rows and position 3 is
        // the footer.
        return position == items.size() ? FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == FOOTER ? R.layout.item_recheck_accept : R.layout.item_recheck_suggest;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == FOOTER) {
            // Hidden with GONE rather than dropped from the count, so the footer position still
            // exists but takes no space.
            view.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            // The context must be a RecheckSuggestActivity, or the cast fails when the button is
            // tapped.
            view.findViewById(R.id.btn_accept).setOnClickListener(v -> ((RecheckSuggestActivity) context).getAcceptRecheck());
            return;
        }
        // The footer has already returned above, so position is below items.size() here.
        RecheckItem item = items.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.name);
        ((TextView) view.findViewById(R.id.tv_suggest)).setText(item.suggest);
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.time);
    }

    @Override
    public int getItemCount() {
        // With no suggestions the list is empty, with no footer; with n suggestions there are n+1
        // rows.
        return items.isEmpty() ? 0 : items.size() + 1;
    }
}
