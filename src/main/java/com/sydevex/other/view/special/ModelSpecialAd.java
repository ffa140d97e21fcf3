/*
 * Builds a banner view of ad images. initAd inflates the banner layout, sizes the banner from the
 * screen width and hands it to imgAd. imgAd attaches an adapter that loads each ad's logoUrl and
 * opens that ad on click. The returned root has no parent, so the caller must add it to one. The
 * banner is registered with the given lifecycle owner.
 */
package com.sydevex.other.view.special;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.databinding.LayoutSpecialAdBinding;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.other.R;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.List;

public class ModelSpecialAd {
    public static View initAd(final Context context, LifecycleOwner owner, LayoutInflater inflater, List<Adver> ads) {
        LayoutSpecialAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_special_ad, null, false);
        Banner banner = binding.banner;
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The height is the screen width divided by 2.16763, truncated to int. For a
        // 1080-pixel-wide screen that is 1080 / 2.16763 ≈ 498.2, giving 498.
        layoutParams.height = (int) (DensityUtil.getScreenWidth(context) / 2.16763F);
        banner.setLayoutParams(layoutParams);
        imgAd(context, owner, ads, banner);
        return binding.getRoot();
    }

    private static void imgAd(final Context context, LifecycleOwner owner, List<Adver> ads, Banner banner) {
        // Shows one page per Adver in ads, center-cropped. The chained calls set a translucent
        // grey normal dot, a white selected dot, a scale-in page transform and a circle indicator.
        banner.setAdapter(new BannerImageAdapter<Adver>(ads) {
            @Override
            public void onBindView(BannerImageHolder holder, final Adver data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadImage(holder.imageView.getContext(), data.logoUrl, R.drawable.shape_default_bg, holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click is dropped when UtilTool.checkNetOkToast returns false, so no
                        // launch is tried.
                        if (!UtilTool.checkNetOkToast(holder.itemView.getContext())) {
                            return;
                        }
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
    }
}
