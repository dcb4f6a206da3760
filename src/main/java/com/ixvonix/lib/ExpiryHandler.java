package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Main-thread handler of a DelayedExpiringMap: message 1001 (a WeakRefHolder of the entry) comes
 * when an entry's time is up, and the entry leaves the map if it still holds the same value.
 */
public final class ExpiryHandler extends Handler {
    /** The map, held weakly so queued messages do not keep it alive. */
    public WeakReference mapRef;

    public ExpiryHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1001 || !(msg.obj instanceof WeakRefHolder) || mapRef == null) {
            return;
        }
        WeakRefHolder entry = (WeakRefHolder) msg.obj;
        Map map = (Map) mapRef.get();
        Object key = entry.keyRef != null ? entry.keyRef.get() : null;
        Object value = entry.valueRef != null ? entry.valueRef.get() : null;
        if (map != null && key != null && value != null) {
            map.remove(key, value);
        }
    }
}
