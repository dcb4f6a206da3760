// Stand-in for com.mbridge.msdk.setting.h (Mintegral SDK, not served here): only the members that the app's files use, doing nothing.
package com.mbridge.msdk.setting;

public class h {
    public <T> T d(java.lang.String p0) { return null; }
}
