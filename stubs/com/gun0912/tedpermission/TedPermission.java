// Facade for TedPermission's 2.x entry point (TedPermission.with(context)), which the served 3.x
// releases no longer have: its builder is the served PermissionBuilder, as tedpermission-normal's
// is, which asks for the permissions through the library's own screen and answers the listener.
package com.gun0912.tedpermission;

import android.content.Context;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

public class TedPermission {

    public static Builder with(Context context) {
        TedPermissionProvider.context = context.getApplicationContext();
        return new Builder();
    }

    public static class Builder extends PermissionBuilder<Builder> {

        public void check() {
            checkPermissions();
        }
    }
}
