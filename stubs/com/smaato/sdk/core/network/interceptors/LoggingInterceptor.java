// Stand-in for com.smaato.sdk.core.network.interceptors.LoggingInterceptor (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.network.interceptors;

public class LoggingInterceptor {
    public static void a(byte[] p0, java.io.OutputStream p1) { }
}
