// Stand-in for com.smaato.sdk.core.SmaatoSdk (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static void init(android.app.Application p0, java.lang.String p1) { }
}
