/*
 * Shows the test-guide text on its own screen, built in code as a single padded TextView with no
 * layout file.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;

/**
 * How to test: the steps from taking the sample to the photo.
 */
public class UrineRoutineGuideActivity extends BaseActivity {

    /**
     * Opens this screen from any Context with a plain intent that carries no extras.
     */
    public static void action2UrineGuideActivity(Context context) {
        context.startActivity(new Intent(context, UrineRoutineGuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.urine_guide);
        TextView text = new TextView(this);
        // The padding is 40 raw pixels on each side, not scaled by screen density.
        text.setPadding(40, 40, 40, 40);
        text.setText(R.string.urine_guide_text);
        setContentView(text);
    }
}
