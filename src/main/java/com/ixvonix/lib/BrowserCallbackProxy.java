/*
 * Client-side Binder proxy for a browser callback interface. Each method writes the interface
 * token and its arguments into a Parcel and sends them to the held binder under its own
 * transaction code. Codes 2 to 12 cover the eleven methods, so the code and the write order here
 * must match the order in which the receiving side reads them. Most calls are one-way;
 * extraCallback, onPostMessage and onSessionReady wait for a reply and rethrow any remote
 * exception.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BrowserCallbackProxy implements BrowserCallbackBinder {
    /**
     * Remote binder that every call transacts on; it must be set before any method runs, since a
     * null value fails at the first transact.
     */
    public IBinder binder;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Synchronous call with code 7: flag 0 makes transact block for the reply, readException
     * rethrows a failure raised on the remote side, and the returned Bundle is read from the reply
     * parcel.
     */
    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final Bundle extraCallback(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The interface token comes first in every call so the receiver can check the
            // descriptor before reading any arguments.
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            obtain.writeString(str);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return (Bundle) SharedHelpers.readTypedObject(obtain2, Bundle.CREATOR);
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onActivityResized(int i, int i2, int i3, int i4, int i5, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            // The five ints are written in argument order, followed by the bundle.
            obtain.writeInt(i);
            obtain.writeInt(i2);
            obtain.writeInt(i3);
            obtain.writeInt(i4);
            obtain.writeInt(i5);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            // Flag 1 is IBinder.FLAG_ONEWAY: the call returns without waiting, so no reply parcel
            // is obtained and remote exceptions are not seen here.
            this.binder.transact(10, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onAppReady(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(9, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onExtrasReceived(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(11, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onMessageChannelReady(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(12, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onNavigationEvent(int i, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            obtain.writeInt(i);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onPostMessage(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            obtain.writeString(str);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            // Unlike the one-way calls, onPostMessage passes flag 0 and a reply parcel, so the
            // caller blocks until the remote side returns.
            this.binder.transact(5, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onPostMessageReply(String str, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            obtain.writeString(str);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onRelationshipValidationResult(int i, Uri uri, boolean z, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            obtain.writeInt(i);
            SharedHelpers.writeTypedObject(obtain, uri, 0);
            // The boolean travels as an int, 1 for true and 0 for false, written between the Uri
            // and the bundle.
            obtain.writeInt(z ? 1 : 0);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(6, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onSessionReady(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            // Although it returns nothing, this call still transacts synchronously with code 4, so
            // a remote exception reaches the caller through readException.
            this.binder.transact(4, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.BrowserCallbackBinder
    public final void onTabReady(int i, int i2, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(BrowserCallbackBinder.DESCRIPTOR);
            // Two ints precede the bundle under code 8.
            obtain.writeInt(i);
            obtain.writeInt(i2);
            SharedHelpers.writeTypedObject(obtain, bundle, 0);
            this.binder.transact(8, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
