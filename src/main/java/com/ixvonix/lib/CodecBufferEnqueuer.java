/*
 * Holds a MediaCodec, a HandlerThread, a ConditionVariable and a slot for a pending runtime
 * exception, plus a static pool of MessageParams shared by all instances. featureId is a blocking
 * flush. Once started, it drops every queued message on the handler, sends message 2, and waits
 * until the condition variable is opened again.
 */
package com.ixvonix.lib;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecBufferEnqueuer {
    /**
     * Guarded by synchronizing on the deque itself, since callers on different threads may take
     * from it.
     */
    public static final ArrayDeque messageParamsPool = new ArrayDeque<>();

    public static final Object lock = new Object();

    /**
     * Must be non-null whenever started is true, or featureId fails in Assertions.checkNotNull.
     */
    public com.facebook.internal.I handler;

    public boolean started;

    public final MediaCodec codec;

    public final HandlerThread handlerThread;

    public final ConditionVariable conditionVariable;

    public final AtomicReference pendingRuntimeException;

    public CodecBufferEnqueuer(MediaCodec mediaCodec, HandlerThread handlerThread) {
        ConditionVariable conditionVariable = new ConditionVariable();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingRuntimeException = new AtomicReference<>();
    }

    /**
     * Takes the oldest pooled object when one exists; on an empty pool it allocates a new one, so
     * callers never get null.
     */
    public static MessageParams obtainBuffer() {
        ArrayDeque arrayDeque = messageParamsPool;
        MessageParams params;
        synchronized (arrayDeque) {
            if (!arrayDeque.isEmpty()) {
                return (MessageParams) arrayDeque.removeFirst();
            }
            params = new MessageParams();
        }
        return params;
    }

    public final void featureId() {
        if (this.started) {
            try {
                ((Handler) Assertions.checkNotNull(this.handler)).removeCallbacksAndMessages(null);
                final ConditionVariable conditionVariable = this.conditionVariable;
                // Closing before sending means block cannot return early because of an earlier
                // open.
                conditionVariable.close();
                ((Handler) Assertions.checkNotNull(this.handler)).obtainMessage(2).sendToTarget();
                conditionVariable.block();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }
}
