package com.sydevex.baseframework.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

public class UIUtils {

    /**
     * The name a device shows under; data that no device sent comes from the phone.
     */
    public static String getDeviceName(String deviceName) {
        return TextUtils.isEmpty(deviceName) ? "手机" : deviceName;
    }

    /**
     * Asks the camera for a photo into the file; the result comes back with the request code.
     */
    public static void takePictures(Activity activity, File file, int requestCode) {
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));
        activity.startActivityForResult(intent, requestCode);
    }
}
