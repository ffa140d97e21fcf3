// Facade for TedPermission's 2.x entry point (TedPermission.with(context)), which the served 3.x
// releases no longer have: it hands on to the served tedpermission-normal builder, which asks for
// the permissions through its own screen and answers the listener.
package com.gun0912.tedpermission;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public class TedPermission {

    public static Builder with(Context context) {
        TedPermissionProvider.context = context.getApplicationContext();
        return new Builder();
    }

    public static class Builder extends com.gun0912.tedpermission.normal.TedPermission.Builder {
    }
}
