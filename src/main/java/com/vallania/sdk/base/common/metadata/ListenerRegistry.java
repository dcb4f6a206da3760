/*
 * Keeps a device listener in the metadata's list and registers it with the application for each
 * callback kind it implements. One object that implements both interfaces gets both registrations.
 */
package com.vallania.sdk.base.common.metadata;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;

import com.vallania.sdk.base.common.ContextProvider;

import java.util.List;

/**
 * Adds a device listener to the metadata's list, once, and registers it with the application:
 * activity lifecycle callbacks and component (memory) callbacks.
 */
public final class ListenerRegistry {

    private ListenerRegistry() {
    }

    public static void addListener(List<Object> listeners, Object listener) {
        // The contains check makes a second add of the same listener do nothing, so the system
        // does not call it twice for one event.
        if (listeners == null || listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        Context context = ContextProvider.getInstance().getContext();
        // With no Application context stored yet, the listener stays in the list but is registered
        // with nothing. A later call with it returns early at the contains check, so this method
        // will not register it afterwards.
        if (!(context instanceof Application)) {
            return;
        }
        Application app = (Application) context;
        if (listener instanceof Application.ActivityLifecycleCallbacks) {
            app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) listener);
        }
        if (listener instanceof ComponentCallbacks) {
            app.registerComponentCallbacks((ComponentCallbacks) listener);
        }
    }
}
