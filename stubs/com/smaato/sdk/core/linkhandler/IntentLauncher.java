// Stand-in for com.smaato.sdk.core.linkhandler.IntentLauncher (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.linkhandler;

public class IntentLauncher {
    public static void a(com.smaato.sdk.core.linkhandler.IntentLauncher p0, android.content.Intent p1) { }
}
