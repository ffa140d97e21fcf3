/*
 * Callback told which popup item was clicked, by index.
 */
package com.sydevex.report.view.report.callback;

public interface PopItemClickCallBack {
    void onPopItemClick(int which);
}
