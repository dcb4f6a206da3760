// Stand-in for com.smaato.sdk.iahb.IahbModuleInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.iahb;

public class IahbModuleInterface {
    public static <T> T b(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T c(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
