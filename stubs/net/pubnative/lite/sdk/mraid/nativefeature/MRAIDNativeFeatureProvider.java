// Stand-in for net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.mraid.nativefeature;

public class MRAIDNativeFeatureProvider {
    public static void b(net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider p0, java.lang.String p1) { }
}
