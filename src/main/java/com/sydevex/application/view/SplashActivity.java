/*
 * Launch screen that either authorizes a wear code or routes onward after a short delay. onCreate
 * makes the status bar transparent, binds views, requests dynamic configuration when a token is
 * cached, and picks splash visuals by app name. It then holds SDK init and init() behind a consent
 * dialog until the user agrees. init either starts wear-code login from a "code" extra or calls
 * xcLogin. xcLogin either logs in with a token from the intent's data URI or starts a timer that
 * opens the guide, main or login page. The countDownTimer field is shared: the skip button fires
 * it early, delayToNext replaces it, and onDestroy cancels it.
 */
package com.sydevex.application.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.sydevex.application.R;
import com.sydevex.application.common.CySdkInit;
import com.sydevex.application.model.WearCodeLoginScanModel;
import com.sydevex.application.viewmodel.DynamicAllocationViewModel;
import com.sydevex.application.viewmodel.splash.SplashViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UserCache;
import com.sydevex.baseframework.util.systembar.BarUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.login.ILogin;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.view.DialogUserConfirm;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.ll_state_1)
    LinearLayout llState1;
    @BindView(R.id.iv_state_2)
    ImageView ivState2;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_ht_bottom)
    ImageView ivHtBottom;

    @BindView(R.id.root)
    View root;

    private CountDownTimer countDownTimer;
    private SplashViewModel viewModel;
    /**
     * With the 1000 ms tick interval, this delay means onFinish runs after about one second with
     * no tick in between.
     */
    private final int DEFAULT_DELAY = 1000;

    private ApiParameter30ViewModel apiParameter30ViewModel;
    private DynamicAllocationViewModel mDynamicAllocationViewModel;


    @Override
    protected BaseViewModel initViewModel() {
        // Only SplashViewModel is returned to the base class. The other two view models are used
        // here only to fire requests.
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        apiParameter30ViewModel = new ViewModelProvider(this).get(ApiParameter30ViewModel.class);
        mDynamicAllocationViewModel = new ViewModelProvider(this).get(DynamicAllocationViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent only above KitKat. The light status bar flag needs
        // API 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            BarUtils.setStatusBarAlpha(this, 0);
            StatusBarCompat.setStatusBarColor(SplashActivity.this, 0, true);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView and precede the first use of tvPass.
        ButterKnife.bind(this);
        tvPass.setOnClickListener(this);

        // Dynamic configuration is requested only when a token is cached, and this happens before
        // the consent check.
        if (!TextUtils.isEmpty(ArchitectureApplication.mUserCache.getToken())) {
            mDynamicAllocationViewModel.getDynamicAllocationModel();
        }

        // The app name decides which splash elements are visible. Names not listed keep the
        // layout's defaults.
        switch (ArchitectureApplication.getAppName()) {
            case "39号驿站":
                llState1.setVisibility(View.VISIBLE);
                ivState2.setVisibility(View.GONE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;
            // Unlike its neighbours, this case leaves ivHtBottom's visibility as the layout sets
            // it.
            case "歌健康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                break;
            case "卫士康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;
            case "爱警健康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;
            case "航天呦呦健康":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.VISIBLE);
                ivHtBottom.setImageResource(R.drawable.ht_loading_bottom);
                break;

            case "情怀驿站":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.GONE);

                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ht_loading);
                ivHtBottom.setVisibility(View.GONE);
                break;

            case "咚咚健康管家":
                llState1.setVisibility(View.GONE);
                ivState2.setVisibility(View.VISIBLE);
                root.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "水城卫士康":
            case "康卫e检":
            case "幸福e警":
            case "幸福昌警":
            case "民警健康管家":
                llState1.setVisibility(View.VISIBLE);
                ivState2.setVisibility(View.GONE);
                root.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case "华为健康管家":
            case "东胜公安健康管家":
            case "e警康":
            case "e鹭健康":
                llState1.setVisibility(View.VISIBLE);
                ivState2.setVisibility(View.GONE);
                root.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }

        // Until consent is stored, SDK init and init() wait for "agree", and "cancel" closes the
        // app's splash. Agreement is saved, so later launches go straight to the else branch.
        if (!ArchitectureApplication.mAPPCache.isUserConfirm()) {
            DialogUserConfirm.createDialog(SplashActivity.this, new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    ArchitectureApplication.mAPPCache.setUserConfirm(true);//同意
                    CySdkInit.init(getApplication());
                    init();
                }

                @Override
                public void onDialogCancelListener(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                    finish();
                }
            });
        } else {
            CySdkInit.init(getApplication());
            init();
        }

    }

    private void init() {

        UserCache userCache = ArchitectureApplication.mUserCache;

        // The company name is shown only to a logged-in user.
        tvCompanyName.setVisibility(userCache.isLogined() ? View.VISIBLE : View.GONE);
        String companyName = userCache.getCompanyAction();
        tvCompanyName.setText(companyName);

        Intent intent = getIntent();
        String wearCode = intent.getStringExtra("code");
        CLog.d("token empty:" + TextUtils.isEmpty(wearCode));
        // A "code" extra selects wear-code authorization, which needs a login. A user who is not
        // logged in gets a toast and falls back to xcLogin, so normal routing still runs.
        if (!TextUtils.isEmpty(wearCode)) {
            if (!ArchitectureApplication.mUserCache.isLogined()) {
                ToastUtil.showToast("你还未登录APP，请登录后重试");
                xcLogin();

                return;
            }
            // Both logo variants are hidden while authorizing. The result returns through
            // onOperationSucc or onOperationFail.
            llState1.setVisibility(View.GONE);
            ivState2.setVisibility(View.GONE);

            viewModel.wearCodeLogin(wearCode);
            DialogueUtil.showDownWaitDialog(this, "授权中...", true);
        } else {
            xcLogin();
        }
    }

    /**
     * When the data URI carries a token, the login service handles it and no timer starts, so this
     * screen does not navigate by itself. If the service lookup returns null, neither login nor
     * the timer runs.
     */
    private void xcLogin() {
        String token = "";
        Uri uri = getIntent().getData();
        if (uri != null) {
            token = uri.getQueryParameter("token");
        }
        CLog.d("token empty:" + TextUtils.isEmpty(token));
        if (!TextUtils.isEmpty(token)) {
            ILogin iLoginService = (ILogin)RTCModuleTool.service("/account/provider_account_login");
            if(iLoginService != null){
                iLoginService.login(token);
            }
        } else {
            // 没有 token 时延时进入下一页
            delayToNext(DEFAULT_DELAY);
        }
    }

    private void delayToNext(final int millisInFuture) {
        // Login state is captured once, so onFinish routes on the state at the moment the timer
        // was created, not when it expires.
        final boolean isLogin = ArchitectureApplication.mUserCache.isLogined();
        //登录成功后接口
        if(isLogin){
            // For a logged-in user, cached responses are cleared and API parameters are fetched
            // while the countdown runs.
            SplashViewModel.responseClear();
            apiParameter30ViewModel.getApiParameter30Data();
        }

        // Cancelling any earlier timer keeps a re-entry through onNewIntent from producing two
        // navigations.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The field is cleared first so that onClick and onDestroy do not act on a
                // finished timer.
                countDownTimer = null;

                // The first-run check takes priority over login state, so the guide page wins.
                if (APPCache.getInstance().getIsFirstIn(true)) {
                    RTCModuleTool.launchNormal(SplashActivity.this, "/account/guide", null,11, new NavCallback() {

                        @Override
                        public void onArrival(Postcard postcard) {
                            // The splash finishes only once the target page has arrived, so it
                            // stays visible until then.
                            finish();
                        }
                    });

                } else {
                    if (isLogin) {
                        RTCModuleTool.launchNormal(SplashActivity.this, "/application/main", null,11, new NavCallback() {

                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });

                    } else {
                        RTCModuleTool.launchNormal(SplashActivity.this, "/account/login", null,11, new NavCallback() {

                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                    }
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0,0 removes the exit animation on every finish, including those from dialogs and
        // navigation callbacks.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {
        // Only wear-code login responses are handled here, and other response types are ignored.
        if (baseRspModel instanceof WearCodeLoginScanModel.WearCodeLoginRspModel) {
            DialogueUtil.dismissWaitDialog();
            // Both buttons just close the splash, and no page is opened after authorization.
            DialogueUtil.showOKDialog(this, "提醒", "你已授权成功", "确认", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog alertDialog) {
                    SplashActivity.this.finish();
                    alertDialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog alertDialog) {
                    SplashActivity.this.finish();
                    alertDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        if (baseRspModel instanceof WearCodeLoginScanModel.WearCodeLoginRspModel) {
            // On failure only the wait dialog goes away. The splash stays up with no timer
            // running.
            DialogueUtil.dismissWaitDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 让 getIntent() 返回新的 intent
        setIntent(intent);
        // A new intent reruns only the token and timer path, not the consent dialog or the
        // wear-code check.
        xcLogin();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_pass) {
            // Skip cancels the countdown and calls onFinish directly to navigate at once. With no
            // running timer, such as on the token path or after expiry, the tap does nothing.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer.onFinish();
                countDownTimer = null;
            }
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "启动页面";
    }
}
