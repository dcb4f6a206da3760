/*
 * Passes each touch event on the view straight to the stored gesture detector, so the detector's
 * gesture callbacks decide the outcome.
 */
package com.ixvonix.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Touches on the view go to its gesture detector.
public final class ScrollHelperTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;
    public final int kind;

    public ScrollHelperTouchListener(GestureDetector detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning the detector's false lets the view handle the touch itself.
        return this.detector.onTouchEvent(event);
    }
}
