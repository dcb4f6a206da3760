// Stand-in for net.pubnative.lite.sdk.models.AdRequestFactory (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.models;

public class AdRequestFactory {
    public static interface Callback {
    }
}
