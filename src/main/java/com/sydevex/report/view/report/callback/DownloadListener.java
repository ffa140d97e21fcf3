/*
 * Callbacks reporting a download's start, finished file, error message and integer progress.
 */
package com.sydevex.report.view.report.callback;

import java.io.File;

public interface DownloadListener {

    //下载开始的回调
    void onDownloadBegin();

    //下载结束的回调
    void onDownloadComplete(File file);

    //下载出现错误的回调
    void onDownloadError(String message);

    //下载执行的进度
    void progress(int progress);
}
