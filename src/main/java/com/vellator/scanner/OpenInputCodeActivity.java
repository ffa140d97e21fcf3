/*
 * Screen where the user types a scan code by hand instead of scanning it. onCreate sets up the
 * layout and opens the keyboard on the code field. It then injects mParameter through ARouter and
 * gets a ScannerVellatorViewModel, either one handed over under "/scanner/scan" or a new one built
 * from mParameter. The activity registers as that view model's observer. On submit, the trimmed
 * text goes to analyzeQRcode, and the back button finishes the activity. onDestroy drops the view
 * model reference.
 */
package com.vellator.scanner;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.scanner.ScannerVellatorViewModel;

/**
 * ARouter starts this screen by this path, and the generated Autowired class fills mParameter for
 * it.
 */
@Route(path = "/scanner/open_input_code")
public class OpenInputCodeActivity extends BaseActivity implements View.OnClickListener {


    private EditText mEtCode;
    private String mResultCode;
    private ScannerVellatorViewModel mScannerVellator;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.input_code_manual);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_input_code);
        // The white status bar with its dark-icon flag is applied only from API 20 upward.
        if (Build.VERSION.SDK_INT > 19) {
            StatusBarCompat.setStatusBarColor(this, Color.WHITE, true);
        }
        Button btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);


        mEtCode = (EditText) findViewById(R.id.et_code);
        // Making the field focusable in touch mode and asking for focus, together with
        // SOFT_INPUT_STATE_VISIBLE below, opens the keyboard on this field when the screen
        // appears.
        mEtCode.setFocusable(true);
        mEtCode.setFocusableInTouchMode(true);
        mEtCode.requestFocus();

        TextView leftBt = (TextView) findViewById(R.id.btn_title_left);
        leftBt.setOnClickListener(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        // Must run before the else branch below, which reads fields of mParameter.
        ARouter.getInstance().inject(this);
        // A view model handed over under the scan route's key is reused, which keeps its existing
        // state and settings; otherwise a new one is built.
        if (RTCModuleTool.isContainExtraParameter("/scanner/scan")) {
            mScannerVellator = (ScannerVellatorViewModel) RTCModuleTool.popExtraParameter("/scanner/scan");
        } else {
            // 初始化Core组件逻辑
            mScannerVellator = new ScannerVellatorViewModel.Builder()
                    .setContext(this)
                    .setAbility(mParameter.ability)
                    .setCompanyCode(mParameter.companyCode)
                    .setDeviceType(mParameter.deviceType)
                    .setFrom(mParameter.from)
                    .setPersonId(mParameter.personId)
                    .build();
        }
        // Lets the view model send its results back to this activity.
        mScannerVellator.addObserver(this);

    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard for every click, before the view id is checked.
        hideSoft();
        int id = view.getId();
        if (id == R.id.btn_submit) {
            // Trimming means whitespace-only input becomes "" and triggers the prompt, so for
            // example "  " is never sent for analysis.
            mResultCode = mEtCode.getText().toString().trim();
            if(TextUtils.isEmpty(mResultCode)) {
                ToastUtil.showToast(getResources().getString(R.string.input_code_please));
                return;
            }
            mScannerVellator.analyzeQRcode(mResultCode);
        } else if (id == R.id.btn_title_left) {
            finish();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view model so the destroyed activity does not keep it.
        mScannerVellator = null;
    }

    private static final String PARAM = "typeName";
    /**
     * Public so the generated OpenInputCodeActivity$$ARouter$$Autowired class can assign it
     * directly.
     */
    @Autowired
    public RTCModuleConfig.ScanParameter mParameter;

}
