/*
 * Shows shop entries as RecyclerView rows. An entry whose orderNum equals TOP_ORDER gets the top
 * layout with a two-column grid from MedicalServiceTopAdapter. Every other entry gets the shop
 * layout: its name above a two-column grid from MedicalServiceShopAdapter. Each bind builds a new
 * inner adapter from the entry's appList, so a nested grid reflects the data held at bind time.
 * Only the row at position 0 shows the header image, sized from the width passed in and loaded
 * from the URL given to setHeadUrl.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.SuperInnerDecoration;
import com.sydevex.other.R;
import com.sydevex.other.model.other.MedicalServiceModel;

import java.util.List;

public class MedicalServiceAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<MedicalServiceModel.MedicalServiceRspModel.ShopList> mList;
    /**
     * Header image URL, read only when position 0 binds; setting it does not refresh the list, so
     * it shows on the next bind of that row.
     */
    private String mHeadUrl;
    /**
     * 15dp converted to pixels once and used as the gap of the decoration added to each shop grid.
     */
    private final int mGap;
    /**
     * Width in pixels from the caller; it scales the header height and is passed on to both inner
     * adapters.
     */
    private final float screenWidth;

    public void setHeadUrl(String headUrl) {
        mHeadUrl = headUrl;
    }

    /**
     * View type codes; value is what getItemViewType returns and what onCreateViewHolder compares
     * against.
     */
    private enum AppType {
        TOP(0), SHOP(1);

        private final int value;

        AppType(int value) {
            this.value = value;
        }
    }

    /**
     * orderNum value that marks an entry for the top layout.
     */
    public static final int TOP_ORDER = -1;

    public MedicalServiceAdapter(Context context, List<MedicalServiceModel.MedicalServiceRspModel.ShopList> list, float screenWidth) {
        mContext = context;
        mList = list;
        this.screenWidth = screenWidth;
        mGap = DensityUtil.dip2px(context, 15);
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the entry's orderNum, not its position, so a TOP entry may sit at any
        // index.
        if (TOP_ORDER == mList.get(position).orderNum) {
            return AppType.TOP.value;
        }
        return AppType.SHOP.value;
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, so the other overrides, which call mList.get, are never
        // reached for it.
        return mList == null ? 0 : mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == AppType.TOP.value) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_service_top, parent, false);
            return new TopHolder(itemView);
        }
        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_service_shop, parent, false);
        return new ShopHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicalServiceModel.MedicalServiceRspModel.ShopList shopList = mList.get(position);
        if (getItemViewType(position) == AppType.TOP.value) {
            TopHolder topHolder = (TopHolder) holder;
            // Header visibility depends only on the position, so a TOP row at position 0 and a
            // shop row at position 0 are treated alike.
            headImgControl(position, topHolder.ivHeadBg);
            // A new inner adapter is built on every bind, so a recycled holder always shows the
            // appList of the entry it now holds.
            final MedicalServiceTopAdapter topAdapter = new MedicalServiceTopAdapter(mContext, R.layout.item_service_top_img, shopList.appList, screenWidth);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setAutoMeasureEnabled(true);
            topHolder.rvTop.setLayoutManager(gridLayoutManager);
            topHolder.rvTop.setAdapter(topAdapter);
        } else {
            ShopHolder shopHolder = (ShopHolder) holder;
            headImgControl(position, shopHolder.ivHeadBg);
            // An empty or missing name sets "", so a recycled holder never keeps the previous
            // shop's name.
            if (!TextUtils.isEmpty(shopList.name)) {
                shopHolder.tvShop.setText(shopList.name);
            } else {
                shopHolder.tvShop.setText("");
            }

            MedicalServiceShopAdapter shopAdapter = new MedicalServiceShopAdapter(mContext, R.layout.item_service_shop_img, shopList.appList, screenWidth);
            // Holders are recycled and keep their decorations, so the gap is added only once;
            // adding it on every bind would stack the gaps.
            if (shopHolder.rvItem.getItemDecorationCount() == 0) {
                shopHolder.rvItem.addItemDecoration(new SuperInnerDecoration(mContext, mGap));
            }
            shopHolder.rvItem.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
            shopHolder.rvItem.setAdapter(shopAdapter);
        }
    }

    /**
     * Position 0 shows the header at height screenWidth * 160 / 375, e.g. 1080 px gives 460.8,
     * truncated to 460. Other positions use GONE, so a recycled view that was once at position 0
     * hides it again. An empty URL loads nothing and leaves the view's current image.
     */
    private void headImgControl(int position, ImageView imageView) {
        if (position == 0) {
            imageView.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = (int) (screenWidth * 160 / 375);
            imageView.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(mHeadUrl)) {
                ImageLoadUtil.loadImageWithOutCache(mHeadUrl, imageView);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Views of the top layout, looked up once when the holder is created.
     */
    static class TopHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadBg;
        RecyclerView rvTop;

        TopHolder(View itemView) {
            super(itemView);
            ivHeadBg = itemView.findViewById(R.id.iv_head_bg);
            rvTop = itemView.findViewById(R.id.rv_top);
        }
    }

    /**
     * Views of the shop layout, looked up once when the holder is created.
     */
    static class ShopHolder extends RecyclerView.ViewHolder {
        ImageView ivHeadBg;
        TextView tvShop;
        RecyclerView rvItem;

        ShopHolder(View itemView) {
            super(itemView);
            ivHeadBg = itemView.findViewById(R.id.iv_head_bg);
            tvShop = itemView.findViewById(R.id.tv_shop);
            rvItem = itemView.findViewById(R.id.rv_item);
        }
    }
}
