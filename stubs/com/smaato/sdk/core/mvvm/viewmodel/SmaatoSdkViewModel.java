// Stand-in for com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.viewmodel;

public class SmaatoSdkViewModel {
    public static void e(com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel p0, com.smaato.sdk.core.util.fi.Consumer p1, java.lang.Boolean p2) { }
}
