/*
 * Holds a mutable IBinder and returns it from asBinder; it stays null until assigned.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public final class BinderHolder implements BinderProvider {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
