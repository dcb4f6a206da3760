package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application context and the preferences of the remote-config values activated on this
 * device ("local_firebase_activated"), for the developer config screen.
 */
public final class AppContextHolder {
    public static Context appContext = ContextHolder.getAppContext();

    /** The context an instance was made for (Crashlytics' development-platform lookup). */
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs() {
        if (appContext == null) {
            appContext = ContextHolder.getAppContext();
        }
        return appContext.getSharedPreferences("local_firebase_activated", Context.MODE_PRIVATE);
    }

    /** The stored value of key as text, whatever its type; null when absent. */
    public static String readString(String key) {
        Object value = prefs().getAll().get(key);
        return value != null ? String.valueOf(value) : null;
    }
}
