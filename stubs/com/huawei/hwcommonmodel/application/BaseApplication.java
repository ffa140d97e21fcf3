// Stand-in for the device kit's application holder (not served): the context the kit works in.
package com.huawei.hwcommonmodel.application;

import android.content.Context;

public class BaseApplication {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }
}
