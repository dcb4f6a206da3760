/*
 * A binder proxy that implements RemoteServiceInterface over the given IBinder and interface
 * descriptor.
 */
package com.ixvonix.lib;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderProxyBase implements RemoteServiceInterface {
    public RemoteServiceProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
