/*
 * Callback for DownLoadImageService, which calls one of these two methods per run.
 */
package com.sydevex.baseframework.common.image;

import java.io.File;

/**
 * 下载回调
 */
public interface ImageDownLoadCallBack {
    public void onDownLoadSuccess(File file);

    public void onDownLoadFailed();

}
