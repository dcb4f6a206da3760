/*
 * Forwards each touch on a view to one of four static InMobiAdActivity handlers chosen by mode. It
 * passes the activity, view and event, and returns the handler's result as the consumed flag.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener implements View.OnTouchListener {
    public final InMobiAdActivity activity;
    public final int mode;

    public InMobiTouchListener(InMobiAdActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 0 to 2 pick fixed handlers; any other value, negatives included, falls to the
        // default handler.
        switch (mode) {
            case 0: return InMobiAdActivity.a(activity, view, motionEvent);
            case 1: return InMobiAdActivity.b(activity, view, motionEvent);
            case 2: return InMobiAdActivity.c(activity, view, motionEvent);
            default: return InMobiAdActivity.d(activity, view, motionEvent);
        }
    }
}
