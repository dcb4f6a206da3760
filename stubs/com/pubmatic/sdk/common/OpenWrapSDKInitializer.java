// Stand-in for com.pubmatic.sdk.common.OpenWrapSDKInitializer (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common;

public class OpenWrapSDKInitializer {
    public static class Listener {
    }
}
