/*
 * ConcurrentHashMap that, on each put of a non-null value with a positive delay, posts a delayed
 * message with what code 1001 to an ExpiryHandler on the main looper. The message carries weak
 * references to the key, the value and the owning AdController. The handler refers back to the map
 * only weakly, so queued messages do not keep any of these reachable.
 */
package com.ixvonix.lib;

import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class DelayedExpiringMap extends ConcurrentHashMap {
    public WeakReference owner = null;
    public long delayMillis;
    public ExpiryHandler handler;

    public DelayedExpiringMap(AdController adController, long delayMillis) {
        this.delayMillis = 0L;
        this.handler = null;
        this.owner = new WeakReference<>(adController);
        this.delayMillis = delayMillis;
        if (this.handler == null) {
            ExpiryHandler messageHandler = new ExpiryHandler(Looper.getMainLooper());
            messageHandler.mapRef = null;
            messageHandler.mapRef = new WeakReference<>(this);
            this.handler = messageHandler;
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        if (value != null && this.handler != null) {
            long delay = this.delayMillis;
            // A delay of zero or less stores the entry without scheduling anything; putting the
            // same key again schedules another message.
            if (delay > 0L) {
                WeakRefHolder weakRefHolder = new WeakRefHolder();
                weakRefHolder.valueRef = null;
                weakRefHolder.keyRef = null;
                weakRefHolder.ownerRef = null;
                weakRefHolder.valueRef = new WeakReference<>(value);
                weakRefHolder.keyRef = new WeakReference<>(key);
                weakRefHolder.ownerRef = this.owner;
                Message message = this.handler.obtainMessage(1001, weakRefHolder);
                this.handler.sendMessageDelayed(message, delay);
            }
        }
        return super.put(key, value);
    }
}
