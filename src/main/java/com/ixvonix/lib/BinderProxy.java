/*
 * Wraps an IBinder and a string by handing both to BaseBinderProxy.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy implements BinderInterface {
    public BinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
