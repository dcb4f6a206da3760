/*
 * onNext, onError and onComplete record state or queue items, and they schedule run only when the
 * work counter rises from 0, so at most one drain runs at a time. run either polls the queue and
 * emits each item, or, when downstream has requested fusion, signals with null so downstream polls
 * this object directly. The inherited counter also counts missed work, and done, error and
 * cancelled are the state the drain reads.
 */
package com.ixvonix.lib;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * An observer that wraps another observer and delivers its signals
 * on the given worker.
 */
public final class p00 extends AtomicCounterQueue implements PublisherObserver, Runnable {

    private static final long serialVersionUID = 6576896619930983584L;

    public final TaskWorker worker;

    public final PublisherObserver downstream;

    public final int prefetch;

    public SimpleQueue queue;

    public Object upstream;

    public Throwable error;

    public volatile boolean done;

    public volatile boolean cancelled;

    /**
     * Fusion mode granted by upstream: 0 none, 1 synchronous, 2 asynchronous.
     */
    public int sourceMode;

    /**
     * Set once downstream requests fusion; run then takes the signal-only drain.
     */
    public boolean outputFused;

    public p00(PublisherObserver d, TaskWorker worker, int prefetch) {
        this.downstream = d;
        this.worker = worker;
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A second subscription is disposed and reported to the global error hook, and the first
        // one is kept.
        if (this.upstream != null) {
            d.dispose();
            io.reactivex.plugins.RxJavaPlugins.onError(new ProtocolViolation("Disposable already set!"));
        } else {
            this.upstream = d;

            if (d instanceof FusedQueue) {
                final FusedQueue qd = (FusedQueue) d;

                final int m = qd.requestFusion();
                // Synchronous fusion: the queue is treated as complete, so done is set and a drain
                // is scheduled right away without waiting for onNext.
                if (m == 1) {
                    this.sourceMode = m;
                    this.queue = qd;
                    this.done = true;

                    downstream.onSubscribe(this);

                    if (getAndIncrement() == 0) {
                        worker.schedule(this);
                    }
                    return;
                }

                // Asynchronous fusion: upstream fills the shared queue itself and calls onNext
                // only as a wakeup.
                if (m == 2) {
                    this.sourceMode = m;
                    this.queue = qd;

                    downstream.onSubscribe(this);

                    return;
                }
            }

            // Without fusion, a LinkedArrayQueue built with prefetch holds items between onNext
            // and the drain.
            this.queue = new LinkedArrayQueue(this.prefetch);

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        // In mode 2 the item is already in the queue, so only the scheduling step is needed.
        if (sourceMode != 2) {
            queue.offer(t);
        }
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // An error after termination goes to the global hook instead of reaching downstream.
        if (done) {
            io.reactivex.plugins.RxJavaPlugins.onError(e);
            return;
        }
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        error = e;
        done = true;
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }

    @Override
    public final void dispose() {
        if (!cancelled) {
            cancelled = true;
            ((Disposable) upstream).dispose();
            worker.dispose();
            // The queue is cleared here only when no drain is running; a running drain sees
            // cancelled and clears it itself.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    /**
     * Returns true when the stream must stop: on cancel, when done with an error (the error wins
     * even if items remain), or when done and empty.
     */
    public final boolean checkTerminated(boolean d, boolean empty, PublisherObserver a) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        if (d) {
            final Throwable e = error;

            if (e != null) {
                cancelled = true;
                queue.clear();

                a.onError(e);
                worker.dispose();
                return true;
            }

            if (empty) {
                cancelled = true;

                a.onComplete();
                worker.dispose();
                return true;
            }
        }

        return false;
    }

    @Override
    public final void run() {
        if (outputFused) {
            runBackward();
        } else {
            runSync();
        }
    }

    void runSync() {
        int missed = 1;

        final SimpleQueue q = queue;
        final PublisherObserver a = downstream;

        for (; ; ) {

            if (checkTerminated(done, q.isEmpty(), a)) {
                return;
            }

            for (; ; ) {
                // done is read before polling; reading it after an empty poll could miss items
                // offered just before completion.
                final boolean d = done;
                Object v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    y4.v(ex);
                    cancelled = true;
                    ((Disposable) upstream).dispose();
                    q.clear();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }

                final boolean empty = v == null;

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);
            }

            // Subtracts the work already handled; for example, with missed at 1 and two more
            // signals arrived the counter drops to 2, so the loop runs again, and only 0 ends the
            // drain.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    void runBackward() {
        int missed = 1;

        for (; ; ) {
            if (cancelled) {
                return;
            }

            final boolean d = done;
            final Throwable ex = error;

            if (d && ex != null) {
                cancelled = true;

                downstream.onError(error);
                worker.dispose();
                return;
            }

            // In fused output mode no item is passed; the null onNext tells downstream to poll
            // this object.
            downstream.onNext(null);

            // When done, downstream has just had one more chance to drain what remains before the
            // terminal signal.
            if (d) {
                cancelled = true;

                final Throwable e = error;
                if (e != null) {
                    downstream.onError(e);
                } else {
                    downstream.onComplete();
                }

                worker.dispose();
                return;
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final int requestFusion() {
        // Only asynchronous fusion is offered: 2 is always returned, and run switches to the
        // signal-only drain.
        outputFused = true;
        return 2;
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

}
