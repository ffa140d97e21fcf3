package com.sydevex.baseframework.common.share;

/**
 * Sharing of the app's pages. Here only the kinds of share that a web page names are needed; the
 * pages of this build offer none.
 */
public class ShareVellaTor {

    public enum ShareType {
    }
}
