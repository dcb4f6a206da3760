/*
 * Mutable holder of three weak references, none keeping its referent reachable.
 */
package com.ixvonix.lib;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public WeakReference valueRef;
    public WeakReference keyRef;
    public WeakReference ownerRef;
}
