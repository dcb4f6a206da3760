package com.vallania.sdk.base.common;

import android.content.Context;

/**
 * Holds the application context of the SDK. VallaNiaAds.init sets it; until then getContext
 * returns null and the SDK's views and metadata readers do nothing.
 */
public final class ContextProvider {

    private static final ContextProvider INSTANCE = new ContextProvider();

    private volatile Context context;

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Keeps the application context only, so no Activity is held.
     */
    public void setContext(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }
}
