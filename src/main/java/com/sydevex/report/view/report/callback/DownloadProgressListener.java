/*
 * Callback giving the transfer progress of one numbered item.
 */
package com.sydevex.report.view.report.callback;

public interface DownloadProgressListener {
    //文件下载中进度
    void transferred(int num, int progress);
}
