package com.sydevex.baseframework.view.common;

/**
 * The listener that the home screen hands to its "my apps" page.
 */
public interface ClickCallBack {
}
