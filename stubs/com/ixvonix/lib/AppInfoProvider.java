// Stand-in for com.google.firebase.messaging.Metadata (not served here), under the name the app's build gives it: only the members
// that the app's files use: the app's and Google Play services' versions, read from the package manager.
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoProvider {
    private final Context context;
    public String appVersionName;
    public int gmsVersionCode;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public String getAppVersion() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        return info != null ? Integer.toString(info.versionCode) : null;
    }

    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public void loadAppVersionName() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        if (info != null) {
            appVersionName = info.versionName;
        }
    }
}
