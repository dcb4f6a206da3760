package com.ixvonix.lib;

import android.content.Context;

public final class AppInfo {
    /** Set when a share finished with a result; read when the share screen returns. */
    public static Object shareResult;

    /** Authority of the app's FileProvider (declared in the manifest). */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
