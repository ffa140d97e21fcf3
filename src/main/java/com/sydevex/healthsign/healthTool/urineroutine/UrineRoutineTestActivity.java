/*
 * Starts a urine test from a photo. Clicks open a card screen, a guide screen, or a two-option
 * picker that either captures a new photo into a timestamped file or opens the routed image
 * selector for one image. onActivityResult tells the two paths apart by request code and passes
 * the resulting file path to UrineRoutineUploadActivity. The camera path relies on tempFile
 * holding the same File from the capture request until its result arrives.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.UIUtils;
import com.sydevex.baseframework.util.systembar.StatusBarCompat;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ListViewPicker;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@Route(path = "/healthsign/urine_routine_test")
public class UrineRoutineTestActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick; the
     * two must stay distinct.
     */
    private final int SELECT_PIC_BY_TAKE_PHOTO = 1111;
    private final int SELECT_PIC_BY_PICK_PHOTO = 2222;
    /**
     * Target file for the camera, reset before each capture and read again when the result comes
     * back.
     */
    private File tempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urine_routine_test);
        // The status bar is tinted with a fixed color only above KitKat, so API 19 and below keep
        // their default bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(this, 0xfff4b279, true);
        }
        init();
    }

    void init(){
        String fileName = getPhotoFileName();
        // Gives tempFile a starting value; takePhoto replaces it before every capture.
        tempFile = new File(LoveHealthConstant.FILE_PATH, fileName);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_urine_card) {
            UrineRoutineCardActivity.action2UrineCardActivity(this);

        } else if (i == R.id.ll_urine_guide) {
            UrineRoutineGuideActivity.action2UrineGuideActivity(this);

        } else if (i == R.id.iv_choose_miage) {
            selectPicture();

        } else if (i == R.id.btn_title_left) {
            finish();

        }
    }

    private void selectPicture() {
        final ListViewPicker listViewPicker = new ListViewPicker(new String[]{"拍一张", "从图库选取"}, this);
        listViewPicker.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                listViewPicker.dismiss();
            }
        });

        listViewPicker.setOnSelectListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the first option, taking a photo, and any other position picks
                // from the gallery; the picker closes after either choice.
                if (position == 0) {
                    takePhoto();

                } else {
                    pickPhoto();

                }
                listViewPicker.dismiss();
            }
        });
        listViewPicker.show();
    }

    private void takePhoto() {
        // A fresh name for each capture keeps later shots from overwriting earlier ones, as long
        // as they fall in different seconds.
        String fileName = getPhotoFileName();
        tempFile = new File(LoveHealthConstant.FILE_PATH, fileName);
        UIUtils.takePictures(this, tempFile, SELECT_PIC_BY_TAKE_PHOTO);
    }

    private void pickPhoto() {
        RTCModuleConfig.ChoosePicParameter parameter = new RTCModuleConfig.ChoosePicParameter();
        // Asks the selector for a single image; the request code sends its reply to
        // onActivityResult, and the navigation callbacks below do nothing.
        parameter.size = 1;
        parameter.canChangePhoto = true;
        RTCModuleTool.launchNormal(this, "/runtimeconfig/base_img_select", parameter, SELECT_PIC_BY_PICK_PHOTO, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {

            }

            @Override
            public void onLost(Postcard postcard) {

            }

            @Override
            public void onArrival(Postcard postcard) {

            }

            @Override
            public void onInterrupt(Postcard postcard) {

            }
        });
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // A name is the literal IMG, an underscore, eight date digits, an underscore and six time
        // digits, then .jpg, in the default locale and time zone; two calls within the same second
        // return the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel on either path stops here, and any other result code goes on to be handled.
        if (resultCode == RESULT_CANCELED) return;

        switch (requestCode) {
            case SELECT_PIC_BY_TAKE_PHOTO:
                // The camera result is taken from tempFile's path, and data is not read.
                UrineRoutineUploadActivity.action2UrineUploadActivity(this,tempFile.getPath());
                break;

            case SELECT_PIC_BY_PICK_PHOTO:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    ArrayList<PictureReportImageItem> paths = (ArrayList<PictureReportImageItem>)
                            bundle.getSerializable("items");
                    // Only the first selected item is used, and only when the list is non-empty
                    // and that item's path is set; otherwise nothing happens.
                    if (paths!=null && paths.size()>0 && paths.get(0).getPath()!=null) {
                        UrineRoutineUploadActivity.action2UrineUploadActivity(this,paths.get(0).getPath());
                    }
                }
                break;
        }
    }

    @Override
    public String getBaiduCountPageName() {
        // Fixed page label returned to the base activity for this photo screen.
        return "尿大夫拍照界面";
    }
}
