package com.sydevex.baseframework.view.common;

import android.content.Context;

/**
 * A wheel of texts that the user turns to pick one.
 */
public class WheelView extends android.widget.NumberPicker {

    public WheelView(Context context, String[] items) {
        super(context);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * The wheel shows this many rows at once.
     */
    public void setVisibleItems(int count) {
        setMinimumHeight(count * getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }
}
