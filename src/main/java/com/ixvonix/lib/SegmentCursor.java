/*
 * Tracks which keyframe segment covers an animation progress value, and caches it so queries
 * inside that segment skip the search. advanceTo reports whether the shown value may change.
 * isSameSegment lets a caller skip work when neither the segment nor the progress moved since its
 * last call.
 */
package com.ixvonix.lib;

import java.util.List;

public final class SegmentCursor implements ProgressTrack {

    public float lastProgress;
    public final List keyframes;
    public Keyframe currentSegment;
    public Keyframe previousSegment;

    public SegmentCursor(List list) {
        this.previousSegment = null;
        this.lastProgress = -1.0F;
        this.keyframes = list;
        this.currentSegment = findSegment(0.0F);
    }

    public final Keyframe findSegment(float progress) {
        List list = this.keyframes;
        Keyframe keyframeLast = (Keyframe) HashHelper.getFromEnd(1, list);
        // Progress at or past the start of the keyframe from HashHelper.getFromEnd(1, list)
        // returns that keyframe. Middle entries are then scanned from the back, and progress below
        // every start falls to the first keyframe. The current segment is skipped in the scan
        // because advanceTo searches only after it failed to contain the progress.
        if (progress >= keyframeLast.getStartProgress()) {
            return keyframeLast;
        }
        for (int i = list.size() - 2; i >= 1; i--) {
            Keyframe keyframe = (Keyframe) list.get(i);
            if (currentSegment != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }
        return (Keyframe) list.get(0);
    }

    public final boolean advanceTo(float progress) {
        Keyframe keyframe = this.currentSegment;
        if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
            // Inside the current segment, a constant keyframe returns false because its value
            // cannot change. Moving to another segment always returns true.
            return !this.currentSegment.isConstant();
        }
        this.currentSegment = findSegment(progress);
        return true;
    }

    public final Keyframe getCurrentSegment() {
        return currentSegment;
    }

    public final float getEndProgress() {
        return ((Keyframe) HashHelper.getFromEnd(1, keyframes)).getEndProgress();
    }

    public final float getStartProgress() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    public final boolean isEmpty() {
        return false;
    }

    public final boolean isSameSegment(float f) {
        // previousSegment starts null, so the first call returns false. For example, with no
        // segment change in between, two calls with 0.5 return false and then true.
        if (this.previousSegment == this.currentSegment && this.lastProgress == f) {
            return true;
        }
        this.previousSegment = this.currentSegment;
        this.lastProgress = f;
        return false;
    }
}
