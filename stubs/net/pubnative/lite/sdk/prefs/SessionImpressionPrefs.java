// Stand-in for net.pubnative.lite.sdk.prefs.SessionImpressionPrefs (Verve HyBid SDK, not served here): only the members that the app's files use, doing nothing.
package net.pubnative.lite.sdk.prefs;

public class SessionImpressionPrefs {
    public <T> T nukePrefs() { return null; }
}
