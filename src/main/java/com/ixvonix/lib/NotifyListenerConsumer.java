/*
 * Smaato Consumer that forwards each EventListener it receives, together with the fixed
 * EventListenerNotifications, to one of nine static EventListenerNotifications methods chosen by
 * kind. Kinds 0 through 7 each pick their own method, and any other value falls through to j.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

public final class NotifyListenerConsumer implements Consumer {
    public final int kind;
    public final EventListenerNotifications notifications;

    public NotifyListenerConsumer(EventListenerNotifications notifications, int kind) {
        this.kind = kind;
        this.notifications = notifications;
    }

    @Override
    public final void accept(Object obj) {
        // obj is cast to EventListener in each branch, so any other type throws ClassCastException
        // before anything is forwarded.
        switch (kind) {
            case 0:
                EventListenerNotifications.p(this.notifications, (EventListener) obj);
                break;
            case 1:
                EventListenerNotifications.l(this.notifications, (EventListener) obj);
                break;
            case 2:
                EventListenerNotifications.k(this.notifications, (EventListener) obj);
                break;
            case 3:
                EventListenerNotifications.h(this.notifications, (EventListener) obj);
                break;
            case 4:
                EventListenerNotifications.i(this.notifications, (EventListener) obj);
                break;
            case 5:
                EventListenerNotifications.d(this.notifications, (EventListener) obj);
                break;
            case 6:
                EventListenerNotifications.o(this.notifications, (EventListener) obj);
                break;
            case 7:
                EventListenerNotifications.m(this.notifications, (EventListener) obj);
                break;
            // Any kind above 7 or below 0 reaches j.
            default:
                EventListenerNotifications.j(this.notifications, (EventListener) obj);
                break;
        }
    }
}
