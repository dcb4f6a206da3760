package com.ixvonix.lib;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The bottom sheet whose padding follows the window insets. */
public final class BottomSheetInsetsState {
    public BottomSheetBehavior behavior;
    /** Whether the sheet also keeps clear of the system gesture area. */
    public boolean gestureInsetsEnabled;

    public BottomSheetInsetsState(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
