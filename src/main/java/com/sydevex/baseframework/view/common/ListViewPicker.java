/*
 * Builds an AlertDialog whose view is a vertical LinearLayout holding a ListView of the given
 * strings and a centred 取消 row below it. Neither row closes the dialog by itself; the listeners
 * the caller sets decide, and they call dismiss when the dialog should go.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A dialog that lists choices, with a cancel row below them.
 */
public class ListViewPicker {

    private final AlertDialog dialog;
    private final ListView listView;
    private final TextView cancel;

    public ListViewPicker(String[] items, Activity activity) {
        listView = new ListView(activity);
        // Each string shows as one text row, and the position handed to the select listener is its
        // index in items.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        // The 40 units of padding are pixels, not dp.
        cancel.setPadding(0, 40, 0, 40);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(listView);
        content.addView(cancel);
        // The dialog is built once, so show and dismiss act on the same instance and it can be
        // shown again after a dismiss.
        dialog = new AlertDialog.Builder(activity).setView(content).create();
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
    }

    public void setOnSelectListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
