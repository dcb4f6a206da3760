package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads an optional Parcelable in the form the browser service's binder calls use:
 * a 1 followed by the object, or a 0 for null.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }
}
