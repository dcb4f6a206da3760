// Stand-in for com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotifications {
    public static void n(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.core.util.fi.Consumer p1) { }
}
