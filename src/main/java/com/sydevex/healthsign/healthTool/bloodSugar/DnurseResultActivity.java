/*
 * Shows one blood-glucose reading that arrives through the route parameter, and lets the user pick
 * its meal-time label, save it and start a new measurement. onCreate reads the value, label index,
 * time and notes from mParameter. Readings that DnurseConstant flags as low or high get a fixed
 * LOW/HIGH screen with saving and relabelling turned off. Every other reading goes through init,
 * which maps the label index to a type code, looks up a rank and advice for that code, and places
 * the rank bubble over the level panel. The OK button saves on its first press and starts a new
 * measurement on the next. isSaved and isError decide whether leaving asks for confirmation, and
 * notes saved on another screen arrive through the observer that onCreate registers and onDestroy
 * removes.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.HealthRankUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.CircleProgressBar;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.LevelPanel;
import com.sydevex.baseframework.view.common.NumberPicker;
import com.sydevex.baseframework.view.common.WheelView;
import com.sydevex.database.HealthDataViewModel;
import com.sydevex.healthsign.HealthDataNotesSaveObserver;
import com.sydevex.healthsign.HealthNotesSaveLogic;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.dnurse.DnurseDevTestDef.DnurseConstant;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.text.DecimalFormat;
import java.util.List;

@Route(path = "/healthsign/dnurse_result")
public class DnurseResultActivity extends BaseActivity implements View.OnClickListener, HealthDataNotesSaveObserver {

    @BindView(5030)
    TextView tvBuble;
    @BindView(5010)
    TextView tvAchieve;
    @BindView(5192)
    TextView tvStrength;
    @BindView(5122)
    TextView tvProject;
    @BindView(5031)
    TextView tvCal;
    @BindView(5210)
    TextView tvTime;
    @BindView(4387)
    ImageView imageView;

    @BindView(4183)
    Button btnOk;
    @BindView(4191)
    TextView btnTitleLeft;
    @BindView(4987)
    TextView titleCenter;
    @BindView(4988)
    TextView titleClose;
    @BindView(4192)
    TextView btnTitleRight;
    /**
     * Labels from R.array.glu_type, indexed by currIndex; filled in both the error path and init
     * before any label is shown.
     */
    private String[] typeStrArr;
    @BindView(4785)
    RelativeLayout rlChooseTime;
    @BindView(4554)
    LinearLayout llColor;
    @BindView(4728)
    CircleProgressBar pbDetailProgress;
    @BindView(4516)
    LevelPanel levelPanel;
    @BindView(5103)
    TextView tv_memo;
    @BindView(5034)
    TextView tvChooseTime;
    @BindView(4570)
    LinearLayout llOther;
    @BindView(4583)
    LinearLayout llSport;
    @BindView(4786)
    RelativeLayout rlCircle;

    @BindView(4149)
    RelativeLayout baseToolResult;
    /**
     * Parallel to stringIDs: for each rank, the colour at the same index; setupData rebuilds both
     * together so level indexes both.
     */
    public int[] colorsIDs;
    public int[] stringIDs;
    private Context context;
    /**
     * Position of the chosen meal-time label in typeStrArr; initType and the picker turn it into
     * type.
     */
    private int currIndex = 0;
    /**
     * Type code passed to BloodSugarLogic on save and used by setupData to choose which rank table
     * applies.
     */
    private String type;
    private float value;
    /**
     * Rank index from HealthRankUtil; setupData uses it to index stringIDs and colorsIDs, and
     * initLeveL uses it to position the bubble.
     */
    public int level;
    @BindView(5227)
    TextView tvUnit;
    @BindView(5237)
    TextView tvValue;
    @BindView(5011)
    TextView tvAdvice;
    private String time;
    private String eatStr;
    /**
     * One decimal place, used for the animated value and handed to BloodSugarLogic when saving.
     */
    private DecimalFormat fnum = new DecimalFormat("##0.0");
    /**
     * Entry i is the largest int with i+1 decimal digits; sizeOfInt scans it to count digits.
     */
    final int sizeTable[] = {9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};
    /**
     * Set after the first successful save; it turns the OK button into "measure again" and lets
     * back() leave without asking.
     */
    boolean isSaved = false;
    /**
     * Set once the user relabels the reading, so later init calls recompute the rank without
     * replaying the ring and number animations.
     */
    boolean isChangeTime = false;
    /**
     * Set for LOW/HIGH readings; back() then finishes without the confirmation dialog.
     */
    boolean isError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dnurse_result);

        ButterKnife.bind(this);

        context = this;

        // The status bar is tinted on API 21 and later only.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.health_sugar_color), true);
        }
        ARouter.getInstance().inject(this);
        // mParameter must be filled by the inject call above before any of these reads, or they
        // fail with a null reference.
        value = mParameter.value;
        currIndex = mParameter.index;
        time = mParameter.time;
        mNotes = mParameter.notes;

        CLog.e(value + "");
        rlChooseTime.setOnClickListener(this);
        btnTitleLeft.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);



        // The time label is set here for both paths, because the LOW/HIGH branches never reach
        // setupData, which sets it again.
        setTime(tvTime, time);
        if (DnurseConstant.isLowValue(value)) {
            tvUnit.setVisibility(View.GONE);
            tvValue.setText("LOW");
            tvBuble.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            levelPanel.setVisibility(View.GONE);
            // With no rank to animate, the ring is filled at once to 100.
            pbDetailProgress.setProgress(100);
            // setOnClickListener above turned clickable on, so turning it off afterwards is what
            // stops taps from opening the picker for an invalid reading.
            rlChooseTime.setClickable(false);
            isError = true;
            btnTitleRight.setVisibility(View.GONE);
            tvAdvice.setText("数据异常，请确认正确消毒，试纸有效，血量足够并进行复测");
            typeStrArr = getResources().getStringArray(R.array.glu_type);
            tvChooseTime.setText(typeStrArr[currIndex]);
        } else if (DnurseConstant.isHighValue(value)) {
            btnTitleRight.setVisibility(View.GONE);
            tvUnit.setVisibility(View.GONE);
            tvValue.setText("HIGH");
            tvBuble.setVisibility(View.GONE);
            btnOk.setVisibility(View.GONE);
            levelPanel.setVisibility(View.GONE);
            pbDetailProgress.setProgress(100);
            isError = true;
            rlChooseTime.setClickable(false);
            tvAdvice.setText("数据异常，请确认正确消毒，试纸有效，血量足够并进行复测");
            typeStrArr = getResources().getStringArray(R.array.glu_type);
            tvChooseTime.setText(typeStrArr[currIndex]);
        } else {
            init();
        }
        // Registered for both valid and invalid readings, so onBtnSaveClick can update mNotes
        // whenever notes are saved while this screen exists.
        HealthNotesSaveLogic.getInstance().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the addObserver in onCreate, so the logic singleton holds no reference to a
        // finished activity.
        HealthNotesSaveLogic.getInstance().removeObserver(this);
    }

    /**
     * Order matters: initType must set type before setupData reads it, and setupData must fill
     * stringIDs, colorsIDs and level before initLeveL uses them.
     */
    void init() {
        typeStrArr = getResources().getStringArray(R.array.glu_type);
        tvChooseTime.setText(typeStrArr[currIndex]);

        initType();
        setupData();
        initLeveL();
        // Only the first pass animates; a pass after a relabel just redraws the rank and advice.
        if (!isChangeTime) {
            startCircleAnimation();
            runFloat(value, tvValue, "");
        }
    }

    /**
     * Maps the label index to a type code; any index above 6 falls through to the last code.
     * selectRecordTime repeats the same mapping.
     */
    void initType() {
        if (currIndex == 0) {
            type = "1";
        } else if (currIndex == 1) {
            type = "3";
        } else if (currIndex == 2) {
            type = "000061616500";
        } else if (currIndex == 3) {
            type = "000061616700";
        } else if (currIndex == 4) {
            type = "000061616800";
        } else if (currIndex == 5) {
            type = "000061617000";
        } else if (currIndex == 6) {
            type = "000061617100";
        } else {
            type = "000061617200";
        }
    }

    /**
     * Positions the bubble over the centre of the current rank's segment, assuming the panel spans
     * the screen width minus 60dp, split evenly among the ranks.
     */
    public void initLeveL() {
        levelPanel.setRankStringsID(stringIDs);
        levelPanel.setRankColorsID(colorsIDs);
        levelPanel.setRankIndex(level);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenWidth = dm.widthPixels;
        final int levelWidth = screenWidth - DensityUtil.dip2px(this, 60);

        // One-based so that index - 0.5 is the centre of the segment, measured in segment widths.
        final int index = level + 1;

        final int barWidth = levelWidth / stringIDs.length;
        tvBuble.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int bubbleWidth = tvBuble.getWidth();
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvBuble.getLayoutParams();
                // Example: a 1080px screen at density 3 gives levelWidth 900 and a side margin of
                // 90. With 5 ranks, barWidth is 180. At level 2, the centre is 90 + 2.5*180 = 540,
                // so a 120px bubble gets leftMargin 480. The bubble width is only known after
                // layout, which is why this runs in the listener.
                lp.leftMargin = (int) (((screenWidth - levelWidth) / 2 + (index - 0.5) * barWidth - bubbleWidth / 2));
                tvBuble.setLayoutParams(lp);
                // Placed once: setting the margin asks for another layout, which would call this
                // again, without end. A new rank adds a new listener.
                tvBuble.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //圆环动画
    public void startCircleAnimation() {
        // Queues 101 messages whose what values run from 0 to 100, one every 10ms, so the ring
        // fills over about one second.
        for (int i = 0; i <= 100; i++) {
            handler.sendEmptyMessageDelayed(i, 10 * i);
        }
    }

    /**
     * Created when the activity is constructed, so it uses the main thread's looper and can touch
     * views; each message's what value is the progress percentage.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pbDetailProgress.setProgress(msg.what);
        }
    };

    /**
     * Animates textView from getFromNumber(start) up to start, prefixed by message and formatted
     * with fnum.
     */
    public void runFloat(float start, TextView textView, String message) {
        runFloat(getFromNumber(start), start, textView, message, null);
    }

    /**
     * Same as above, but formatted with the given DecimalFormat instead of fnum.
     */
    public void runFloat(float start, TextView textView, String message, DecimalFormat format) {
        runFloat(getFromNumber(start), start, textView, message, format);
    }

    /**
     * Counts the decimal digits of x, e.g. 1234 passes 9, 99 and 999 and stops at 9999 (i = 3), so
     * it returns 4. Zero and negative values return 1.
     */
    int sizeOfInt(int x) {
        for (int i = 0; ; i++) {
            if (x <= this.sizeTable[i]) {
                return i + 1;
            }
        }
    }

    /**
     * Runs a one-second float animation from from to target; each frame rewrites the text, so the
     * last frame shows target.
     */
    private void runFloat(float from, float target, final TextView textView, final String message, final DecimalFormat df) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(from, target);
        mAnimator.setDuration(1000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator mAnimator) {
                if (df != null) {
                    // The animated value is converted to a string and parsed back to a float
                    // before formatting.
                    textView.setText(message + df.format(Float.parseFloat(mAnimator.getAnimatedValue().toString())));
                } else {
                    textView.setText(message + fnum.format(Float.parseFloat(mAnimator.getAnimatedValue().toString())));
                }

            }
        });
        mAnimator.start();
    }

    /**
     * Chooses the starting point of the count-up animation. Values above 1000 drop their leading
     * power of ten, e.g. 2500 has 4 digits and starts at 1500. Smaller values start at half, e.g.
     * 6.4 counts up from 3.2.
     */
    public float getFromNumber(float target) {
        if (target > 1000) {
            int n = sizeOfInt((int) target);
            target -= (int) Math.pow(10, (n - 1));

        } else {
            target = target / 2;
        }
        return target;
    }

    /**
     * 选择测量时间
     */
    private void selectRecordTime() {
        // The picker lists the same labels as typeStrArr; its OnPickListener receives the chosen
        // index.
        NumberPicker picker = new NumberPicker(DnurseResultActivity.this, typeStrArr, new NumberPicker.OnPickListener() {
            @Override
            public void onDone(int selectedIndex) {
                // An index above 7 matches no branch below and keeps the previous type, while the
                // label still changes.
                currIndex = selectedIndex;

                if (currIndex == 0) {
                    type = "1";
                } else if (selectedIndex == 1) {
                    type = "3";
                } else if (selectedIndex == 2) {
                    type = "000061616500";
                } else if (selectedIndex == 3) {
                    type = "000061616700";
                } else if (selectedIndex == 4) {
                    type = "000061616800";
                } else if (selectedIndex == 5) {
                    type = "000061617000";
                } else if (selectedIndex == 6) {
                    type = "000061617100";
                } else if (selectedIndex == 7) {
                    type = "000061617200";
                }
                eatStr = typeStrArr[currIndex];
                tvChooseTime.setText(eatStr);
                // Setting this before init() stops init from replaying the animations.
                isChangeTime = true;
                // Reruns init so the label, type, rank, bubble and advice follow the new choice.
                init();
            }

            @Override
            public void onCancle() {

            }
        });

        WheelView wheelView = picker.getWheelView();
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        // Opens on the current label when one is shown, and on the first item otherwise.
        if (!tvChooseTime.getText().toString().equals("")) {
            wheelView.setCurrentItem(currIndex);
        } else {
            wheelView.setCurrentItem(0);
        }
        picker.show();
    }

    /**
     * Picks the rank table for the current type and fills the parallel arrays and level. Type "1"
     * uses getGLURank with five ranks, one group uses getGLUOneRank with three ranks, and another
     * group uses getGLUTwoRank with four ranks. Each type produced by initType falls into exactly
     * one of these groups.
     */
    void setupData() {
        HealthRankUtil.Rank mRankModel = null;

        if (type.equals("1")) {
            mRankModel = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLURank("", value);
            stringIDs = new int[]{R.string.str_blood_sugar_item1, R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3, R.string.str_blood_sugar_item4, R.string.str_blood_sugar_item5};
            colorsIDs = new int[]{R.color.str__suger_item1, R.color.str__suger_item2, R.color.str__suger_item3, R.color.str__suger_item4, R.color.str__suger_item5};
            level = mRankModel.rankIndex;
        }
        if (type.equals("2")
                || type.equals("000061616600")
                || type.equals("000061616900")
                || type.equals("000061617200")
                || type.equals("000061616500")
                || type.equals("000061616800")
                || type.equals("000061617100")
        ) {
            mRankModel = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLUOneRank("", value);
            stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3, R.string.str_blood_sugar_item4};
            colorsIDs = new int[]{R.color.str__suger_item2, R.color.str__suger_item3, R.color.str__suger_item4};
            level = mRankModel.rankIndex;
        }
        if (type.equals("3") || type.equals("000061616700") || type.equals("000061617000")) {
            mRankModel = HealthRankUtil.getInstance(APPCache.getInstance().getUserId()).getGLUTwoRank("", value);
            stringIDs = new int[]{R.string.str_blood_sugar_item2, R.string.str_blood_sugar_item3, R.string.str_blood_sugar_item4, R.string.str_blood_sugar_item5};
            colorsIDs = new int[]{R.color.str__suger_item2, R.color.str__suger_item3, R.color.str__suger_item4, R.color.str__suger_item5};
            level = mRankModel.rankIndex;
        }
        CLog.e((stringIDs == null) + "");
        // level must fall inside the array chosen above; the bubble text and colour both come from
        // that same index.
        tvBuble.setText(stringIDs[level]);
        tvBuble.setTextColor(getResources().getColor(colorsIDs[level]));
        // The advice text comes from whichever rank model matched last.
        tvAdvice.setText(mRankModel.suggest);
        setTime(tvTime, this.time);
        tvUnit.setText("mmol/L");
    }

    /**
     * Shows the time inside the tool_record_time string, or "-" when the time is null or empty.
     */
    public void setTime(TextView textView, String tTime) {
        if (!TextUtils.isEmpty(tTime)) {
            textView.setText(getString(R.string.tool_record_time, tTime));
        } else {
            textView.setText(getString(R.string.tool_record_time, "-"));
        }
    }

    /**
     * Dispatches by view id; the right title button has no action.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_choose_time) {
            selectRecordTime();
        } else if (id == R.id.btn_title_right) {
            // nothing to do
        } else if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.btn_ok) {
            // The first press saves the reading; later presses start a new measurement.
            if (isSaved) {
                // RECORD_AUDIO is requested before the measurement screen opens, with a rationale
                // and a settings link shown when the permission is refused.
                TedPermission.with(this)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                RTCModuleConfig.DnurseMeasureParameter parameter = new RTCModuleConfig.DnurseMeasureParameter();
                                parameter.reMeasure = true;
                                // reMeasure marks the new measurement as a repeat; this result
                                // screen then closes.
                                RTCModuleTool.launchNormal(DnurseResultActivity.this, "/healthsign/sign_dnurse_measure", parameter);
                                finish();
                            }

                            @Override
                            public void onPermissionDenied(List<String> deniedPermissions) {
                                Toast.makeText(DnurseResultActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                            }
                        })
                    .setRationaleMessage("用于设备测量等应用场景")
                        .setRationaleTitle("获取录音权限:")
                        .setRationaleConfirmText("确定")
                        .setDeniedMessage(getString(R.string.permission_tips))
                        .setGotoSettingButtonText(R.string.setting)
                        .setDeniedCloseButtonText(R.string.close).setPermissions(Manifest.permission.RECORD_AUDIO).check();
            } else {
                // isSaved is set only after saveUpData returns, so an exception while saving
                // leaves the button ready to save again.
                saveUpData();
                isSaved = true;
                btnOk.setText("再检测一次");
            }
        } else if (id == R.id.ll_memo) {
            // Opens the memo screen for the most recent GLU record, identified by its server id
            // and carrying the current notes.
            HealthDataRealmModel tempModel = TrendAndStaticLogic.getInstance().getLastByType("GLU");
            RTCModuleConfig.MemoParameter mMemoParameter = new RTCModuleConfig.MemoParameter();
            mMemoParameter.notesType = "GLU";
            mMemoParameter.serviceId = String.valueOf(tempModel.getServerId());
            mMemoParameter.memos = mNotes;
            mMemoParameter.from = 2;
            RTCModuleTool.launchNormal(this, "/healthsign/health_sign_memo", mMemoParameter);
        }
    }

    /**
     * time must hold at least 19 characters, with the date in the first 10 and the clock time in
     * characters 11 to 18, e.g. "2020-01-02 08:30:00" splits into "2020-01-02" and "08:30:00".
     */
    private void saveUpData() {
        // The record also carries the current type code, fnum, this activity, a fixed device label
        // and mNotes.
        BloodSugarLogic.getInstance().saveUpData(time.substring(0, 10),
                time.substring(11, 19),
                type, value, fnum,
                this, 0, "糖护士手机血糖仪", mNotes);
        // Starts a sync of the stored health data once the record is written.
        HealthDataViewModel.getInstance().healthDataSync();
        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to back(), so it gets the same confirmation as the
        // title button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only an unsaved, valid reading asks before closing; saved or invalid readings finish at
     * once.
     */
    void back() {
        if (!isSaved && !isError) {
            DialogueUtil.showExitDialog(this, getString(R.string.str_hint),
                    getString(R.string.are_you_sure_quit_measure),
                    getString(R.string.str_cancel), getString(R.string.sure_str),
                    new DialogueUtil.DialogOKInterface() {

                        @Override
                        public void onDialogListener(AlertDialog dialog) {
                            dialog.dismiss();
                        }

                        // Only this callback finishes the activity; onDialogListener above only
                        // closes the dialog and keeps the user here.
                        @Override
                        public void onDialogCancelListener(AlertDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
        } else {
            finish();
        }
    }

    /**
     * Fixed page label returned by this override.
     */
    @Override
    public String getBaiduCountPageName() {
        return "血糖结果页";
    }

    /**
     * Notes saved with the reading; they start from the route parameter and are replaced by
     * onBtnSaveClick.
     */
    private String mNotes = "";
    /**
     * Route input holding the value, label index, time and notes; onCreate reads it right after
     * the ARouter inject call.
     */
    RTCModuleConfig.DnurseResultParameter mParameter;
    /**
     * Observer callback from HealthNotesSaveLogic; it keeps only the latest notes, which a later
     * save or memo launch uses.
     */
    @Override
    public void onBtnSaveClick(String notes) {
        mNotes = notes;
    }

}
