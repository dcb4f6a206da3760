/*
 * Runnable that holds only a weak reference and passes it to one of two static helpers on
 * com.inmobi.media.L7, chosen by kind: 0 calls b, and any other value calls a.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunnable implements Runnable
{
    public final int kind;
    public final WeakReference reference;
    
    public WeakCallbackRunnable(final int kind, final WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.inmobi.media.L7.a(this.reference);
                return;
            }
            case 0: {
                com.inmobi.media.L7.b(this.reference);
                return;
            }
        }
    }
}
