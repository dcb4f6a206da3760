/*
 * Binder interface for a callback channel identified by DESCRIPTOR; every method carries a Bundle
 * of extras and declares RemoteException, since calls through a Binder may cross processes and
 * fail there.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICustomTabsCallback extends IInterface {
    /**
     * The descriptor is built once at class load by replacing each '$' with '.'; stubs and proxies
     * must use this same dotted token for transactions to match.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    void D0(final Bundle extras) throws RemoteException;

    void F0(final Bundle extras) throws RemoteException;

    void L0(final String name, final Bundle extras) throws RemoteException;

    void M0(final Bundle extras) throws RemoteException;

    void O0(final int relation, final Uri origin, final boolean result, final Bundle extras) throws RemoteException;

    void c(final int left, final int top, final int right, final int bottom, final int state, final Bundle extras) throws RemoteException;

    Bundle f(final String name, final Bundle extras) throws RemoteException;

    void g0(final String name, final Bundle extras) throws RemoteException;

    void j0(final Bundle extras) throws RemoteException;

    void m(final int height, final int width, final Bundle extras) throws RemoteException;

    void n(final int event, final Bundle extras) throws RemoteException;
}
