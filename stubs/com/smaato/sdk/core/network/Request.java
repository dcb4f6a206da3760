// Stand-in for com.smaato.sdk.core.network.Request (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.network;

public class Request {
    public static interface Body {
        void writeTo(java.io.OutputStream p0) throws java.io.IOException;
    }
    public static void a(byte[] p0, java.io.OutputStream p1) { }
}
