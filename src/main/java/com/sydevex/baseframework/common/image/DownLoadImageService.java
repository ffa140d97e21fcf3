/*
 * Downloads one image from a URL through ImageLoadUtil as a BFWRunnable task and reports the
 * outcome to an ImageDownLoadCallBack.
 */
package com.sydevex.baseframework.common.image;

import android.content.Context;

import com.sydevex.baseframework.common.ThreadPool.BFWRunnable;
import com.sydevex.baseframework.view.common.ImageLoadUtil;

import java.io.File;

/**
 * 下载服务
 */
public class DownLoadImageService extends BFWRunnable {

    private ImageDownLoadCallBack callBack;
    private Context context;
    private String url;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void IRun() {
        File f = null;
        try {
            f = ImageLoadUtil.downloadImg(context, url);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The result is chosen in finally, so an exception during the download leaves f null
            // and ends in onDownLoadFailed; either callback runs on whatever thread executes IRun.
            if (f != null) {// 下载成功
                callBack.onDownLoadSuccess(f);
            } else {
                callBack.onDownLoadFailed();
            }
        }
    }

}
