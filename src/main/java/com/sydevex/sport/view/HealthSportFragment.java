/*
 * Shows a start card for one sport type. The title and the last distance come from the fragment
 * arguments, the go button starts a sport session, and tapping the title or the distance opens the
 * track history. newInstance packs the type and distance into arguments, and onCreate reads them
 * back. onCreateView binds the views and onViewCreated fills them, so binding must happen before
 * any view is touched. Clicks disable the pressed views to block repeat taps, and callbacks or
 * onResume turn them back on. Because onDestroyView clears the view fields, late callbacks check
 * tvGo for null first.
 */
package com.sydevex.sport.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.R2;
import com.sydevex.sport.view.common.CircularAnim;

public class HealthSportFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Activity mActivity;

    /**
     * Sport type code from ARG_PARAM1. Only "1", "2" and "3" pick a title, and the code is passed
     * unchanged to both launched routes.
     */
    private String mSportType;
    /**
     * Distance text from ARG_PARAM2, shown as given; if it is null or empty, the layout's own text
     * stays.
     */
    private String mDistance;
    Unbinder unbinder;
    @BindView(R2.id.tv_run_distance)
    TextView tvRunDistance;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_go)
    TextView tvGo;

    public HealthSportFragment() {
    }

    /**
     * param1 is the sport type code and param2 the distance text; keeping them in the argument
     * bundle lets them survive fragment re-creation.
     */
    public static HealthSportFragment newInstance(String param1, String param2) {
        HealthSportFragment fragment = new HealthSportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        if (getArguments() != null) {
            mSportType = getArguments().getString(ARG_PARAM1);
            mDistance = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_health_sport, container, false);

        // Fills the @BindView fields and wires the click handler; the returned binder must be
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvRunDistance.setTypeface(mTypeFace);
        tvGo.setTypeface(mTypeFace);

        //显示运动距离
        if (!TextUtils.isEmpty(mDistance)) {
            tvRunDistance.setText(mDistance);
        }

        //显示标题：步行、跑步、骑行
        switch (mSportType == null ? "" : mSportType) {
            // The switch maps null to "" because switching on a null String throws
            // NullPointerException; any code other than 1 to 3 keeps the layout's title.
            case "1":
                tvTitle.setText(getString(R.string.walk_sport_km));
                break;
            case "2":
                tvTitle.setText(getString(R.string.run_sport_km));
                break;
            case "3":
                tvTitle.setText(getString(R.string.bike_sport_km));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets tvRunDistance, tvTitle and tvGo to null and detaches their listeners, so any
        // callback that still runs afterwards must null-check them.
        unbinder.unbind();
    }

    public boolean isOpenGPS() {
        return AppUtil.isGpsEnable(mActivity);
    }

    @OnClick({R2.id.tv_run_distance, R2.id.tv_title, R2.id.tv_go})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_go) {
            // Disabled first so repeated taps cannot stack dialogs or animations. Both dialog
            // callbacks and the animation end turn it back on while the view still exists.
            tvGo.setClickable(false);
            if (!isOpenGPS()) {
                //如果没有打开GPS，跳出提示是否打开GPS？
                DialogueUtil.showYesOrNoDialog(mActivity, "提示", getString(R.string.need_location, ArchitectureApplication.getAppNameSimple()), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        if (null != tvGo)
                            tvGo.setClickable(true);
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        // 转到手机设置界面，用户设置GPS
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Opens the system location settings screen; tvGo is re-enabled below so
                        // the user can tap go again after coming back.
                        startActivityForResult(intent, 100); //设置完成后返回到原来的界面
                        dialog.dismiss();
                        if (null != tvGo)
                            tvGo.setClickable(true);
                    }
                });
                return;
            }

            CircularAnim.fullActivity(mActivity, view)
                    .colorOrImageRes(R.drawable.shape_sport_bg)
                    .go(new CircularAnim.OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd() {
                            // The sport path route opens with the sport type only after the
                            // full-screen reveal has finished.
                            RTCModuleTool.launchNormal(getContext(), "/sport/sport_path", mSportType);

                            if (null != tvGo)
                                tvGo.setClickable(true);
                        }
                    });
        } else if (id == R.id.tv_run_distance || id == R.id.tv_title) {
            //跳转至跑步的历史轨迹
            tvTitle.setClickable(false);
            // Along with tvTitle, stays disabled until onResume, so a second tap before the track
            // list appears cannot launch it twice.
            tvRunDistance.setClickable(false);
            RTCModuleTool.launchNormal(getContext(), "/sport/track_list", mSportType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the disabling done before opening the track list; tvGo is not touched here
        // because its own callbacks re-enable it.
        tvTitle.setClickable(true);
        tvRunDistance.setClickable(true);
    }
}
