// Stand-in for com.smaato.sdk.core.network.Request (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.network;

public class Request {
    public static interface Body {
    }
    public static void a(byte[] p0, java.io.OutputStream p1) { }
}
