/*
 * Binds Privilege items into the top grid. Each image gets a height derived from the screen width
 * and shows the item's logo, while its width is left to the layout. A tap launches the item's
 * resVO through ResVOLaunchUtils, passing the item's name.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sydevex.baseframework.model.privilege.Privilege;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MedicalServiceTopAdapter extends CommonAdapter<Privilege> {

    /**
     * Width in pixels from the caller, used only for the image height.
     */
    private final float screenWidth;

    public MedicalServiceTopAdapter(Context context, int layoutId, List<Privilege> list, float width) {
        super(context, layoutId, list);
        screenWidth = width;
    }

    @Override
    protected void convert(ViewHolder holder, final Privilege privilege, int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Height is half the width times 198/375, e.g. 1080 gives 540 * 198 / 375 = 285.12,
        // truncated to 285.
        layoutParams.height = (int) (screenWidth / 2 * 198 / 375);
        imageView.setLayoutParams(layoutParams);
        // mContext is not declared here; it is the field inherited from CommonAdapter.
        ImageLoadUtil.loadDefaultImage(mContext, privilege.logo, imageView);
        // The listener is set again on every bind, so a recycled cell launches the item it shows
        // now.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResVOLaunchUtils.toAnyWhere(mContext, privilege.name, privilege.resVO);
            }
        });

    }
}
