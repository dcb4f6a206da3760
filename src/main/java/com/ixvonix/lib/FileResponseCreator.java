/*
 * Rebuilds a FileResponse from a Parcel by reading three ints, two longs and two strings in that
 * fixed order. It also makes FileResponse arrays of a requested size.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.tonyodev.fetch2core.server.FileResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FileResponseCreator implements Parcelable.Creator<FileResponse> {
    @Override
    public FileResponse createFromParcel(final Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        // The read order must match the order the writing side used; any mismatch shifts every
        // later value.
        final int int1 = parcel.readInt();
        final int int2 = parcel.readInt();
        final int int3 = parcel.readInt();
        final long long1 = parcel.readLong();
        final long long2 = parcel.readLong();
        String string;
        // A null string in the parcel becomes an empty string, so FileResponse never receives null
        // for either text field.
        if ((string = parcel.readString()) == null) {
            string = "";
        }
        String string2;
        if ((string2 = parcel.readString()) == null) {
            string2 = "";
        }
        return new FileResponse(int1, int2, int3, long1, long2, string, string2);
    }

    @Override
    public FileResponse[] newArray(final int n) {
        return new FileResponse[n];
    }
}
