/*
 * Abstract SimpleQueue base that is itself an AtomicInteger, so subclasses keep their counter on
 * the queue object; offer is final and always throws UnsupportedOperationException.
 */
package com.ixvonix.lib;

import io.reactivex.internal.fuseable.SimpleQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicCounterQueue extends AtomicInteger implements SimpleQueue {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
