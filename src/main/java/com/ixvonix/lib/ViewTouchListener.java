/*
 * Chains a touch hook in front of a view's existing touch listener. On each event it first checks
 * for ACTION_UP and, if both weakly held views still exist, calls TouchActions.onTouchUp with the
 * handler and both views. It then forwards the event to the earlier listener and returns that
 * listener's result.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import com.facebook.appevents.codeless.internal.ViewHierarchy;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTouchListener implements View.OnTouchListener {
    public final boolean consumeTouch;
    public final View.OnTouchListener delegate;
    public final TouchHandler touchHandler;
    public final WeakReference targetRef;
    public final WeakReference viewRef;

    public ViewTouchListener(TouchHandler touchHandler, View view, View targetView) {
        this.touchHandler = touchHandler;
        // Weak references let the views be garbage-collected; once they are, ACTION_UP no longer
        // reaches the handler.
        this.targetRef = new WeakReference(targetView);
        this.viewRef = new WeakReference(view);
        // Captured once here, so a listener set on targetView later is not chained.
        this.delegate = ViewHierarchy.getExistingOnTouchListener(targetView);
        this.consumeTouch = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        View view3 = (View) this.viewRef.get();
        View view2 = (View) this.targetRef.get();
        boolean z = true;
        // Action value 1 is MotionEvent.ACTION_UP; the hook fires only on that action and only
        // while both views are alive.
        if (view3 != null && view2 != null && motionEvent.getAction() == 1) {
            TouchActions.onTouchUp(this.touchHandler, view3, view2);
        }
        // Consumed only if the previously installed listener consumed it
        View.OnTouchListener onTouchListener = this.delegate;
        return onTouchListener == null || !onTouchListener.onTouch(view, motionEvent) ? false : z;
    }
}
