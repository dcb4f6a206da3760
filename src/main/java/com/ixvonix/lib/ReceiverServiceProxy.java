/*
 * Binder proxy that sends a Bundle to a remote service and returns its int reply.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.facebook.ppml.receiver.IReceiverService$Stub;

public final class ReceiverServiceProxy implements ReceiverService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Writes the interface token, then a 1 marking a non-null Bundle, then the Bundle, and sends
     * them as transaction 1. readException rethrows any exception raised remotely before the int
     * is read. The finally block recycles both parcels on every path. remote must be set before
     * this runs.
     */
    @Override
    public final int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!this.remote.transact(1, data, reply, 0)) {
                int ignored = IReceiverService$Stub.b;
            }

            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
