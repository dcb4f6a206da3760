// Stand-in for com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsBridge {
    public static void a(com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge p0, android.net.Uri p1, boolean p2, java.lang.String p3) { }
}
