// Stand-in for com.google.firebase.messaging.Metadata (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class AppInfoProvider {
    public Object appVersionName;
    public Object gmsVersionCode;
    public <T> T getAppVersion() { return null; }
    public <T> T getPackageInfo(java.lang.String p0) { return null; }
    public void loadAppVersionName() { }
}
