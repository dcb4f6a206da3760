/*
 * Wraps a call to a static method of com.inmobi.media.Z so it can run later as a Runnable. The
 * owner, a view or activity target, a long value, a flag and a listener are all captured at
 * construction. Kind 0 casts the target to Ba; any other kind casts it to Activity.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.KeyEvent;

public final class DelayedKeyDispatcher implements Runnable {
    public final boolean flag;
    public final int kind;
    public final com.inmobi.media.ra listener;
    public final long param;
    public final com.inmobi.media.Z owner;
    public final KeyEvent.Callback target;

    public DelayedKeyDispatcher(com.inmobi.media.Z owner, KeyEvent.Callback target, long param, boolean flag, com.inmobi.media.ra listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.param = param;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.Z.a(this.owner, (com.inmobi.media.Ba) this.target, this.param, this.flag, this.listener);
                return;
            default:
                com.inmobi.media.Z.a(this.owner, (Activity) this.target, this.param, this.flag, this.listener);
                return;
        }
    }
}
