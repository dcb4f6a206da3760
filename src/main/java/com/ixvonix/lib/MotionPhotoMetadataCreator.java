/*
 * Rebuilds MotionPhotoMetadata from a Parcel through its (Parcel, null) constructor and allocates
 * typed arrays of the requested size.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

/** A parcelable creator for {@link MotionPhotoMetadata}. */
public final class MotionPhotoMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MotionPhotoMetadata(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MotionPhotoMetadata[size];
    }
}
