/*
 * Runnable with two unrelated jobs, and each constructor sets which one. Mode 0 adds a meteor that
 * flies from a start point to the centre of the activity's waveProgress view, then posts a
 * follow-up task timed for the end of the flight. Mode 1 calls com.inmobi.media.k5.a with the
 * stored arguments. The fields are typed Object because each mode keeps different types in them.
 */
package com.ixvonix.lib;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.MeteorView;
import kotlin.jvm.internal.Intrinsics;

public final class MeteorAnimationRunnable implements Runnable {
    public final int mode;
    public final Object rect;
    public final long startDelay;
    public final int index;
    public final Object owner;
    public final Object point;

    public MeteorAnimationRunnable(com.inmobi.media.k5 owner, long startDelay, String rect, int index, String point) {
        this.mode = 1;
        this.owner = owner;
        this.startDelay = startDelay;
        this.rect = rect;
        this.index = index;
        this.point = point;
    }

    @Override
    public final void run() {
        Rect rect;
        switch (this.mode) {
            case 0:
                int[] location = new int[2];
                PaintingTaskActivity activity = (PaintingTaskActivity) this.owner;
                View view = activity.waveProgress;
                if (view == null) {
                    // waveProgress is a late-initialised Kotlin property, and reading it before it
                    // is set throws an uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("waveProgress");
                    throw null;
                }
                view.getLocationOnScreen(location);
                View view2 = activity.waveProgress;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("waveProgress");
                    throw null;
                }
                rect = (Rect) this.rect;
                // The passed Rect is overwritten with the view's visible bounds on screen, so
                // whatever it held before does not matter.
                view2.getGlobalVisibleRect(rect);
                Point point = (Point) this.point;
                int x = point.x;
                int y = point.y;
                int centerX = rect.centerX();
                int centerY = rect.centerY();
                double d = centerX;
                // Duration is the straight-line distance from the start point to the rect centre
                // divided by 1.2. Example: start (0,0) and centre (300,400) give a distance of
                // 500, so the duration is 416.
                long duration = (long) (Math.sqrt(Math.pow(centerY - y, 2.0d) + Math.pow(d - x, 2.0d)) / 1.2f);
                MeteorView meteorView = activity.meteorView;
                if (meteorView != null) {
                    int centerX2 = rect.centerX();
                    int centerY2 = rect.centerY();
                    Point point2 = new Point(centerX2, centerY2);
                    int meteorIndex = this.index;
                    long j = this.startDelay;
                    // The meteor runs from startDelay until startDelay plus the flight duration.
                    Meteor meteor = new Meteor(point, point2, meteorIndex, j, j + duration, false);
                    meteorView.addMeteor(meteor, new ValueFactory2(7));
                }
                // Posted even when meteorView is null, so the follow-up task still runs after the
                // computed duration.
                activity.mainHandler.postDelayed(new PaintingTaskRunnable(activity, 8), duration);
                break;
            default:
                int index = this.index;
                String str = (String) this.point;
                com.inmobi.media.k5.a((com.inmobi.media.k5) this.owner, this.startDelay, (String) this.rect, index, str);
                break;
        }
    }

    public MeteorAnimationRunnable(PaintingTaskActivity paintingTaskActivity, Rect rect, Point point, int i, long j) {
        this.mode = 0;
        this.owner = paintingTaskActivity;
        this.rect = rect;
        this.point = point;
        this.index = i;
        this.startDelay = j;
    }
}
