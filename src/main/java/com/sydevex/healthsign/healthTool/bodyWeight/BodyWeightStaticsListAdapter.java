/*
 * Shows one statistics row per StaticEntity in a list, with its name and high, low and average
 * values. Each value is formatted and coloured by the entity's type. Type "1" uses one decimal and
 * a rank from HealthRankUtil that also takes the current user's height. Any other type uses two
 * decimals and a rank from the value alone. Views are inflated once and reused through a
 * ViewHolder kept in the view's tag.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.StaticsListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BodyWeightStaticsListAdapter extends StaticsListAdapter {

    /**
     * One-decimal pattern for type "1" rows, e.g. 72.46 becomes "72.5".
     */
    private DecimalFormat dfWeight = new DecimalFormat("0.0");
    /**
     * Two-decimal pattern for the other rows, e.g. 22.857 becomes "22.86" and 5 becomes "5.00".
     */
    private DecimalFormat dfBMI = new DecimalFormat("##0.00");

    public BodyWeightStaticsListAdapter(Context context, ArrayList<StaticEntity> arrayList) {
        super(context, arrayList);
    }

    /**
     * Builds or recycles a row, fills its four text views and then sets their colours. The text
     * colour must be set on every call because recycled rows carry over the state of the row that
     * used them before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated with a null parent and its views are looked up once. The
        // ViewHolder is stored as the tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_static, null);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvHighValue = (TextView) convertView.findViewById(R.id.tv_high_value);
            holder.tvLowValue = (TextView) convertView.findViewById(R.id.tv_low_value);
            holder.tvAverageValue = (TextView) convertView.findViewById(R.id.tv_average_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getItem comes from StaticsListAdapter and is cast here, so the list must hold only
        // StaticEntity objects.
        StaticEntity staticEntity = (StaticEntity) getItem(position);
        holder.tvName.setText(staticEntity.getName());

        // The type string decides the number format. The type is compared with the literal on the
        // left, so a null type falls into the two-decimal branch without a NullPointerException.
        if("1".equals(staticEntity.getType())){
            holder.tvHighValue.setText(dfWeight.format(staticEntity.getHighValue()));
            holder.tvLowValue.setText(dfWeight.format(staticEntity.getLowValue()));
            holder.tvAverageValue.setText(dfWeight.format(staticEntity.getAverageValue()));
        } else {
            holder.tvHighValue.setText(dfBMI.format(staticEntity.getHighValue()));
            holder.tvLowValue.setText(dfBMI.format(staticEntity.getLowValue()));
            holder.tvAverageValue.setText(dfBMI.format(staticEntity.getAverageValue()));
        }

        // 颜色
        if("1".equals(staticEntity.getType())){
            // For type "1" each value is ranked together with the height of the cached user. Each
            // call reads APPCache, ArchitectureApplication.mUserCache and its user, so those must
            // be set before the list is drawn. If no rank is returned, the colour is left
            // unchanged and a recycled row keeps its earlier colour.
            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) staticEntity.getHighValue(), ArchitectureApplication.mUserCache.getUser().getHeight());
            if (rank != null) {
                holder.tvHighValue.setTextColor(mContext.getResources().getColor(rank.colorID));
            }

            HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) staticEntity.getLowValue(), ArchitectureApplication.mUserCache.getUser().getHeight());
            if (rank2 != null) {
                holder.tvLowValue.setTextColor(mContext.getResources().getColor(rank2.colorID));
            }

            HealthRankUtil.Rank rank3 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) staticEntity.getAverageValue(), ArchitectureApplication.mUserCache.getUser().getHeight());
            if (rank3 != null) {
                holder.tvAverageValue.setTextColor(mContext.getResources().getColor(rank3.colorID));
            }
        } else {
            // For other types each value is ranked by the one-argument getBMIRank, without the
            // user's height.
            HealthRankUtil.Rank rank = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) staticEntity.getHighValue());
            if (rank != null) {
                holder.tvHighValue.setTextColor(mContext.getResources().getColor(rank.colorID));
            }

            HealthRankUtil.Rank rank2 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) staticEntity.getLowValue());
            if (rank2 != null) {
                holder.tvLowValue.setTextColor(mContext.getResources().getColor(rank2.colorID));
            }

            HealthRankUtil.Rank rank3 = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getBMIRank((float) staticEntity.getAverageValue());
            if (rank3 != null) {
                holder.tvAverageValue.setTextColor(mContext.getResources().getColor(rank3.colorID));
            }
        }
        return convertView;
    }
}
