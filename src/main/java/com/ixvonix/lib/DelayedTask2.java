/*
 * Represents a task due at a nanosecond time that sits in a time-ordered heap. compareTo orders
 * tasks by time, addToQueue inserts the task while holding its own lock and then the queue's lock,
 * and dispose removes it from the heap that holds it. The _heap field is shared between these: it
 * holds the owning heap, null or the DISPOSED marker, and once it holds the marker the task cannot
 * be queued again.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.DisposableHandle;
import org.jetbrains.annotations.Nullable;

public abstract class DelayedTask2 implements Runnable, Comparable, DisposableHandle {

    public long time;
    /**
     * Position in the owning heap, -1 until inserted; dispose passes it to removeAt.
     */
    public int heapIndex;
    @Nullable
    private volatile Object _heap;

    public DelayedTask2(long nanoTime) {
        this.time = nanoTime;
        this.heapIndex = -1;
    }

    @Override
    public final int compareTo(Object other) {
        DelayedTask2 other2 = (DelayedTask2) other;
        final long paramA = this.time;
        final long paramB = other2.time;
        // Comparing the difference keeps the order right across wraparound: with this at
        // Long.MAX_VALUE and the other at Long.MIN_VALUE, the difference overflows to -1, so this
        // task sorts first.
        final long dif = paramA - paramB;
        return dif > 0 ? 1 : dif < 0 ? -1 : 0;
    }

    public final void setHeap(@Nullable TaskHeap heap) {
        if (_heap == AsyncTaskBase.DISPOSED) throw new IllegalArgumentException("Failed requirement.");
        _heap = heap;
    }

    /**
     * Returns 0 when inserted, 1 when the scheduler state is closed and 2 when the task is already
     * disposed; the task lock is taken before the queue lock, the same order dispose uses.
     */
    public final int addToQueue(final long now, final TaskHeap queue, final HeapState scheduledTask) {
        synchronized (this) {
            // task already disposed
            if (_heap == AsyncTaskBase.DISPOSED) return 2;
            synchronized (queue) {
                final DelayedTask2[] heap = queue.tasks;
                DelayedTask2 firstTask;

                if (heap != null) {
                    firstTask = heap[0];
                } else {
                    firstTask = null;
                }

                // check if queue is closed
                boolean isQueueClosed;
                isQueueClosed = HeapState.closedUpdater.get(scheduledTask) != 0;
                if (isQueueClosed) return 1;
                long time;
                if (firstTask != null) {
                    time = firstTask.time;
                    // take the earlier of the first task's time and now
                    if ((time - now) >= 0) time = now;
                    // update queue's sense of time that cannot go backwards
                    if ((time - queue.timeNow) > 0) queue.timeNow = time;
                } else {
                    // otherwise just update time
                    queue.timeNow = now;
                }
                time = this.time;
                // A task already behind the queue's clock is moved up to it, for example time 90
                // with timeNow 100 becomes 100, so it never sorts before time the queue has
                // passed.
                if ((time - queue.timeNow) < 0) this.time = queue.timeNow;
                queue.insert(this);
                return 0;
            }
        }
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            if (_heap == AsyncTaskBase.DISPOSED) return;
            Object heap = _heap;
            TaskHeap h = (heap instanceof TaskHeap) ? (TaskHeap) heap : null;
            if (h != null) {
                synchronized (h) {
                    // The field is read again under the heap's lock, and removeAt runs only when
                    // it holds an IndexedHeap.
                    final Object isHeap = _heap;
                    if ((isHeap instanceof IndexedHeap ? (IndexedHeap) isHeap : null) != null) {
                        h.removeAt(heapIndex);
                    }
                }
            }
            // The marker is set even when no heap held the task, so later setHeap calls throw and
            // addToQueue returns 2.
            _heap = AsyncTaskBase.DISPOSED;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.time + ']';
    }
}
