package com.ixvonix.lib;

/**
 * Runnables of several library copies: kind 8 subscribes the observer to the source on the
 * scheduler's thread (subscribeOn); the calendar's bind (view, date) and the select timeout
 * (kind 9) have nothing left to do here. refresher is the token refresher it may carry.
 */
public final class Runnable2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public Object refresher;

    public Runnable2(Object host, Object parent, boolean flag, int kind) {
        this.kind = kind;
        this.first = host;
        this.second = parent;
        this.third = flag;
    }

    public Runnable2(Object host, Object view, Object date) {
        this.kind = -1;
        this.first = host;
        this.second = view;
        this.third = date;
    }

    public Runnable2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            ((ViewBindingSubscriber) this.first).source.subscribe((io.reactivex.Observer) this.second);
        }
    }
}
