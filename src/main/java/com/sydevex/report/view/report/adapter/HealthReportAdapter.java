/*
 * Shows a list of Report rows in a RecyclerView, and refresh replaces the whole list and redraws
 * it. Each bind fills one row from one Report and sets every optional part both ways, because row
 * views are reused. A tap opens "/web_view/report_web" through RTCModuleTool with the report's url
 * and isShowPersonalCustom set, but only when the report is not uploading and has a url.
 */
package com.sydevex.report.view.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.report.Report;
import com.sydevex.report.R;
import com.sydevex.report.viewmodel.report.MyRptViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * The report list's rows, each under its year header when it has one; an uploading report shows
 * its progress, any other opens in the report page.
 */
public class HealthReportAdapter extends RecyclerView.Adapter<HealthReportAdapter.Holder> {

    private final Context context;
    private final MyRptViewModel viewModel;
    private final List<Report> reports = new ArrayList<>();

    public HealthReportAdapter(Context context, MyRptViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after the next refresh; items must not be null.
     */
    public void refresh(List<Report> items) {
        reports.clear();
        reports.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_health_report, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Report report = reports.get(position);
        // An empty or null year hides the header row; setting visibility on every bind keeps a
        // reused holder from showing an old header.
        holder.year.setVisibility(TextUtils.isEmpty(report.year) ? View.GONE : View.VISIBLE);
        holder.year.setText(report.year);
        holder.name.setText(report.name);
        holder.org.setText(report.org_name);
        holder.date.setText(report.execDate);
        // The message and the progress bar follow the same uploading flag, so both appear or
        // disappear together.
        holder.message.setVisibility(report.uploading ? View.VISIBLE : View.GONE);
        holder.message.setText(report.message);
        holder.progress.setVisibility(report.uploading ? View.VISIBLE : View.GONE);
        holder.progress.setProgress(report.progress);
        // The listener is replaced on every bind and holds the Report bound at that moment.
        holder.itemView.setOnClickListener(v -> {
            // Both checks run at tap time on that Report object, so a change to its uploading flag
            // or url takes effect even before the row is bound again.
            if (report.uploading || TextUtils.isEmpty(report.url)) {
                return;
            }
            RTCModuleConfig.ReportWebParameter parameter = new RTCModuleConfig.ReportWebParameter();
            parameter.url = report.url;
            parameter.isShowPersonalCustom = true;
            RTCModuleTool.launchNormal(context, "/web_view/report_web", parameter);
        });
    }

    @Override
    public int getItemCount() {
        return reports.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final TextView year;
        final TextView name;
        final TextView org;
        final TextView date;
        final TextView message;
        final ProgressBar progress;

        /**
         * Views are looked up once per holder, and onBindViewHolder reuses them for every row.
         */
        Holder(View view) {
            super(view);
            year = view.findViewById(R.id.tv_year);
            name = view.findViewById(R.id.tv_name);
            org = view.findViewById(R.id.tv_org);
            date = view.findViewById(R.id.tv_date);
            message = view.findViewById(R.id.tv_message);
            progress = view.findViewById(R.id.pb_upload);
        }
    }
}
