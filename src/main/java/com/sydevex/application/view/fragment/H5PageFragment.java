/*
 * Hosts a WebView that shows an archive page whose URL comes from BFWApiParameter30Util. initWeb
 * shows a retry hint when there is no network. When the URL is still empty, it asks
 * ApiParameter30ViewModel for the parameters, and the success callback runs initWeb again. Once a
 * URL is present, it loads the page, installs a chrome client for the progress bar and geolocation
 * prompts, and adds the JS hook from the web view provider. On each page show and resume it asks
 * HealthHomeViewModel for alarms and syncs sport data through the IDeviceBindCB that ARouter
 * injects in onCreate.
 */
package com.sydevex.application.view.fragment;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentMainHealthH5PageBinding;
import com.sydevex.application.viewmodel.HealthHomeViewModel;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.viewmodel.ApiParameter30ViewModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.provider.browser.IWebSetting;
import com.sydevex.provider.devices.IDeviceBindCB;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

public class H5PageFragment extends BaseFragment {

    /**
     * Set in onCreateView; every web and progress method reads it, so none of them may run before
     * the view exists.
     */
    private FragmentMainHealthH5PageBinding mBinding;
    /**
     * Requests the parameters that hold the archive URL; it is the model handed back from
     * initViewModel.
     */
    private ApiParameter30ViewModel viewModel;
    private HealthHomeViewModel homeViewModel;

    /**
     * True once the archive URL has been loaded into the WebView, false while the parameters are
     * being requested.
     */
    private boolean init = false;

    // injected by ARouter in onCreate
    IDeviceBindCB iDeviceBindCB;

    public static H5PageFragment newInstance() {
        return new H5PageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills iDeviceBindCB through H5PageFragment$$ARouter$$Autowired; syncData depends on it
        // having run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_health_h5_page, null, false);

        initView(mBinding);

        return mBinding.getRoot();
    }

    private void initView(FragmentMainHealthH5PageBinding binding) {

        // The hint is visible only after initWeb found no network, so tapping it retries the load
        // and the alarm and sport-data refresh.
        binding.afterLodingHintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initWeb();
                homeViewModel.getMyAlarm();
                syncData();
            }
        });

        initWeb();
    }

    @Override
    protected BaseViewModel initViewModel() {

        // Only viewModel is returned; homeViewModel is used directly for getMyAlarm.
        homeViewModel = new ViewModelProvider(this).get(HealthHomeViewModel.class);
        viewModel = new ViewModelProvider(this).get(ApiParameter30ViewModel.class);

        return viewModel;
    }

    private void initWeb() {

        // Without a network the WebView is hidden and nothing is requested until the hint is
        // tapped.
        if (!UtilTool.isNetworkAvailable(mActivity)) {
            mBinding.afterLodingHintLayout.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.GONE);
            return;
        } else {
            mBinding.afterLodingHintLayout.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.VISIBLE);
        }

        String url = BFWApiParameter30Util.getArchiveUrl();
        // An empty URL means the parameters are not known yet; the request's success reaches
        // onOperationSucc, which calls initWeb again.
        if (TextUtils.isEmpty(url)) {
            init = false;
            //接口请求
            viewModel.getApiParameter30Data();
        } else {
            WebHelper.loadUrl(mBinding.webView, url);
            setWebChromeClient();
            // The provider is found by route path; when the lookup returns null, the JS hook is
            // skipped and the page still loads.
            IWebSetting iWebSetting = (IWebSetting) RTCModuleTool.service("/web_view/provider_web_view");
            if (iWebSetting != null) {
                iWebSetting.addJsVellator(mActivity, mBinding.webView);
            }
            init = true;
        }
    }

    @Override
    protected void pageShow() {
        super.pageShow();
        homeViewModel.getMyAlarm();
        syncData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same refresh as pageShow, so alarms and sport data are also requested when the host
        // activity resumes.
        homeViewModel.getMyAlarm();
        syncData();

    }

    private void syncData() {
        // Null when ARouter found no IDeviceBindCB provider; syncing is then skipped.
        if (null == iDeviceBindCB) {
            return;
        }
        iDeviceBindCB.syncSportData();

    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // Any successful response re-runs initWeb, which loads the page once the parameters have
        // supplied a URL.
        initWeb();
    }

    protected void setWebChromeClient() {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress is the load percentage, from 0 to 100.
                updateProgress(newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);

                // The last argument of each callback.invoke below is false, so the WebView does
                // not remember the decision and asks again next time.
                DialogueUtil.showNewDialog(mActivity, getString(R.string.str_hint), origin + "申请获取你的位置权限。", "拒绝", "允许", new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        // This listener denies location to the page.
                        callback.invoke(origin, false, false);
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();

                        // From API 23 on, location needs a runtime grant, so TedPermission asks
                        // for it. Older versions grant it at install time, so the page is allowed
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            TedPermission.Builder builder = TedPermission.with(mActivity);

                            builder.setDeniedMessage(getString(R.string.permission_tips))
                                    .setGotoSettingButtonText(R.string.setting)
                                    .setDeniedCloseButtonText(R.string.close);

                            // Both fine and coarse location are requested together; the listener
                            // grants the page only if the check reports success.
                            String[] strings = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

                            builder.setPermissions(strings);
                            builder.setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    callback.invoke(origin, true, false);
                                }

                                @Override
                                public void onPermissionDenied(List<String> deniedPermissions) {
                                    callback.invoke(origin, false, false);
                                }
                            });

                            // Shows the system request, or the denied message with a settings
                            // button when permission is refused.
                            builder.check();
                        } else {
                            callback.invoke(origin, true, false);
                        }
                    }
                });
            }
        });
    }

    private void updateProgress(final int progress) {
        // Posted to the UI thread before touching the progress bar. For example, 60 shows the bar
        // at 60, and 100 hides it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.pbLoading.setProgress(progress);
                if (progress != 100) {
                    mBinding.pbLoading.setVisibility(View.VISIBLE);
                } else {
                    mBinding.pbLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected String getFragmentName() {
        // A fixed display name for this page.
        return "H5档案页";
    }
}
