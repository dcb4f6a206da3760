/*
 * Client-side Binder proxy for TabsService. Each method writes the interface token and its
 * arguments into a request Parcel, makes a transact call on remote with a fixed transaction code,
 * rethrows any exception the service reports and decodes the int reply. Parcel data is positional,
 * so each method's write order and code must match what the service reads. remote must be assigned
 * before any call. Both parcels are recycled in finally, so they are released even when transact
 * or readException throws.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public final class RemoteServiceProxy
implements TabsService {
    /**
     * Assigned from outside and never checked here. While it is null every transacting method
     * throws NullPointerException, and asBinder returns it as is.
     */
    public IBinder remote;

    /**
     * The transaction codes in use are 2, 3, 4, 7, 8, 9, 10, 11, 13 and 14, one per method. Here
     * code 8's reply int is returned unchanged instead of being turned into a boolean.
     */
    @Override
    public final int startSession(ICustomTabsCallback callback, String string, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            // The token is written first so the receiving side can check the interface descriptor
            // before it reads any argument.
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            parcel.writeString(string);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            // Flag 0 makes this a normal two-way call that waits for the reply, which is why reply
            // can be read right after it.
            this.remote.transact(8, parcel, parcel2, 0);
            parcel2.readException();
            return parcel2.readInt();
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean prefetchUris(ICustomTabsCallback callback, Uri uri, Bundle bundle, ArrayList list) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            SharedHelpers.writeTypedObject(parcel, uri, 0);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            // A null list is encoded as length -1 and an empty list as 0, so the receiver can tell
            // them apart. Otherwise the size is followed by each element in index order, and each
            // element must be Parcelable or the cast throws.
            if (list == null) {
                parcel.writeInt(-1);
            } else {
                int size = list.size();
                parcel.writeInt(size);
                for (int index = 0; index < size; ++index) {
                    SharedHelpers.writeTypedObject(parcel, (Parcelable) list.get(index), 0);
                }
            }
            this.remote.transact(4, parcel, parcel2, 0);
            parcel2.readException();
            // Any nonzero reply counts as true: a reply of 1 or -1 gives true, and 0 gives false.
            return parcel2.readInt() != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean notifyNavigation(int n, Uri uri, Bundle bundle, ICustomTabsCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            parcel.writeInt(n);
            SharedHelpers.writeTypedObject(parcel, uri, 0);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            this.remote.transact(9, parcel, parcel2, 0);
            parcel2.readException();
            return parcel2.readInt() != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean warmup(ICustomTabsCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            // Code 3 carries only the token and the callback.
            this.remote.transact(3, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean mayLaunchUrl(ICustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            SharedHelpers.writeTypedObject(parcel, uri, 0);
            this.remote.transact(7, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean keepAlive(long l) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeLong(l);
            this.remote.transact(2, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean requestPostMessageChannel(ICustomTabsCallback callback, IBinder iBinder, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            // The extra IBinder is written as a raw strong binder, while the callback goes through
            // writeStrongInterface.
            parcel.writeStrongBinder(iBinder);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            this.remote.transact(14, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean validateRelationship(ICustomTabsCallback callback, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            this.remote.transact(10, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean unlinkSession(ICustomTabsCallback callback, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            this.remote.transact(13, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }

    @Override
    public final boolean verifyOrigin(ICustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(TabsService.serviceDescriptor);
            parcel.writeStrongInterface(callback);
            SharedHelpers.writeTypedObject(parcel, uri, 0);
            SharedHelpers.writeTypedObject(parcel, bundle, 0);
            this.remote.transact(11, parcel, parcel2, 0);
            parcel2.readException();
            int n = parcel2.readInt();
            return n != 0;
        }
        finally {
            parcel2.recycle();
            parcel.recycle();
        }
    }
}
