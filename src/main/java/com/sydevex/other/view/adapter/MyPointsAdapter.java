/*
 * Shows a points history: one header row at position 0, then one row per DataList entry, so
 * adapter position p maps to data index p - 1. The header shows the point total, a no-points
 * notice when there are no entries, and a welfare button that opens the mall web page. refresh
 * replaces the total and the list, and add appends entries. Both redraw everything with
 * notifyDataSetChanged.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.other.R;
import com.sydevex.other.model.mine.MyPointsModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class MyPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private final Context context;
    /**
     * Entries shown after the header. The list starts empty, and refresh may swap in the caller's
     * list, which the adapter and the caller then share.
     */
    private ArrayList<MyPointsModel.MyPointsRspModel.DataList> data;
    /**
     * Point total as text; the constructor takes it as a string and refresh takes it as an int.
     */
    private String mPoint;

    public MyPointsAdapter(Context context, String point) {
        this.context = context;
        this.mPoint = point;
        this.data = new ArrayList<>();
    }

    /**
     * A null list keeps the current entries and only updates the total.
     */
    public void refresh(ArrayList<MyPointsModel.MyPointsRspModel.DataList> list, int point) {
        mPoint = String.valueOf(point);
        if (list != null) {
            // The old list is cleared before it is replaced, except when the same object is passed
            // in, which would otherwise be emptied. The clear also empties any reference to the
            // old list taken earlier from getItems.
            if (data != list) {
                data.clear();
            }
            data = list;
        }

        notifyDataSetChanged();
    }

    /**
     * list must not be null, since ArrayList.addAll throws on null.
     */
    public void add(ArrayList<MyPointsModel.MyPointsRspModel.DataList> list) {
        this.data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made to it show after the next notify.
     */
    public ArrayList<MyPointsModel.MyPointsRspModel.DataList> getItems() {
        return data;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so the count is at least 1 even with no entries.
        return data.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_points_adapter, parent, false);
            return new ItemViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.header_my_points_adapter, parent, false);
            return new HeadViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The header takes position 0, so position 3 reads data index 2.
            MyPointsModel.MyPointsRspModel.DataList item = data.get(position - 1);

            // A minus anywhere in pointsOperation marks a deduction and gets the first colour;
            // anything else gets the second, e.g. "-10" versus "+5".
            if (item.pointsOperation.contains("-")) {
                itemViewHolder.point.setTextColor(0xFFFF900C);
            } else {
                itemViewHolder.point.setTextColor(0xFF6FBA2C);
            }
            itemViewHolder.point.setText(item.pointsOperation);
            itemViewHolder.time.setText(item.createTimeStr);
            itemViewHolder.title.setText(item.remarks);

        } else {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.points.setText(mPoint);
            // A count of 1 means only the header is present, so there are no entries.
            if (getItemCount() == 1) {
                headViewHolder.nopoints.setVisibility(View.VISIBLE);
            } else {
                headViewHolder.nopoints.setVisibility(View.GONE);
            }
            // The welfare entry is only shown for some app builds; others keep the layout default
            switch (ArchitectureApplication.getAppName()) {
                case "华为健康管家":
                case "东胜公安健康管家":
                case "e警康":
                case "卫士康":
                case "歌健康":
                case "e鹭健康":
                case "39号驿站":
                case "幸福e警":
                case "幸福昌警":
                case "情怀驿站":
                case "爱警健康":
                case "民警健康管家":
                    headViewHolder.welfare.setVisibility(View.GONE);
                    break;
                case "水城卫士康":
                case "咚咚健康管家":
                case "康卫e检":
                case "航天呦呦健康":
                    headViewHolder.welfare.setVisibility(View.VISIBLE);
                    break;
            }

            // The listener is set whatever the button's visibility is; it opens the mall web route
            // with the shop URL from BFWApiParameter30Util.
            headViewHolder.welfare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getShopUrl());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, which matches the position - 1 mapping in
        // onBindViewHolder.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }


    /**
     * Views of one history entry: the signed amount, the remark shown as the title, and the time.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView point;
        private final TextView title;
        private final TextView time;

        private ItemViewHolder(@NonNull View view) {
            super(view);
            point = view.findViewById(R.id.point);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
        }
    }

    /**
     * Views of the header: the welfare button, the total, and the no-points notice.
     */
    private static class HeadViewHolder extends RecyclerView.ViewHolder {
        private final Button welfare;
        private final TextView points;
        private final TextView nopoints;

        private HeadViewHolder(@NonNull View view) {
            super(view);
            welfare = view.findViewById(R.id.welfare);
            points = view.findViewById(R.id.points);
            nopoints = view.findViewById(R.id.nopoints);
        }
    }

}
