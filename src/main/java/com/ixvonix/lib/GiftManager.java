package com.ixvonix.lib;

import android.content.Context;

/**
 * Whether the painting screen has a gift to show on its progress bar. Nothing in the app offers
 * such a gift yet, so none is available until one is marked.
 */
public final class GiftManager {
    public static final GiftManagerCompanion companion = new GiftManagerCompanion();
    static GiftManager instance;

    public boolean giftAvailable;

    public boolean isGiftAvailable() {
        return giftAvailable;
    }
}
