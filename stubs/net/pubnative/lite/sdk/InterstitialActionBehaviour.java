// Stand-in for net.pubnative.lite.sdk.InterstitialActionBehaviour (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk;

public class InterstitialActionBehaviour {
}
