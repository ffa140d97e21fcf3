package com.sydevex.other.view.mine;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.UpdateModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.AppUtil;
import com.sydevex.baseframework.util.BFWDownLoadUtil;
import com.sydevex.baseframework.util.BFWFileUtil;
import com.sydevex.baseframework.util.NetworkUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.MyProgressDialgo;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.other.R;
import com.sydevex.other.R2;
import com.sydevex.other.viewmodel.mine.AboutViewModel;
import com.sydevex.util.AppTipsUtil;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：关于
 */

@Route(path = "/other/about")
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.btn_title_left)
    TextView titleLeft;
    @BindView(R2.id.text_title_center)
    TextView titleCenter;
    @BindView(R2.id.agreement)
    RelativeLayout agreement;
    @BindView(R2.id.secret)
    RelativeLayout secret;
    @BindView(R2.id.app_version)
    TextView appVersion;
    @BindView(R2.id.tv_copy_right)
    TextView tvCopyRight;

    // 检查更新
    @BindView(R2.id.checkup)
    RelativeLayout checkup;

    /**
     * Progress dialog shown while downloading. popUpdatingDlg creates it on first use and reuses
     * it after that.
     */
    private MyProgressDialgo mDialog;
    /**
     * Last update payload from the server. showUpdateDialog and updateApk return early while it is
     * null.
     */
    private UpdateModel.UpdateRspModel.UpdateRspData mUpdateData;
    private String appUrl;
    private String userTitle;
    private String appMsg;

    /**
     * Blocks a second check request while one is in flight. It is set in onClick and cleared when
     * either result callback receives an UpdateRspModel.
     */
    private boolean isChecking;     // 正在检测更新

    private AboutViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initialization();
    }

    @Override
    protected BaseViewModel initViewModel() {
        // Stored so onClick can reach checkUpdate; the base class receives the same instance.
        viewModel = new ViewModelProvider(this).get(AboutViewModel.class);
        return viewModel;
    }

    public void initialization() {
        try {
            // Version name of the installed package. On NameNotFoundException the label keeps the
            // text from the layout.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String versionStr = "版本号 ：V " + version;
            appVersion.setText(versionStr);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        titleLeft.setBackgroundResource(R.drawable.btn_selector_title_back);
        // The title text depends on whether the application name equals one specific literal.
        if ("爱警健康".equals(ArchitectureApplication.getAppName())) {
            titleCenter.setText(R.string.str_more_app_download);
        } else {
            titleCenter.setText(R.string.str_more);
        }

        // The copy_right string is formatted with the current calendar year, so the year shown
        // follows the device clock.
        tvCopyRight.setText(getString(R.string.copy_right, Calendar.getInstance().get(Calendar.YEAR)));

        titleLeft.setOnClickListener(this);
        agreement.setOnClickListener(this);
        secret.setOnClickListener(this);
        checkup.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_title_left) {
            finish();
        } else if (id == R.id.agreement) {
            AppTipsUtil.toServiceInfo(this);
        } else if (id == R.id.secret) {
            AppTipsUtil.toSecretInfo(this);
        } else if (id == R.id.checkup) {
            // No request is sent when the network is unavailable or a check is already running.
            // isChecking is set before the call, so a quick second tap is ignored.
            if (!NetworkUtils.isAvailable(this)) {
                return;
            }
            if (isChecking) {
                return;
            }
            isChecking = true;
            viewModel.checkUpdate();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Only update responses are handled here. Any other response type leaves isChecking
        // unchanged.
        if (model instanceof UpdateModel.UpdateRspModel) {
            isChecking = false;
            checkUpdateSuccess((UpdateModel.UpdateRspModel) model);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        if (model instanceof UpdateModel.UpdateRspModel) {
            isChecking = false;
            // A failure without a message clears the flag with no toast.
            if (TextUtils.isEmpty(model.getMessage())) {
                return;
            }
            ToastUtil.showToast(this, model.getMessage());
        }
    }

    private void checkUpdateSuccess(UpdateModel.UpdateRspModel rsp) {
        mUpdateData = rsp.getData();
        if (mUpdateData == null) {
            return;
        }
        appUrl = mUpdateData.appurl;
        appMsg = mUpdateData.message;
        userTitle = mUpdateData.userTitle;

        // An update is offered only when a download URL is present and the version string derived
        // from vername differs from the installed one. The test is string inequality, not an
        // ordering, so any difference opens the dialog.
        if ((appUrl != null) && !AppUtil.getNewAppVersion(mUpdateData.vername).equals(AppUtil.getVersion(this))) {
            showUpdateDialog(AppUtil.getNewAppVersion(mUpdateData.vername));
        } else {
            ToastUtil.showToast(this, "当前已是最新版本");
        }
    }

    private void showUpdateDialog(String newVersion) {
        if (mUpdateData == null) {
            return;
        }

        // Only onDialogCancelListener starts the download; onDialogListener just dismisses the
        // dialog.
        DialogueUtil.showUpdateCheck(this, getString(R.string.str_version_update), appMsg, getResources().getString(R.string.not_now), getResources().getString(R.string.now_update), newVersion, new DialogueUtil.DialogOKInterface() {
            @Override
            public void onDialogListener(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogCancelListener(AlertDialog dialog) {
                dialog.dismiss();
                // 下载更新
                updateApk(appUrl);
            }
        });

    }

    private void updateApk(String appUrl) {
        if (mUpdateData == null) {
            return;
        }

        // The file name is derived from vername, so an APK already downloaded for the same version
        // is installed without downloading again.
        final String apkName = AppUtil.getApkName(mUpdateData.vername);
        boolean hasApk = BFWFileUtil.existSameFile(LoveHealthConstant.FILE_PATH, apkName);

        final File apkFile = new File(LoveHealthConstant.FILE_PATH, apkName);
        if (hasApk) {
            openAPKFile(apkFile, getApplicationContext());
        } else {
            // The download is written to the fixed name "temp" and renamed only on success. An
            // interrupted download is therefore never left under the versioned name that the
            // hasApk check looks for.
            BFWDownLoadUtil.getInstance().download(appUrl, LoveHealthConstant.FILE_PATH, "temp", new BFWDownLoadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String savedPath) {
                    BFWFileUtil.renameFile(LoveHealthConstant.FILE_PATH + "temp", LoveHealthConstant.FILE_PATH + apkName);
                    // If the rename did not produce the file, nothing is installed and no message
                    // is shown.
                    if (!apkFile.exists()) {
                        return;
                    }
                    openAPKFile(apkFile, getApplicationContext());
                }

                @Override
                public void onDownloading(int progress) {
                    // Each progress callback makes sure the dialog exists and is visible. At 100
                    // the dialog is dismissed instead of updated.
                    popUpdatingDlg();
                    if (mDialog != null && mDialog.isShowing()) {
                        if (progress < 100) {
                            mDialog.setProgress(progress);
                        } else {
                            mDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onDownloadFailed() {
                    // On failure the progress dialog is closed before the error toast so it does
                    // not stay on screen.
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    ToastUtil.showToast(AboutActivity.this, getString(R.string.str_download_err));
                }
            });
        }
    }

    private void openAPKFile(File apkFile, final Context context) {

        if (!apkFile.exists()) {
            return;
        }

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0
                    // From API 26 the app also needs permission to install unknown apps. Without
                    // it the user gets a toast and the settings screen, and onActivityResult with
                    // 10086 retries updateApk.
                    if (!context.getPackageManager().canRequestPackageInstalls()) {
                        ToastUtil.showToastLong(context, context.getString(R.string.install_unknow_apk_note, ArchitectureApplication.getAppName()));
                        // 引导用户开启安装未知应用安装
                        startInstallPermissionSettingActivity();
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }

            final PackageManager packageManager = getPackageManager();
            // The installer is started only when some activity resolves the intent; otherwise
            // nothing happens.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

            if (list.size() > 0) {
                // Request code 0x32 lets onActivityResult reopen the update dialog when the
                // installer does not return RESULT_OK.
                startActivityForResult(intent, 0x32);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启安装未知应用权限
     */
    private void startInstallPermissionSettingActivity() {
        // The "package:" Uri opens the unknown-sources setting for this app only.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 10086);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An install returning anything but RESULT_OK offers the update dialog again. Returning
        // from the permission screen (10086) re-runs updateApk, which re-checks the permission
        // through openAPKFile.
        if (requestCode == 0x32 && resultCode != RESULT_OK) {
            showUpdateDialog(AppUtil.getNewAppVersion(mUpdateData.vername));
        } else if (requestCode == 10086) {
            updateApk(appUrl);
        }
    }

    private void popUpdatingDlg() {
        // The dialog is configured once. Max 100 matches the percentage passed to onDownloading,
        // and since back presses and outside touches cannot cancel it, it closes only at 100 or on
        // failure.
        if (mDialog == null) {
            mDialog = new MyProgressDialgo(AboutActivity.this, R.style.CustomProgressDialog);
            mDialog.setMax(100);
            mDialog.setInverseBackgroundForced(true);
            mDialog.setCancelable(false);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Page label returned to the base activity's page-count hook.
        return "关于app界面";
    }
}
