/*
 * Binder proxy that sends EngagementSignalsCallback events to a remote object. Each method writes
 * the interface token, one int (a boolean is sent as 1 or 0), a presence flag and then the Bundle
 * into a pooled Parcel. It then sends the parcel as a one-way transaction on remote. Transaction
 * codes 2, 3 and 4 pick vertical scroll, greatest scroll percentage and session end, so they must
 * match the receiving side. remote must be set before any call.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ScrollEventProxy implements EngagementSignalsCallback {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // com.ixvonix.lib.EngagementSignalsCallback
    public final void onGreatestScrollPercentageIncreased(int i, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(EngagementSignalsCallback.DESCRIPTOR);
            parcelObtain.writeInt(i);
            // A leading 1 or 0 tells the receiver whether a Bundle follows, so a null bundle is
            // sent as the 0 flag alone.
            if (bundle != null) {
                parcelObtain.writeInt(1);
                bundle.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and needs no
            // reply parcel, hence null.
            this.remote.transact(3, parcelObtain, null, 1);
        } finally {
            // The parcel is recycled even when transact throws RemoteException, so it always goes
            // back to the pool.
            parcelObtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.EngagementSignalsCallback
    public final void onSessionEnded(boolean z, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(EngagementSignalsCallback.DESCRIPTOR);
            // The boolean travels as an int, 1 for true and 0 for false, in the same slot the
            // percentage uses in code 3.
            parcelObtain.writeInt(z ? 1 : 0);
            if (bundle != null) {
                parcelObtain.writeInt(1);
                bundle.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            this.remote.transact(4, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }

    @Override // com.ixvonix.lib.EngagementSignalsCallback
    public final void onVerticalScrollEvent(boolean z, Bundle bundle) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            parcelObtain.writeInterfaceToken(EngagementSignalsCallback.DESCRIPTOR);
            parcelObtain.writeInt(z ? 1 : 0);
            if (bundle != null) {
                parcelObtain.writeInt(1);
                bundle.writeToParcel(parcelObtain, 0);
            } else {
                parcelObtain.writeInt(0);
            }
            this.remote.transact(2, parcelObtain, null, 1);
        } finally {
            parcelObtain.recycle();
        }
    }
}
