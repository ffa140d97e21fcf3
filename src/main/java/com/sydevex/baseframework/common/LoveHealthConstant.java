package com.sydevex.baseframework.common;

import android.os.Environment;

public class LoveHealthConstant {

    /**
     * Where the app keeps the photos it takes.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + "/enthealth/photo/";
}
