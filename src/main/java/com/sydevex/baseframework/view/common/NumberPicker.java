/*
 * Wraps a WheelView of the texts in an AlertDialog. 确定 hands the wheel's current item to onDone
 * and 取消 calls onCancle, and both buttons close the dialog. Back or an outside tap closes it
 * without calling either.
 */
package com.sydevex.baseframework.view.common;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A dialog with a wheel over the texts: done hands on the row picked.
 */
public class NumberPicker {

    public interface OnPickListener {
        void onDone(int selectedIndex);

        void onCancle();
    }

    private final AlertDialog dialog;
    private final WheelView wheelView;

    public NumberPicker(Activity activity, String[] items, OnPickListener listener) {
        wheelView = new WheelView(activity, items);
        // The current item is read at the moment of the tap, so changes made through getWheelView
        // after construction still count.
        dialog = new AlertDialog.Builder(activity).setView(wheelView)
                .setNegativeButton("取消", (d, which) -> listener.onCancle())
                .setPositiveButton("确定", (d, which) -> listener.onDone(wheelView.getCurrentItem()))
                .create();
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void show() {
        dialog.show();
    }
}
