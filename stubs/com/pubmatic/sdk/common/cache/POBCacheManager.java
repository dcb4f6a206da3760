// Stand-in for com.pubmatic.sdk.common.cache.POBCacheManager (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.cache;

public class POBCacheManager {
    public static interface UserAgentListener {
    }
    public static interface ProfileResultListener {
    }
    public static void b(com.pubmatic.sdk.common.cache.POBCacheManager p0, android.content.Context p1, boolean p2) { }
}
