/*
 * Rebuilds a fetch2 DownloadNotification from a Parcel by reading values in a fixed sequence: a
 * status int, three more ints, four longs and two strings. The status int becomes a DownloadStatus
 * through TaskRegistry, and each value read goes into the matching field from b to k. The writing
 * side must emit the same types in the same order, or every later field is misread.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2.DownloadNotification;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadNotificationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        // The first int is the status code, which TaskRegistry.fromValue maps to a DownloadStatus.
        int status = parcel.readInt();
        DownloadStatus statusCode = TaskRegistry.fromValue(status);
        int i = parcel.readInt();
        int ccOffset = parcel.readInt();
        int prevInIndex = parcel.readInt();
        long registryByte = parcel.readLong();
        long repr = parcel.readLong();
        long muted = parcel.readLong();
        long marginBottom = parcel.readLong();
        String k = parcel.readString();
        // A null string in the parcel becomes an empty string, so fields j and k are never null
        // after this method.
        if (k == null) {
            k = "";
        }
        String item = k;
        String rightCC = parcel.readString();
        if (rightCC == null) {
            rightCC = "";
        }
        String rightCCP = rightCC;
        DownloadNotification notification = new DownloadNotification();
        notification.b = statusCode;
        notification.c = i;
        notification.d = ccOffset;
        notification.e = prevInIndex;
        notification.f = registryByte;
        notification.g = repr;
        notification.h = muted;
        notification.i = marginBottom;
        notification.j = item;
        notification.k = rightCCP;
        return notification;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed DownloadNotification array of the requested size, as the Parcelable
        // contract needs when arrays are unparceled.
        return new DownloadNotification[size];
    }
}
