// Stand-in for com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.mvvm.repository;

public class SmaatoSdkRepository {
    public static void g(com.smaato.sdk.core.util.fi.Consumer p0, com.smaato.sdk.core.mvvm.model.AdResponse p1) { }
    public static void h(com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository p0, java.lang.String p1, com.smaato.sdk.core.util.fi.Consumer p2) { }
    public static void l(com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository p0, java.util.List p1) { }
    public static void m(com.smaato.sdk.core.util.fi.Consumer p0, com.smaato.sdk.core.mvvm.model.AdResponse p1) { }
    public static void p(com.smaato.sdk.core.util.fi.Consumer p0, java.lang.Throwable p1) { }
    public static void q(com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository p0, com.smaato.sdk.core.util.fi.Consumer p1) { }
    public static void i(com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository p0, com.smaato.sdk.core.util.fi.Consumer p1, com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest p2, com.smaato.sdk.core.util.fi.Consumer p3) { }
}
