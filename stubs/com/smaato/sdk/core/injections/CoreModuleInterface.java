// Stand-in for com.smaato.sdk.core.injections.CoreModuleInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.injections;

public class CoreModuleInterface {
    public static <T> T C(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T E(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T G(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T H(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T I(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T K(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T P(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T g(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T i(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T j(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T k(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T l(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T m(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T n(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T q(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T r(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T t(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T u(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T v(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T x(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T z(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
