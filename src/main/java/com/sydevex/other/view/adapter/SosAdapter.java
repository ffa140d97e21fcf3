/*
 * Binds emergency contacts into cells showing a phone number and one styled span of user name
 * followed by type name. The cell at mPosition is drawn as selected, with a different call icon
 * and light text; other cells colour the type name by contacts.type. A tap reports the position to
 * the listener, records it as selected, and asks for CALL_PHONE through TedPermission before
 * calling the mobile number. The tap does not notify the adapter, so the new selection only shows
 * when cells are rebound.
 */
package com.sydevex.other.view.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.sos.SosContactListModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.other.R;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SosAdapter extends CommonAdapter<SosContactListModel.Contacts> {
    private final ContactsClickListener mListener;
    private final int margin;
    private final int marginLast;
    /**
     * Position drawn as selected; it starts at 1, so the second cell looks selected before any
     * tap.
     */
    private int mPosition = 1;

    public SosAdapter(Context context, int layoutId, List<SosContactListModel.Contacts> datas,
                      ContactsClickListener listener) {
        super(context, layoutId, datas);
        mListener = listener;
        // Bottom margins of 15dp and 54dp, converted to pixels once.
        margin = DensityUtil.dip2px(mContext, 15);
        marginLast = DensityUtil.dip2px(mContext, 54);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final SosContactListModel.Contacts contacts, final int position) {
        TextView tvPhone = viewHolder.getView(R.id.tv_phone);
        tvPhone.setText(contacts.mobile);

        Resources resources = mContext.getResources();
        // The name span covers userName's length and the type span covers the rest, e.g. "Ann" +
        // "Wife" gives 0–3 for the name and 3–7 for the type.
        int nameLength = contacts.userName.length();
        SpannableString nameTypeSpan = new SpannableString(contacts.userName + contacts.typeName);
        // AbsoluteSizeSpan with one int argument takes pixels, so 17sp and 13sp are converted
        // first.
        nameTypeSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 17)),
                0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameTypeSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 13)),
                nameLength, nameTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Selected cell: the row's selected state, the selected call icon and light text for name,
        // type and phone.
        if (mPosition == position) {
            viewHolder.getView(R.id.rl_cell).setSelected(true);
            viewHolder.setImageResource(R.id.iv_call, R.drawable.ic_call_select);
            nameTypeSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FEFEFE")),
                    0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameTypeSpan.setSpan(new ForegroundColorSpan(resources.getColor(R.color.white_80)),
                    nameLength, nameTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPhone.setTextColor(resources.getColor(R.color.white_80));
        } else {
            viewHolder.getView(R.id.rl_cell).setSelected(false);
            viewHolder.setImageResource(R.id.iv_call, R.drawable.ic_call);
            tvPhone.setTextColor(resources.getColor(R.color.cybase_gray_9));

            nameTypeSpan.setSpan(new ForegroundColorSpan(Color.BLACK),
                    0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Types other than 1, 2 and 3 get no colour span on the type name, so it keeps the
            // TextView's own colour.
            if (contacts.type == 1) {
                nameTypeSpan.setSpan(new ForegroundColorSpan(resources.getColor(R.color.cybase_gray_6)),
                        nameLength, nameTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (contacts.type == 2) {
                nameTypeSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#658FBC")),
                        nameLength, nameTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (contacts.type == 3) {
                nameTypeSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA291")),
                        nameLength, nameTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // Bold name and normal type name are applied in both branches.
        nameTypeSpan.setSpan(new StyleSpan(Typeface.BOLD),
                0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameTypeSpan.setSpan(new StyleSpan(Typeface.NORMAL),
                nameLength, nameTypeSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        ((TextView) viewHolder.getView(R.id.tv_name)).setText(nameTypeSpan);

        // The bottom margin is reassigned on every bind, so a recycled cell never keeps a margin
        // set for another position.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        if (position == getItemCount()) {
            layoutParams.bottomMargin = marginLast;
        } else {
            layoutParams.bottomMargin = margin;
        }
        // The tap passes the position captured at this bind; the listener runs first, then the
        // selection is stored and the call flow starts.
        viewHolder.setOnClickListener(R.id.rl_cell, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
                mPosition = position;
                callPhone(contacts.mobile);
            }
        });
    }

    /**
     * Starts ACTION_CALL with a tel: URI only once TedPermission reports the permission granted;
     * on denial it shows a short toast instead. The rationale, denied-message and settings texts
     * are shown by TedPermission when it needs them.
     */
    private void callPhone(final String phone) {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // ACTION_CALL places the call without a dial screen, which is why CALL_PHONE is
                // requested first.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
            }
        };

        TedPermission.with(mContext).setPermissionListener(permissionlistener)
                .setRationaleMessage("用于拨打电话等应用场景").setRationaleTitle("获取电话权限:")
                .setRationaleConfirmText("确定").setDeniedMessage(R.string.permission_tips)
                .setGotoSettingButtonText(R.string.setting)
                .setDeniedCloseButtonText(R.string.close)
                .setPermissions(Manifest.permission.CALL_PHONE)
                .check();
    }

    /**
     * Callback for cell taps with the tapped position; a null listener is allowed and is skipped.
     */
    public interface ContactsClickListener {
        void onItemClick(int position);
    }
}
