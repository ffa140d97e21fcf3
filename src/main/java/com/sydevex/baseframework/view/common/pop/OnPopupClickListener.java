package com.sydevex.baseframework.view.common.pop;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A row of a PopupWindowUtil window was tapped; the row's tag is its index in the list.
 */
public interface OnPopupClickListener {

    void onClick(View v, PopupWindow window);
}
