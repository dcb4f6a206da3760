// Stand-in for com.smaato.sdk.video.framework.VideoModuleInterface (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.framework;

public class VideoModuleInterface {
    public static <T> T C(com.smaato.sdk.video.framework.VideoModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) { return null; }
    public static <T> T F(com.smaato.sdk.video.framework.VideoModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) { return null; }
    public static <T> T H(com.smaato.sdk.video.framework.VideoModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) { return null; }
    public static <T> T M(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
    public static <T> T g(com.smaato.sdk.video.framework.VideoModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) { return null; }
    public static <T> T j(com.smaato.sdk.video.framework.VideoModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) { return null; }
    public static <T> T r(com.smaato.sdk.video.framework.VideoModuleInterface p0, com.smaato.sdk.core.di.DiRegistry p1) { return null; }
    public static <T> T w(com.smaato.sdk.core.di.DiConstructor p0) { return null; }
}
