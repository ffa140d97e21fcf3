/*
 * Runs the capture-to-result flow for one urine test photo, whose file path arrives as the
 * "imagePath" intent extra. It registers with the bind, upload and detail logic singletons and
 * then starts a chain. A successful bind yields a token that is cached and used to upload the
 * image. A successful upload yields a record id that is sent to the view model and polled for
 * details every 2.5 seconds. The first detail result is saved once, and a successful save opens
 * the latest URINE record's detail screen. Any failure shows a dialog whose OK button closes the
 * screen and whose cancel button retakes the photo, which restarts the whole chain.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.niaodaifu.RoutineUrineTestDetailActivity;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifImageView;

/**
 * Receives the bind, upload and detail results as a registered observer, and the save result as
 * the observer handed to saveUpData.
 */
public class UrineRoutineUploadActivity extends BaseActivity implements UrineRoutineBindObserver, UrineRoutineUploadObserver, UrineRoutineDetailObserver, View.OnClickListener, UrineSaveObserver {

    @BindView(R.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R.id.btn_title_right2)
    TextView btnTitleRight2;
    @BindView(R.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R.id.iv_niaodaifu_upload)
    ImageView ivNiaodaifuUpload;
    @BindView(R.id.gif)
    GifImageView gif;
    @BindView(R.id.text)
    TextView text;

    /**
     * Path of the photo being analysed; it starts as the intent extra and is replaced by the new
     * capture after a retake.
     */
    private String imagePath;
    /**
     * Server address and credentials are read on every init() and reused by the upload and by each
     * poll tick.
     */
    private String ndfServerUrl;
    private String ndfAppKey;
    private String ndfAppSecret;
    /**
     * Set by onUploadSuccess before polling starts, because each poll tick reads this field.
     */
    private int recordId;
    /**
     * Stays null until the first detail result for the current photo arrives; a non-null value
     * blocks later results from being saved again.
     */
    private UrineRoutineDetailEntity detailEntity;

    /**
     * Target file of the camera capture, set in takePhoto and read back in onActivityResult.
     */
    private File tempFile;
    /**
     * The polling subscription; it is disposed when details arrive, before a new poll starts, and
     * in onDestroy.
     */
    Disposable disposable;

    private final int SELECT_PIC_BY_TAKE_PHOTO = 1111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_routine_upload);
        ButterKnife.bind(this);

        imagePath = getIntent().getStringExtra("imagePath");

        // Registration comes before init(), which starts the bind request whose result only
        // reaches this activity as a registered observer.
        UrineRoutineBindLogic.getInstance().addObserver(this);
        UrineRoutineUploadLogic.getInstance().addObserver(this);
        UrineRoutineDetailLogic.getInstance().addObserver(this);
        textTitleCenter.setText(R.string.urine_routine_upload_title);

        btnTitleLeft.setOnClickListener(this);
        init();
    }

    // 初始化界面
    void init() {
        // new File throws NullPointerException if imagePath is null, so the screen needs the extra
        // or a retaken photo path.
        ImageLoadUtil.loadImage(this, new File(imagePath), R.drawable.default_bg, ivNiaodaifuUpload);
        gif.setImageResource(R.drawable.urine_upload_upload);

        ndfServerUrl = BFWApiParameter30Util.getNdfServerUrl();
        ndfAppKey = BFWApiParameter30Util.getNdfAppkey();
        ndfAppSecret = BFWApiParameter30Util.getNdfAppsecret();
        // Starts the chain: bind, then upload in onBindNiaoDaifuSuccess, then polling in
        // onUploadSuccess.
        UrineRoutineBindLogic.getInstance().onBindNiaoDaiFu(ArchitectureApplication.mUserCache.getPersonId(), ndfServerUrl, ndfAppKey, ndfAppSecret);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the singletons from calling into a destroyed activity, and disposing
        // the timer stops poll requests.
        UrineRoutineBindLogic.getInstance().removeObserver(this);
        UrineRoutineUploadLogic.getInstance().removeObserver(this);
        UrineRoutineDetailLogic.getInstance().removeObserver(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 绑定尿大夫平台成功
     */
    @Override
    public void onBindNiaoDaifuSuccess(String token) {
        // The token is cached because each poll tick reads it from APPCache rather than from this
        // call.
        APPCache.getInstance().setNDFUserToken(token);
        UrineRoutineUploadLogic.getInstance().onUploadImage(imagePath, token, ndfServerUrl, ndfAppKey);
    }

    /**
     * 绑定尿大夫平台失败
     */
    @Override
    public void onBindNiaoDaifuFail(int errno, String error) {
        CLog.e("onBindNiaoDaifuFail");
        showDialog(error);
    }

    /**
     * Starts this screen for the photo file at imagePath.
     */
    public static void action2UrineUploadActivity(Context context, String imagePath) {
        Intent intent = new Intent(context, UrineRoutineUploadActivity.class);
        intent.putExtra("imagePath", imagePath);
        context.startActivity(intent);
    }

    /**
     * 上传到尿大夫成功
     */
    @Override
    public void onUploadSuccess(int recordId, long created) {
        this.recordId = recordId;
        gif.setImageResource(R.drawable.urine_upload_analysis);
        // The id is sent as text, so 42 becomes "42".
        viewModel.sendRecordId(recordId + "");
        getUrineDetail();
    }

    /**
     * Assigned in initViewModel and used by onUploadSuccess.
     */
    UrineSetRecordIdViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(UrineSetRecordIdViewModel.class);
        return viewModel;
    }

    /**
     * 上传到尿大夫失败
     */
    @Override
    public void onUploadFail(int errno, String error) {
        showDialog(error);
    }

    /**
     * 获取详情成功
     */
    @Override
    public void onGetDetailSuccess(UrineRoutineDetailEntity detailEntity) {
        // Polling stops as soon as any result arrives, so no further detail requests are sent.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // detailEntity is reset only when a photo is retaken, so a response that arrives late is
        // ignored and each photo's data is saved only once.
        if (this.detailEntity != null) {
            return;
        }
        this.detailEntity = detailEntity;

        // The save result comes back through onSaveResult, on the observer passed to saveUpData,
        // which opens the result or shows the failure, and closes the screen.
        UrineRoutineDetailLogic.getInstance().saveUpData(detailEntity, this);
    }

    /**
     * The failure is ignored, and since the timer is not disposed, the next tick requests the
     * details again.
     */
    @Override
    public void onGetDetailFail(int errno, String error) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Set while a dialog is open so that repeated failures do not stack dialogs; both buttons
     * clear it.
     */
    boolean isShowDialog = false;

    private void showDialog(String error) {
        if (isShowDialog) {
            return;
        }
        // An empty message, such as the "" passed by onSaveResult, is replaced with the generic
        // hint text.
        if (TextUtils.isEmpty(error)) {
            error = getString(R.string.urine_dialog_hint);
        }
        isShowDialog = true;
        final String finalError = error;
        // The dialog is posted to the UI thread, so this method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogueUtil.showNewDialog(UrineRoutineUploadActivity.this, getResources()
                        .getString(R.string.urine_dialog_tiltle), finalError, getResources().getString(R.string.urine_dialog_cancel), getResources().getString(R.string.urine_dialog_ok), new DialogueUtil.DialogOKInterface() {

                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                        isShowDialog = false;
                        // OK gives up and closes the screen.
                        finish();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        // Cancel starts a new capture, whose result arrives in onActivityResult.
                        takePhoto();
                        isShowDialog = false;
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public String getBaiduCountPageName() {
        return "尿大夫上传页面";
    }

    // 每 2.5 秒轮询一次检测详情
    void getUrineDetail() {
        // Only one poller runs at a time, so a previous timer is cancelled first.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // interval fires first after 2500 ms and then every 2500 ms, on RxJava's computation
        // scheduler by default.
        disposable = Flowable.interval(2500, 2500, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        UrineRoutineDetailLogic.getInstance().getDetails(APPCache.getInstance().getNDFUserToken(),
                                recordId, ndfServerUrl, ndfAppKey);
                    }
                });
    }

    private void takePhoto() {
        // The capture is written under LoveHealthConstant.FILE_PATH with a timestamped name.
        File file = new File(LoveHealthConstant.FILE_PATH, getPhotoFileName());
        tempFile = file;
        UIUtils.takePictures(this, file, SELECT_PIC_BY_TAKE_PHOTO);
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'IMG' is literal text and the time is to the second, so two captures within
        // one second get the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @Override
    public void onSaveResult(int code) {
        // Code 1 is treated as success, and any other code shows the generic failure dialog.
        if (code == 1) {
            HealthDataRealmModel model = TrendAndStaticLogic.getInstance().getLastByType("URINE");
            CLog.d(model.toString());
            RoutineUrineTestDetailActivity.actionToRoutineUrineTestDetailActivity(this, model);
            finish();
        } else {
            showDialog("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the camera closes the whole screen instead of returning to the old photo.
        if (resultCode == RESULT_CANCELED) {
            finish();
            return;
        }
        switch (requestCode) {
            case SELECT_PIC_BY_TAKE_PHOTO:
                imagePath = tempFile.getPath();
                // Clearing the entity lets the new photo's first detail result pass the
                // single-save guard.
                detailEntity = null;
                // Rerunning init() rebinds and uploads the new photo from the start.
                init();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen, and the key is then also passed to the default handling.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
