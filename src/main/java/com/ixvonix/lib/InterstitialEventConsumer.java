/*
 * Consumer that forwards each value it receives, together with the activity, to one of
 * InterstitialAdActivity's static handlers. The event id given at construction picks the handler.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.view.ViewDelegateStorage;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

public final class InterstitialEventConsumer implements Consumer {

    public final int eventId;
    public final InterstitialAdActivity activity;

    public InterstitialEventConsumer(InterstitialAdActivity act, int eventId) {
        this.eventId = eventId;
        this.activity = act;
    }

    @Override
    public final void accept(Object object) {
        // Ids 0 to 3 cast the value to ViewDelegateStorage, Boolean, Boolean and Long. Any other
        // id uses the default Boolean handler, and a value of the wrong type throws
        // ClassCastException.
        switch (eventId) {
            case 0: {
                InterstitialAdActivity.f(activity, (ViewDelegateStorage) object);
                break;
            }
            case 1: {
                InterstitialAdActivity.c(activity, (Boolean) object);
                break;
            }
            case 2: {
                InterstitialAdActivity.e(activity, (Boolean) object);
                break;
            }
            case 3: {
                InterstitialAdActivity.j(activity, (Long) object);
                break;
            }
            default: {
                InterstitialAdActivity.d(activity, (Boolean) object);
                break;
            }
        }
    }
}
