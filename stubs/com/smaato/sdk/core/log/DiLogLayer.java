// Stand-in for com.smaato.sdk.core.log.DiLogLayer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.log;

public class DiLogLayer {
    public static void a(boolean p0, com.smaato.sdk.core.log.LogLevel p1, com.smaato.sdk.core.di.DiRegistry p2) { }
}
