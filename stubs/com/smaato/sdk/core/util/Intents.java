// Stand-in for com.smaato.sdk.core.util.Intents (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.util;

public class Intents {
    public static void a(android.content.Context p0, android.content.Intent p1) { }
}
