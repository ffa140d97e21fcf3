package com.sydevex.application.view.home;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.sydevex.application.R;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;

/**
 * The discovery page's advertisements: a banner of their pictures; a tap opens what the
 * advertisement leads to. No advertisements, no banner.
 */
public class ModelManagerAd {

    public static View initAdAct(Activity context, LifecycleOwner owner, LayoutInflater inflater, ArrayList<Adver> ads) {
        View adView = inflater.inflate(R.layout.layout_act_ad, null);
        Banner banner = adView.findViewById(R.id.banner);
        if (ads == null || ads.isEmpty()) {
            banner.setVisibility(View.GONE);
            return adView;
        }
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = (int) ((DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 30)) * 150 / 345f);
        banner.setLayoutParams(layoutParams);
        banner.setAdapter(new BannerImageAdapter<Adver>(ads) {
            @Override
            public void onBindView(BannerImageHolder holder, Adver data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadImage(holder.imageView.getContext(), data.logoUrl, R.drawable.shape_default_bg, holder.imageView);
                holder.imageView.setOnClickListener(view -> {
                    if (UtilTool.checkNetOkToast(holder.itemView.getContext())) {
                        AdActLaunchUtils.toAnywhere(holder.itemView.getContext(), data);
                    }
                });
            }
        })
                .setIndicatorNormalColor(Color.parseColor("#77eeeeee"))
                .setIndicatorSelectedColor(Color.WHITE)
                .addBannerLifecycleObserver(owner)
                .setPageTransformer(new ScaleInTransformer())
                .setIndicator(new CircleIndicator(context));
        return adView;
    }
}
