// Stand-in for com.amazon.aps.shared.util.APSNetworkManager (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.shared.util;

public class APSNetworkManager {
    public static void a(com.amazon.aps.shared.util.APSNetworkManager p0, String p1, String p2, String p3) { }
}
