// Stand-in for com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.browser;

public class SmaatoSdkBrowserActivity {
    public static void d(android.view.View p0, boolean p1) { }
    public static void f(android.view.View p0, boolean p1) { }
}
