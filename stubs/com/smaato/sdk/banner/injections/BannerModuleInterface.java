// Stand-in for com.smaato.sdk.banner.injections.BannerModuleInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.banner.injections;

public class BannerModuleInterface extends com.smaato.sdk.core.framework.SimpleModuleInterface {
    public static <T> T c(com.smaato.sdk.banner.injections.BannerModuleInterface p0, com.smaato.sdk.core.di.DiConstructor p1) { return null; }
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T e(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
