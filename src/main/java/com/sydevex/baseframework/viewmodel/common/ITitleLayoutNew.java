package com.sydevex.baseframework.viewmodel.common;

import android.view.View;

/**
 * What a screen gives the title bar of title_layout_new, which binds it as its viewModel: the
 * texts of the centre and the two right-hand labels (null leaves a label empty) and the handlers
 * of the back and right-hand taps.
 */
public interface ITitleLayoutNew {

    void onLeftClick(View view);

    String centerText();

    String rightText();

    String rightText2();

    void onRightClick(View view);
}
