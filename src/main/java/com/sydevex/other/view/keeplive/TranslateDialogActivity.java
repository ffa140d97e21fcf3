/*
 * Presents a dialog-style screen with up to three tappable rows that lead to phone-specific
 * settings guides or system screens, chosen by the PhoneType passed through ARouter. onCreate
 * injects that type, inflates and binds the layout, adapts the message and hides rows for the
 * type, then prepares a looping dot animation. The animation timer is started in onResume and
 * cancelled in onPause and onDestroy. Row taps either open the Huawei guide routes in this package
 * or hand off to SystemSettingsUtils, and every finish plays the dialog exit animation.
 */
package com.sydevex.other.view.keeplive;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.other.R;
import com.sydevex.other.R2;
import com.sydevex.other.util.SystemSettingsUtils;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.util.PhoneType;

@Route(path = "/other/translate_dialog")
public class TranslateDialogActivity extends BaseActivity {

    @BindView(R2.id.ll_1)
    LinearLayout ll1;
    @BindView(R2.id.ll_2)
    LinearLayout ll2;
    @BindView(R2.id.ll_3)
    LinearLayout ll3;
    @BindView(R2.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R2.id.tv_msg)
    TextView tvMsg;
    @BindView(R2.id.tv_auto_start)
    TextView tvAutoStart;
    @BindView(R2.id.iv_auto_start)
    ImageView ivAutoStart;
    @BindView(R2.id.tv_close)
    TextView tvClose;
    @BindView(R2.id.iv_dot_1)
    ImageView ivDot1;
    @BindView(R2.id.iv_dot_2)
    ImageView ivDot2;
    @BindView(R2.id.iv_dot_3)
    ImageView ivDot3;
    @BindView(R2.id.iv_dot_4)
    ImageView ivDot4;
    @BindView(R2.id.iv_dot_5)
    ImageView ivDot5;
    @BindView(R2.id.iv_dot_6)
    ImageView ivDot6;
    @BindView(R2.id.iv_dot_7)
    ImageView ivDot7;

    @Autowired
    public PhoneType mParameter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because the early return below depends on mParameter.
        ARouter.getInstance().inject(this);
        BarUtils.setStatusBarAlpha(this, 50);
        // With no type, the screen returns before setContentView, so it stays empty until closed
        // and neither the views nor the timer exist.
        if (mParameter == null) {
            return;
        }
        setContentView(R.layout.activity_translate_dialog);
        ButterKnife.bind(this);
        // All rows start visible, and each case below hides the ones that type does not use; a
        // type that is not listed keeps all three rows and the layout's default message.
        ll1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.VISIBLE);
        ll3.setVisibility(View.VISIBLE);

        switch (mParameter) {
            case HUAWEI:
                String name = ArchitectureApplication.getAppName();
                String msg = getString(R.string.huawei_notice_msg, name);
                tvMsg.setText(msg);
                break;
            case MI:
                tvMsg.setText(R.string.other_notice_msg);
                ll1.setVisibility(View.GONE);
                break;
            // SUNG keeps only row three, which leads to sungPowerManager.
            case SUNG:
                tvMsg.setText(R.string.other_notice_msg);
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                break;
            // VIVO reuses row two's slot for its safe-app entry by swapping the icon and label.
            case VIVO:
                tvMsg.setText(R.string.other_notice_msg);
                ll1.setVisibility(View.GONE);
                ivAutoStart.setImageResource(R.drawable.vivo_safe_app);
                tvAutoStart.setText(R.string.vivo_safe_app);
                break;

        }
        // Seven drawables ordered from shape_dot_100 down to shape_dot_10; onTick indexes them
        // modulo 7.
        colors = new int[]{
                R.drawable.shape_dot_100,
                R.drawable.shape_dot_85,
                R.drawable.shape_dot_70,
                R.drawable.shape_dot_55,
                R.drawable.shape_dot_40,
                R.drawable.shape_dot_25,
                R.drawable.shape_dot_10
        };
        initAnim();
    }

    private CountDownTimer countDownTimer;
    private int[] colors;


    private void initAnim() {
        // The timer runs for one hour with a tick every 50 ms; onFinish restarts it, so the
        // animation loops until it is cancelled.
        countDownTimer = new CountDownTimer(60 * 60 * 1000, 50) {
            @Override
            public void onTick(long l) {
                count++;
                // count cycles from 0 to 6, and dot k shows colors[(count + 8 - k) % 7]. At count
                // 0, dot 1 has shape_dot_100; at count 1 that drawable moves to dot 2 and dot 1
                // drops to shape_dot_85.
                count = count % 7;
                // Skip the frame while any dot is unbound rather than dereference null.
                if (ivDot1 == null || ivDot2 == null || ivDot3 == null || ivDot4 == null
                        || ivDot5 == null || ivDot6 == null || ivDot7 == null) return;
                ivDot1.setBackground(getResources().getDrawable(colors[(count + 7) % 7]));
                ivDot2.setBackground(getResources().getDrawable(colors[(count + 6) % 7]));
                ivDot3.setBackground(getResources().getDrawable(colors[(count + 5) % 7]));
                ivDot4.setBackground(getResources().getDrawable(colors[(count + 4) % 7]));
                ivDot5.setBackground(getResources().getDrawable(colors[(count + 3) % 7]));
                ivDot6.setBackground(getResources().getDrawable(colors[(count + 2) % 7]));
                ivDot7.setBackground(getResources().getDrawable(colors[(count + 1) % 7]));
            }

            @Override
            public void onFinish() {
                countDownTimer.start();
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the timer is never created when no phone type was passed
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also gives the first start after onCreate, since onCreate only builds the
        // timer.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    int count = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the timer after cancel makes any later lifecycle check skip it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @OnClick({R2.id.ll_1, R2.id.ll_2, R2.id.ll_3, R2.id.tv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Row one only opens the lock-manager guide route, the same path that
        // HuaweiLockTaskManagerActivity registers.
        if (id == R.id.ll_1) {
            RTCModuleTool.launchNormal(this, "/other/huawei_lock_manager");
        } else if (id == R.id.ll_2) {
            // A type missing from a case does nothing on tap; row two has no SUNG case because
            // that row is hidden for SUNG.
            switch (mParameter) {
                case HUAWEI:
                    RTCModuleTool.launchNormal(this, "/other/huawei_auto_start");
                    break;
                case MI:
                    SystemSettingsUtils.miStart(this);
                    break;
                case VIVO:
                    SystemSettingsUtils.vivoManager(this);
                    break;
            }
        } else if (id == R.id.ll_3) {
            switch (mParameter) {
                case HUAWEI:
                    RTCModuleTool.launchNormal(this, "/other/huawei_power");
                    break;
                case MI:
                    SystemSettingsUtils.openGodMode(this);
                    break;
                case SUNG:
                    SystemSettingsUtils.sungPowerManager(this);
                    break;
                case VIVO:
                    SystemSettingsUtils.vivoManager(this);
                    break;
            }
        } else if (id == R.id.tv_close) {
            finish();
        }
    }

    @Override
    public void finish() {
        // The pending transition set after super.finish applies to every close path, giving no
        // enter animation and dialog_out for this screen.
        super.finish();
        overridePendingTransition(0, R.anim.dialog_out);
    }

    @Override
    public String getBaiduCountPageName() {
        return "提高计步器准确性操作说明页面";
    }
}
