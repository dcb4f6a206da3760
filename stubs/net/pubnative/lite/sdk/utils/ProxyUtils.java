// Stand-in for net.pubnative.lite.sdk.utils.ProxyUtils (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.utils;

public class ProxyUtils {
    public static interface ProxyMethodHandler {
    }
}
