/*
 * Binds Privilege items into the cells of a shop grid. Each cell's image is sized from a width
 * passed in and shows the item's logo. A tap hands the item's name and resVO to
 * ResVOLaunchUtils.toAnyWhere.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MedicalServiceShopAdapter extends CommonAdapter<Privilege> {

    private Context mContext;
    /**
     * Image width for each of two columns: (width - 75dp) / 2, e.g. 1080 px at 3x density gives
     * (1080 - 225) / 2 = 427.
     */
    private final int imgWidth;

    public MedicalServiceShopAdapter(Context context, int layoutId, List<Privilege> list, float width) {
        super(context, layoutId, list);
        this.mContext = context;
        imgWidth = (int) ((width - DensityUtil.dip2px(context, 75f)) / 2);
    }

    @Override
    protected void convert(ViewHolder holder, final Privilege privilege, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = imgWidth;
        // Height keeps a 150:70 ratio to the width, e.g. imgWidth 300 gives 140.
        layoutParams.height = (int) (70f * (float) imgWidth / 150f);
        imageView.setLayoutParams(layoutParams);
        ImageLoadUtil.loadDefaultImage(mContext, privilege.logo, imageView);

        // The listener is set again on every bind, so a recycled cell launches the item it shows
        // now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResVOLaunchUtils.toAnyWhere(mContext, privilege.name, privilege.resVO);
            }
        });
    }
}
