/*
 * Builds a horizontal row of selectable type chips for a RecyclerView and keeps the selection in
 * each item's isSelect flag. The constructor fills the list once from a mark: "GLU" gives eight
 * fixed glucose types labelled from the glu_type array, "SP_SPORT" gives one type per
 * project_names entry with ids counting from "1", and any other mark leaves the list empty. A tap
 * clears every other selection, selects the tapped item, notifies the listener and scrolls that
 * chip toward the screen centre through the shared LinearLayoutManager. getSelectedTypePosition
 * and getSelectedTypeId read the first selected item back.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.healthsign.R;
import com.sydevex.provider.healthsign.ISignUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeAdapter extends CommonAdapter<RecordTypeAdapter.RecordType> {

    /**
     * One chip: typeId is what getSelectedTypeId returns, typeNme is the label shown, and isSelect
     * is the state convert draws from.
     */
    public static class RecordType {
        public String typeId;
        public String typeNme;
        public boolean isSelect;
    }

    /**
     * The RecyclerView's own layout manager, used by the click handler to scroll the tapped chip.
     */
    private final LinearLayoutManager manager;
    private OnTypeClickListener onTypeClickListener;

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    /**
     * Items are appended to mDatas, the list handed to super, before the adapter can be attached,
     * so no notify call is needed; switching on a null mark throws NullPointerException.
     */
    public RecordTypeAdapter(Context context, LinearLayoutManager manager, String mark, String typeValue) {
        super(context, R.layout.adapter_record_type, new ArrayList<RecordType>());
        this.manager = manager;
        switch (mark) {
            case "GLU":
                mDatas.addAll(getGluList(context, typeValue));
                break;

            case "SP_SPORT":
                mDatas.addAll(getSportList(context, typeValue));
                break;

            default:
                break;
        }
    }

    @Override
    protected void convert(final ViewHolder holder, final RecordType glu, final int position) {
        holder.setText(R.id.tv_type, glu.typeNme);
        // Selected chips use white text on a green shape, unselected ones gray text on a gray
        // shape.
        int textColor = glu.isSelect ? R.color.white : R.color.cybase_gray_3;
        int backgroundRes = glu.isSelect ? R.drawable.shape_green_corner_4 : R.drawable.shape_gray_corner_4;
        holder.setTextColorRes(R.id.tv_type, textColor);
        holder.setBackgroundRes(R.id.tv_type, backgroundRes);
        // The end view is shown only on the last item; with eight items that is position 7.
        holder.setVisible(R.id.end, position == mDatas.size() - 1 ? true : false);
        holder.setOnClickListener(R.id.tv_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every selected item is cleared and redrawn first, so after the tap exactly one
                // item is selected even if several were before.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSelect) {
                        mDatas.get(i).isSelect = false;
                        notifyItemChanged(i);
                    }
                }
                glu.isSelect = true;
                notifyItemChanged(position);

                if (null != onTypeClickListener) {
                    onTypeClickListener.onClick(glu);
                }
                // 实时更新itemView的位置
                int offset = DensityUtil.getScreenWidth(mContext) / 2 - (holder.itemView.getWidth() + DensityUtil.dip2px(mContext, 15)) / 2;
                // The offset is half the screen width minus half of the item width plus 15dp,
                // which centres the item; e.g. a 1080px screen, a 200px item and 15dp = 45px give
                // 540 - 122 = 418.
                manager.scrollToPositionWithOffset(position, offset);
            }
        });
    }

    /**
     * 获取选中的type的位置
     *
     * @return
     */
    public int getSelectedTypePosition() {
        // Defaults to 0 when nothing is selected, so an unselected list looks the same as the
        // first item being selected.
        int selectPosition = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelect) {
                selectPosition = i;
                break;
            }
        }
        return selectPosition;
    }

    /**
     * 获取选中type的ID
     *
     * @return
     */
    public String getSelectedTypeId() {
        // Returns an empty string when no item is selected.
        String id = "";
        for (RecordType gluType : mDatas) {
            if (gluType.isSelect) {
                id = gluType.typeId;
                break;
            }
        }
        return id;
    }

    /**
     * Ids are 1-based positions as strings: the third name gets "3" and starts selected when
     * typeValue is "3"; typeValue must be non-null because equals is called on it.
     */
    private List<RecordType> getSportList(Context context, String typeValue) {
        List<RecordType> list = new ArrayList<>();
        String[] project = context.getResources().getStringArray(R.array.project_names);
        for (int i = 0; i < project.length; i++) {
            RecordType gluType = new RecordType();
            gluType.typeId = String.valueOf(i + 1);
            gluType.typeNme = project[i];
            gluType.isSelect = typeValue.equals(String.valueOf(i + 1));
            list.add(gluType);
        }
        return list;
    }

    /**
     * An empty typeValue is replaced by the service's type for the current time; if the service is
     * absent, typeValue stays as passed in. glu_type needs at least eight entries or types[7]
     * throws.
     */
    private List<RecordType> getGluList(Context context, String typeValue) {
        List<RecordType> list = new ArrayList<>();

        if (TextUtils.isEmpty(typeValue)) {
            ISignUtil signUtil = (ISignUtil) RTCModuleTool.service("/healthsign/provider_sign_util");
            if (signUtil != null) {
                typeValue = signUtil.getGluTypeByCurrentTime();
            }
        }
        String[] types = context.getResources().getStringArray(R.array.glu_type);

        // Items follow a fixed order and each id is compared with typeValue, so at most one starts
        // selected and none when typeValue matches no id.
        RecordType beforeMeal = new RecordType();
        beforeMeal.typeId = "1";
        beforeMeal.typeNme = types[0];
        beforeMeal.isSelect = typeValue.equals("1");
        list.add(beforeMeal);

        RecordType afterMeal = new RecordType();
        afterMeal.typeId = "3";
        afterMeal.typeNme = types[1];
        afterMeal.isSelect = typeValue.equals("3");
        list.add(afterMeal);

        RecordType beforeSleep = new RecordType();
        beforeSleep.typeId = "000061616500";
        beforeSleep.typeNme = types[2];
        beforeSleep.isSelect = typeValue.equals("000061616500");
        list.add(beforeSleep);

        RecordType outbed = new RecordType();
        outbed.typeId = "000061616700";
        outbed.typeNme = types[3];
        outbed.isSelect = typeValue.equals("000061616700");
        list.add(outbed);

        RecordType beforeNull = new RecordType();
        beforeNull.typeId = "000061616800";
        beforeNull.typeNme = types[4];
        beforeNull.isSelect = typeValue.equals("000061616800");
        list.add(beforeNull);

        RecordType afterNull1 = new RecordType();
        afterNull1.typeId = "000061617000";
        afterNull1.typeNme = types[5];
        afterNull1.isSelect = typeValue.equals("000061617000");
        list.add(afterNull1);

        RecordType afterNull2 = new RecordType();
        afterNull2.typeId = "000061617100";
        afterNull2.typeNme = types[6];
        afterNull2.isSelect = typeValue.equals("000061617100");
        list.add(afterNull2);

        RecordType test = new RecordType();
        test.typeId = "000061617200";
        test.typeNme = types[7];
        test.isSelect = typeValue.equals("000061617200");
        list.add(test);

        return list;
    }

    /**
     * Called after the tapped item is already marked selected, so getSelectedTypeId inside the
     * callback returns that item's id.
     */
    public interface OnTypeClickListener {
        public void onClick(RecordType gluType);
    }

}
