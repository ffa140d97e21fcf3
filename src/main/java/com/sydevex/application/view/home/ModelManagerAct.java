/*
 * Static builders that inflate the discovery page's activity views without a parent.
 * initSignCheckAct returns the sign-in layout as inflated. initAct fills a list container with one
 * row per activity, showing its picture, name and start–end time, or shows only the empty hint
 * when there are no activities.
 */
package com.sydevex.application.view.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.common.ImageLoadUtil;

import java.util.ArrayList;

/**
 * The discovery page's activity blocks: the sign-in block and the list of the enterprise's
 * activities (a hint when there are none).
 */
public class ModelManagerAct {

    public static View initSignCheckAct(Activity context, LayoutInflater inflater) {
        // With a null root, the layout's XML layout params are dropped, so the container it is
        // later added to applies its own defaults.
        return inflater.inflate(R.layout.layout_act_sign_check, null);
    }

    public static View initAct(Activity context, LayoutInflater inflater, ArrayList<ActModel> acts) {
        View actView = inflater.inflate(R.layout.layout_act_list, null);
        LinearLayout llActs = actView.findViewById(R.id.ll_act_list);
        View empty = actView.findViewById(R.id.tv_act_empty);
        // A null list and an empty list are handled alike: the hint is shown and no rows are
        // built.
        boolean none = acts == null || acts.isEmpty();
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            return actView;
        }
        for (ActModel act : acts) {
            // Rows are inflated against llActs with attach false, so they get the container's
            // layout params and addView attaches each one exactly once.
            View item = inflater.inflate(R.layout.layout_act_ad_img, llActs, false);
            ImageView img = item.findViewById(R.id.iv_act);
            // shape_default_bg is passed to the loader as the default image for this row's
            // picture.
            ImageLoadUtil.loadImage(context, act.actListPic, R.drawable.shape_default_bg, img);
            ((TextView) item.findViewById(R.id.tv_act_name)).setText(act.actName);
            ((TextView) item.findViewById(R.id.tv_act_time)).setText(act.startTime + " - " + act.endTime);
            llActs.addView(item);
        }
        return actView;
    }
}
