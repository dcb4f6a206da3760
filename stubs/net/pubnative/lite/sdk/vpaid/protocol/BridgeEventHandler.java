// Stand-in for net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.vpaid.protocol;

public class BridgeEventHandler {
    public void onAdSkipped() { }
    public void onAdStopped() { }
}
