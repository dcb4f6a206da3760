/*
 * A Runnable that passes the held pair, listener and callback to one of three methods on the
 * owner, chosen by kind.
 */
package com.ixvonix.lib;

import android.util.Pair;

public final class VideoTaskRunnable implements Runnable {
    public final int kind;
    public final com.vallania.sdk.video.exo.n1 owner;
    public final Pair pair;
    public final com.vallania.sdk.video.guava.af listener;
    public final com.vallania.sdk.video.guava.fh callback;

    public VideoTaskRunnable(com.vallania.sdk.video.exo.n1 owner, Pair pair, com.vallania.sdk.video.guava.af listener, com.vallania.sdk.video.guava.fh callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Kind 0 calls a, kind 1 calls c, and any other kind calls b, always with the same three
        // arguments.
        switch (kind) {
            case 0:
                owner.a(pair, listener, callback);
                break;
            case 1:
                owner.c(pair, listener, callback);
                break;
            default:
                owner.b(pair, listener, callback);
        }
    }
}
