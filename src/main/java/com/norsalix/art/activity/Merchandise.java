/*
 * Value object pairing a count, a MerchandiseType and a makePurchase flag, with value equality and
 * Parcelable support. equals and hashCode both use all three fields, so equal objects hash alike.
 * writeToParcel writes the count and then the type's name string, and CREATOR, built by
 * ParcelableCreator, is the reading side.
 */
package com.norsalix.art.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixvonix.lib.MerchandiseType;
import com.ixvonix.lib.ParcelableCreator;

import org.jetbrains.annotations.NotNull;

public final class Merchandise implements Parcelable {
    public final int count;
    @NotNull
    public final MerchandiseType type;
    public final boolean makePurchase;

    @NotNull
    public static final Creator<Merchandise> CREATOR = new ParcelableCreator(22);

    public Merchandise(int count, @NotNull MerchandiseType type, boolean makePurchase) {
        this.count = count;
        this.type = type;
        this.makePurchase = makePurchase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Merchandise))
            return false;

        Merchandise that = (Merchandise) other;
        if (count != that.count)
            return false;

        if (type != that.type)
            return false;

        if (makePurchase != that.makePurchase)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, e.g. count 3 with makePurchase true gives (3*31 +
        // type.hashCode())*31 + 1231.
        int result = Integer.hashCode(count);
        result = result * 31 + type.hashCode();
        result = result * 31 + Boolean.hashCode(makePurchase);
        return result;
    }

    @Override
    public final String toString() {
        return "Merchandise(count=" + count + ", type=" + type + ", makePurchase=" + makePurchase + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(count);
        // The type travels as its name() string after the int, so a reader takes an int and then a
        // string.
        parcel.writeString(type.name());
    }

    @Override
    public final int describeContents() {
        // 0 signals no file descriptors among the parcelled contents.
        return 0;
    }
}
