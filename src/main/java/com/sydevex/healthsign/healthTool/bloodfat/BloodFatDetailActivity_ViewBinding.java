/*
 * Looks up BloodFatDetailActivity's view fields by resource id and writes the views into them,
 * then clears them all in unbind. The one-argument constructor searches the window's decor view,
 * so it only works after setContentView. Each lookup throws when the id is missing or the view has
 * a different class.
 */
package com.sydevex.healthsign.healthTool.bloodfat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.UnScrollGridView;
import com.sydevex.healthsign.R;

public class BloodFatDetailActivity_ViewBinding implements Unbinder {
    private BloodFatDetailActivity target;

    public BloodFatDetailActivity_ViewBinding(BloodFatDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each assignment needs the activity field's type to accept the class passed, e.g. content is
     * looked up as a ViewGroup.
     */
    public BloodFatDetailActivity_ViewBinding(BloodFatDetailActivity target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'titleLeft'", TextView.class);
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.text_title_center, "field 'titleCenter'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnRight'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", UnScrollGridView.class);
        target.ask_btn = Utils.findRequiredViewAsType(source, R.id.ask_btn, "field 'ask_btn'", Button.class);
        target.record_btn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'record_btn'", Button.class);
        target.svBw = Utils.findRequiredViewAsType(source, R.id.scrollview_bw, "field 'svBw'", ScrollView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'content'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // The target is set to null before the fields are cleared, so calling unbind a second time
        // throws instead of clearing again.
        BloodFatDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeft = null;
        target.titleCenter = null;
        target.btnRight = null;
        target.gridView = null;
        target.ask_btn = null;
        target.record_btn = null;
        target.svBw = null;
        target.tv_time = null;
        target.tv_source = null;
        target.content = null;
    }
}
