/*
 * Copies a Lottie keyframe and adds a Path between its start and end points, built in the
 * constructor from the source keyframe's control points.
 */
package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PointF;
import com.airbnb.lottie.value.Keyframe;

public final class ValueKeyframe extends Keyframe {

    public final Keyframe source;
    public Path path;

    public ValueKeyframe(final AnimationListener ac, final Keyframe ge) {
        super(ac, ge.startValue, ge.endValue, ge.startFrame, ge.endFrame, ge.interpolator);
        // source is set first because buildPath reads its control points.
        this.source = ge;
        this.buildPath();
    }

    // Builds a straight or cubic path from the start point to the end point.
    public final void buildPath() {
        // A null endValue, or a start equal to the end, leaves path as it was, which is null on
        // the first build.
        boolean isZeroPoint = this.endValue != null && this.startValue != null && ((PointF) this.startValue).equals(((PointF) this.endValue).x, ((PointF) this.endValue).y);
        if (this.endValue != null && !isZeroPoint) {
            final PointF start = (PointF) this.startValue;
            final PointF end = (PointF) this.endValue;
            final PointF control1 = this.source.controlPoint1;
            final PointF control2 = this.source.controlPoint2;
            Path newPath = new Path();
            newPath.moveTo(start.x, start.y);
            // Control points are offsets from the start and end points: start (0,0), end (10,0),
            // c1 (2,5) and c2 (-2,5) give cubicTo(2,5, 8,5, 10,0). If either point is missing, or
            // both have zero length, the path falls back to a straight line.
            if (control1 != null && control2 != null && (control1.length() != 0.0F || control2.length() != 0.0F)) {
                newPath.cubicTo(start.x + control1.x, start.y + control1.y, end.x + control2.x, end.y + control2.y, end.x, end.y);
            } else {
                newPath.lineTo(end.x, end.y);
            }
            this.path = newPath;
        }
    }
}
