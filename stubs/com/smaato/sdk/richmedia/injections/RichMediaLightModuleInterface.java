// Stand-in for com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.injections;

public class RichMediaLightModuleInterface {
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T g(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T h(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T j(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T k(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T n(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T p(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T q(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T t(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T v(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
