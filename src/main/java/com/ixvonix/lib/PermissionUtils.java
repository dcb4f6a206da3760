/*
 * Lists the runtime permissions the app needs for the running Android version, and checks whether
 * every permission in an array has been granted.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public abstract class PermissionUtils {
    public static final String[] REQUIRED_PERMISSIONS;

    static {
        String[] permissions;
        // On API 33 and later the list is empty, so `hasPermissions(context,
        // REQUIRED_PERMISSIONS)` returns true there. Below 33 it holds only the external storage
        // write permission.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[0];
        } else {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        }

        REQUIRED_PERMISSIONS = permissions;
    }

    /**
     * Stops at the first permission whose check is not 0 (`PERMISSION_GRANTED`) and returns false.
     * An empty array returns true.
     */
    public static final boolean hasPermissions(Context context, String[] permissions) {
        String[] requested = permissions;
        int length = permissions.length;

        for(int index = 0; index < length; ++index) {
            String permission = requested[index];
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }

        return true;
    }
}
