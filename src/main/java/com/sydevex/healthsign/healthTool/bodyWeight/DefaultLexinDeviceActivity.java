/*
 * Screen reached by the route "/healthsign/lexin_device" that offers four actions. Close goes back
 * to a mall web page, and two other buttons open the weight-record screen and the default-device
 * screen. The fourth opens the weight trend screen for the latest stored measurement. Views are
 * bound with ButterKnife in onCreate before init adds the click listeners, and onClick dispatches
 * on the clicked view's id.
 */
package com.sydevex.healthsign.healthTool.bodyWeight;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.R2;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import io.realm.Realm;

/**
 * RTCModuleTool.launchNormal can open this activity through this ARouter path.
 */
@Route(path = "/healthsign/lexin_device")
public class DefaultLexinDeviceActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R2.id.btn_title_left)
    TextView mClose;
    @BindView(R2.id.record)
    TextView mRecord;
    @BindView(R2.id.set_default_device)
    TextView mSetDefaultDevice;
    @BindView(R2.id.i_knowed)
    Button mIKnowed;
    @BindView(R2.id.text_title_center)
    TextView mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_lexin_device);
        // Binding must come before init, because init calls methods on the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mClose.setOnClickListener(this);
        mRecord.setOnClickListener(this);
        mIKnowed.setOnClickListener(this);
        mSetDefaultDevice.setOnClickListener(this);
        mTitle.setText("测量体重");
    }

    @Override
    public void onClick(View view) {
        // The ids are compared with if/else rather than a switch, because R ids in a library
        // module are not compile-time constants.
        final int id = view.getId();
        if (id == R.id.btn_title_left) {
            back();
        } else if (id == R.id.record) {
            RTCModuleTool.launchNormal(DefaultLexinDeviceActivity.this,
                    "/healthsign/weight_record");
        } else if (id == R.id.set_default_device) {
            RTCModuleTool.launchNormal(DefaultLexinDeviceActivity.this,
                    "/healthdevices/default_device");
        } else if (id == R.id.i_knowed) {
            // The model returned from TrendAndStaticLogic is dereferenced without a check, so
            // getLastByHWorBC must return an object. An id of 0 is taken as an empty model, and no
            // Realm copy is made for it.
            HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByHWorBC();
            if (0L != model.getId()) {
                // copyFromRealm makes a detached copy that can still be read after the Realm
                // instance is closed in finally. Reading the managed object after close would
                // fail.
                Realm realm = Realm.getDefaultInstance();
                try {
                    model = realm.copyFromRealm(model);
                } finally {
                    realm.close();
                }
            }
            // Passes the model id to the trend screen, and onlyRead false opens it in its editable
            // mode.
            RTCModuleConfig.BodyWeightParameter parameter = new RTCModuleConfig.BodyWeightParameter();
            parameter.realmModelId = model.getId();
            parameter.onlyRead = false;
            RTCModuleTool.launchNormal(DefaultLexinDeviceActivity.this,
                    "/healthsign/weightTrend",
                    parameter);
        }
    }

    /**
     * The default back handling runs first, then back() opens the mall page and calls finish.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    /**
     * Opens the mall web view with the URL from BFWApiParameter30Util.getMyRecodeUrl, then
     * finishes this screen, so back does not return here.
     */
    private void back() {
        RTCModuleTool.launchNormal(this, "/web_view/vellator_mall",
                BFWApiParameter30Util.getMyRecodeUrl());
        this.finish();
    }

    /**
     * Page name given to the base class for Baidu page statistics.
     */
    @Override
    public String getBaiduCountPageName() {
        return "默认乐心体重秤设备页面";
    }
}
