// Stand-in for com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common;

public class OpenWrapSDKInitializerImpl {
    public static void b(boolean p0, com.pubmatic.sdk.common.OpenWrapSDKInitializer.Listener p1, java.lang.String p2) { }
    public static void c(com.pubmatic.sdk.common.OpenWrapSDKInitializer.Listener p0) { }
}
