// Stand-in for net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.vpaid;

public interface InvalidCTAUrlListener {
}
