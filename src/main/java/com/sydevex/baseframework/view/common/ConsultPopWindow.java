/*
 * Builds a popup whose only content is a TextView labelled 复制. Tapping it copies the given text to
 * the system clipboard as plain text, shows a toast and closes the popup.
 */
package com.sydevex.baseframework.view.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;

/**
 * The menu of a long-pressed message: 复制 puts its text on the clipboard. The last argument asks
 * for the chat's further actions, which this build's screens don't offer.
 */
public class ConsultPopWindow extends PopupWindow {

    public ConsultPopWindow(Context context, String content, boolean chatActions) {
        // The last argument makes the popup focusable, so it takes the touches and the back key
        // while it is open.
        super(new TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView copy = (TextView) getContentView();
        int padding = DensityUtil.dip2px(context, 10);
        copy.setPadding(padding * 2, padding, padding * 2, padding);
        copy.setText("复制");
        copy.setTextColor(Color.WHITE);
        copy.setOnClickListener(v -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("content", content));
            ToastUtil.showToast(context, "已复制");
            dismiss();
        });
        // A semi-transparent black background sits behind the white label, and touches outside
        // close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        setOutsideTouchable(true);
    }

    public void show(View anchor) {
        // Opens below the anchor, with the popup's left edge lined up with the anchor's.
        showAsDropDown(anchor);
    }
}
