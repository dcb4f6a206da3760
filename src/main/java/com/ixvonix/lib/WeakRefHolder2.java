/*
 * Pairs an index with a WeakReference; the referent can be cleared independently of this holder.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class WeakRefHolder2 {
    public final int index;
    public final WeakReference reference;
    public WeakRefHolder2(final int index, final WeakReference reference) {
        this.index = index;
        this.reference = reference;
    }
}
