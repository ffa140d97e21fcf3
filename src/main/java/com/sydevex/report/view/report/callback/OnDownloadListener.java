package com.sydevex.report.view.report.callback;

/**
 * Every callback carries num, the report's index, so callers can tell items apart.
 */
public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(int num, String filename);

    /**
     * @param progress 下载进度
     * @param num      第几条报告
     */
    void progress(int num, int progress);

    /**
     * 下载失败
     */
    void onDownloadFail(int num);
}
