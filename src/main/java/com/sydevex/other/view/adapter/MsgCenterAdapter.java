/*
 * Binds message-center conversations into rows, each showing an avatar, chat name, last message
 * text and a readable label for the last message time. An unread marker shows only when unReadMsgs
 * is non-zero. FAST_CHAT and DOCTOR_GROUP entries use tv_unread_label; every other kind, including
 * keys that map to no ERes, uses tv_unread_hint.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.model.ERes;
import com.sydevex.other.R;
import com.sydevex.other.model.msgcenter.H5MsgCenterListModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MsgCenterAdapter extends CommonAdapter<H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList> {


    public MsgCenterAdapter(Context context, List<H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList> mList) {

        super(context, R.layout.adapter_msg_center, mList);
    }


    @Override
    protected void convert(ViewHolder viewHolder, final H5MsgCenterListModel.H5MsgCenterListRspModel.MsgList item, int position) {

        ImageView headImgView = viewHolder.getView(R.id.iv_icon);
        ImageLoadUtil.loadDefaultImage(mContext, item.headImg, headImgView);
        viewHolder.setText(R.id.tv_name, item.chatName);
        viewHolder.setText(R.id.tv_msg, item.lastMsgText);
        // lastMsgTime arrives as a string; DateUtils turns it into a long and PrettyDateFormat
        // turns that into the label, each using its own format.
        long timeVal = DateUtils.stringToLong(item.lastMsgTime);
        String time = PrettyDateFormat.formatTime(timeVal);
        viewHolder.setText(R.id.tv_time, time);

        // Both markers are hidden first, so a recycled row never keeps the marker that the other
        // branch showed for its previous item.
        viewHolder.getView(R.id.tv_unread_label).setVisibility(View.GONE);
        viewHolder.getView(R.id.tv_unread_hint).setVisibility(View.GONE);

        // An unknown resKey gives null, which takes the tv_unread_hint branch.
        final ERes eRes = ERes.getTypeByValue(item.resKey);
        if (eRes != null && (eRes.equals(ERes.FAST_CHAT) || eRes.equals(ERes.DOCTOR_GROUP))) {
            viewHolder.getView(R.id.tv_unread_label).setVisibility(item.unReadMsgs == 0 ? View.GONE : View.VISIBLE);
        } else {
            viewHolder.getView(R.id.tv_unread_hint).setVisibility(item.unReadMsgs == 0 ? View.GONE : View.VISIBLE);
        }

    }
}
