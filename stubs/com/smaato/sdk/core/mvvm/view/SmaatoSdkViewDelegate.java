// Stand-in for com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.view;

public class SmaatoSdkViewDelegate {
    public static void a(com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate p0, com.smaato.sdk.core.ui.AdContentView p1, java.lang.Boolean p2) { }
    public static void c(com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate p0, boolean p1, java.lang.String p2, com.smaato.sdk.core.ui.AdContentView p3) { }
    public static void b(com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate p0, android.view.View p1) { }
}
