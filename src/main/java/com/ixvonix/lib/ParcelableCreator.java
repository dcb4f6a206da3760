package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsalix.art.activity.Merchandise;

// Kind 22: Merchandise from a parcel, read in the order written (count, then the type's name).
public final class ParcelableCreator implements Parcelable.Creator<Merchandise> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Merchandise createFromParcel(Parcel parcel) {
        int count = parcel.readInt();
        return new Merchandise(count, MerchandiseType.valueOf(parcel.readString()), false);
    }

    @Override
    public final Merchandise[] newArray(int size) {
        return new Merchandise[size];
    }
}
