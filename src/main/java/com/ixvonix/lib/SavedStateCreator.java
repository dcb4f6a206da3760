/*
 * One Parcelable creator serves three Material Components saved-state types and picks the type
 * from the kind given at construction. Both createFromParcel forms and newArray branch on the same
 * kind, so one creator reads, and sizes arrays for, a single type.
 */
package com.ixvonix.lib;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    // 0: ExtendableSavedState, 1: NavigationView.SavedState, otherwise ParcelableSparseArray
    public final int kind;

    public SavedStateCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, classLoader);
            case 1:
                return new NavigationView.SavedState(parcel, classLoader);
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState(parcel, null);
            case 1:
                return new NavigationView.SavedState(parcel, null);
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The array length comes straight from the caller; for example, kind 1 with i = 3 yields a
        // NavigationView.SavedState array with three null slots.
        switch (this.kind) {
            case 0:
                return new ExtendableSavedState[i];
            case 1:
                return new NavigationView.SavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }
}
