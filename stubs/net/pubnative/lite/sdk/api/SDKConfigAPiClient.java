// Stand-in for net.pubnative.lite.sdk.api.SDKConfigAPiClient (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.api;

public class SDKConfigAPiClient {
    public static interface AtomConfigListener {
    }
}
