// Stand-in for com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.vast.vastplayer;

public class DiPlayerLayer {
    public static <T> T A(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T l(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T m(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T n(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T o(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T p(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T q(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T r(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T s(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T u(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T v(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T x(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T z(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
