/*
 * Hands back the app's FileProvider authority, as AppInfo gives it.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class FileAuthority {
    public static String getAuthority(Context context) {
        return AppInfo.getFileProviderAuthority(context);
    }
}
