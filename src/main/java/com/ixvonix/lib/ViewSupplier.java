/*
 * A Function0 that, depending on kind, returns either the activity's existing content root or a
 * newly built overlay view; each call for kind 1 creates a new view.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.activity.HideNavigationBarActivity;

// 0 the activity's content root; 1 a full-screen overlay that takes every touch while it is shown.
public final class ViewSupplier implements kotlin.jvm.functions.Function0 {
    public final HideNavigationBarActivity activity;
    public final int kind;

    public ViewSupplier(HideNavigationBarActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls through to the overlay branch.
        if (this.kind == 0) {
            return (ViewGroup) this.activity.findViewById(android.R.id.content);
        }
        View overlay = new View(this.activity);
        overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Being clickable makes the overlay consume touches, so the views beneath it get none
        // while it is attached.
        overlay.setClickable(true);
        return overlay;
    }
}
