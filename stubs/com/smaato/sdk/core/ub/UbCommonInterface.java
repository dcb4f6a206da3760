// Stand-in for com.smaato.sdk.core.ub.UbCommonInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.ub;

public class UbCommonInterface {
    public static <T> T a(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T d(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T f(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T g(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
