// Stand-in for com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotifications {
    public static void d(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void e(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.InterstitialError p1, java.lang.String p2, java.lang.String p3, com.smaato.sdk.interstitial.EventListener p4) { }
    public static void f(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.InterstitialRequestError p1) { }
    public static void h(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void i(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void j(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void k(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void l(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void m(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void n(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.core.util.fi.Consumer p1) { }
    public static void o(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
    public static void p(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.EventListener p1) { }
}
