// Stand-in for com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory (Meta Audience Network SDK, not served here): only the members that the app's files use, doing nothing.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static <T> T createErrorMessage(java.lang.Throwable p0) { return null; }
}
