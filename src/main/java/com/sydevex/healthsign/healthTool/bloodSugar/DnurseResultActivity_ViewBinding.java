/*
 * Looks up each required view of DnurseResultActivity's layout by resource id and writes it into
 * the activity's matching field, then clears all those fields again in unbind. The one-argument
 * constructor searches the window's decor view, so it only works after the activity has set its
 * content view; the two-argument form accepts any root view. Each lookup throws, with the quoted
 * field description in its message, when the id is missing or the view has a different class, so a
 * layout change that drops or retypes one of these views fails here at construction rather than
 * later.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.LevelPanel;
import com.sydevex.healthsign.R;

public class DnurseResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
     */
    private DnurseResultActivity target;

    /**
     * Uses the whole window as the search root, so every id below must be reachable from the
     * activity's decor view.
     */
    public DnurseResultActivity_ViewBinding(DnurseResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup assigns straight into a field of the activity, so the field's declared type must
     * accept the class passed here, and the view in the layout must be of that class for the cast
     * to succeed.
     */
    public DnurseResultActivity_ViewBinding(DnurseResultActivity target, View source) {
        this.target = target;

        target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.rlChooseTime = Utils.findRequiredViewAsType(source, R.id.rl_choose_time, "field 'rlChooseTime'", RelativeLayout.class);
        target.pbDetailProgress = Utils.findRequiredViewAsType(source, R.id.pb_detail_progress, "field 'pbDetailProgress'", CircleProgressBar.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_circle, "field 'rlCircle'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'llColor'", LinearLayout.class);
        target.levelPanel = Utils.findRequiredViewAsType(source, R.id.levelPanel, "field 'levelPanel'", LevelPanel.class);
        target.tvBuble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'tvBuble'", TextView.class);
        target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
        target.tvAchieve = Utils.findRequiredViewAsType(source, R.id.tv_achieve, "field 'tvAchieve'", TextView.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.tvStrength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tvStrength'", TextView.class);
        target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
        target.llSport = Utils.findRequiredViewAsType(source, R.id.ll_sport, "field 'llSport'", LinearLayout.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
        // The four title-bar views are all bound as TextView, so the layout must use TextView or a
        // subclass for each of them.
        target.btnTitleLeft = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btnTitleLeft'", TextView.class);
        target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", TextView.class);
        target.titleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'titleCenter'", TextView.class);
        target.btnTitleRight = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btnTitleRight'", TextView.class);
        target.baseToolResult = Utils.findRequiredViewAsType(source, R.id.base_tool_result, "field 'baseToolResult'", RelativeLayout.class);
        // The last binding; any field added to the activity must also be added here and nulled in
        // unbind, or it stays unset or keeps its view after unbinding.
        target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    }

    /**
     * Releases every view reference so the activity no longer holds the view tree after unbinding.
     */
    @Override
    public void unbind() {
        DnurseResultActivity target = this.target;
        // The stored target is set to null before the fields are cleared, so a second unbind call
        // always ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvChooseTime = null;
        target.imageView = null;
        target.rlChooseTime = null;
        target.pbDetailProgress = null;
        target.tvValue = null;
        target.tvUnit = null;
        target.rlCircle = null;
        target.tvTime = null;
        target.llColor = null;
        target.levelPanel = null;
        target.tvBuble = null;
        target.tvAdvice = null;
        target.llOther = null;
        target.tvAchieve = null;
        target.tvProject = null;
        target.tvStrength = null;
        target.tvCal = null;
        target.llSport = null;
        target.btnOk = null;
        target.btnTitleLeft = null;
        target.titleClose = null;
        target.titleCenter = null;
        target.btnTitleRight = null;
        target.baseToolResult = null;
        target.tv_memo = null;
    }
}
