// Stand-in for com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
    public static void b(com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications p0, com.smaato.sdk.rewarded.RewardedError p1, java.lang.String p2, java.lang.String p3, com.smaato.sdk.rewarded.EventListener p4) { }
    public static void e(com.smaato.sdk.rewarded.EventListener p0, com.smaato.sdk.rewarded.RewardedRequestError p1) { }
    public static void f(com.smaato.sdk.rewarded.EventListener p0, com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications p1, java.lang.Throwable p2) { }
    public static void g(com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications p0, com.smaato.sdk.core.util.fi.Consumer p1) { }
    public static void m(com.smaato.sdk.rewarded.EventListener p0, com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications p1, java.lang.Throwable p2) { }
}
