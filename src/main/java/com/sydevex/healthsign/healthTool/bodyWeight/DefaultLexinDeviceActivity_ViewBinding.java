/*
 * Binds the five views of DefaultLexinDeviceActivity to its fields from their resource ids, and
 * clears those fields again in unbind. It follows the same ButterKnife Unbinder contract as the
 * other bindings: required lookups, and unbind allowed only once.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.healthsign.R;

public class DefaultLexinDeviceActivity_ViewBinding implements Unbinder {
    private DefaultLexinDeviceActivity target;

    /**
     * Uses the window's decor view as the root, so this must run after setContentView.
     */
    public DefaultLexinDeviceActivity_ViewBinding(DefaultLexinDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view is not of the stated type. mIKnowed must
     * be a Button, and the other four must be TextView.
     */
    public DefaultLexinDeviceActivity_ViewBinding(DefaultLexinDeviceActivity target, View source) {
        this.target = target;
        target.mClose = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'mClose'", TextView.class);
        target.mRecord = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecord'", TextView.class);
        target.mIKnowed = Utils.findRequiredViewAsType(source, R.id.i_knowed, "field 'mIKnowed'", Button.class);
        target.mSetDefaultDevice = Utils.findRequiredViewAsType(source, R.id.set_default_device, "field 'mSetDefaultDevice'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DefaultLexinDeviceActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here must match the ones assigned in the constructor.
        target.mClose = null;
        target.mRecord = null;
        target.mIKnowed = null;
        target.mSetDefaultDevice = null;
        target.mTitle = null;
    }
}
