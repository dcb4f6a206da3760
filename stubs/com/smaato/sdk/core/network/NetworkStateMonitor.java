// Stand-in for com.smaato.sdk.core.network.NetworkStateMonitor (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public static class Callback {
    }
    public static void b(boolean p0, com.smaato.sdk.core.network.NetworkStateMonitor.Callback p1) { }
}
