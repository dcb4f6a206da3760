// Stand-in for com.inmobi.sdk.InMobiSdk (InMobi SDK, not served here): only the members that the app's files use, doing nothing.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void c(com.inmobi.sdk.SdkInitializationListener p0, java.lang.String p1) { }
    public static void a(android.content.Context p0, com.inmobi.sdk.SdkInitializationListener p1, String p2, org.json.JSONObject p3) { }
}
