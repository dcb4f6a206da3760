/*
 * Forwards zoom and reveal-reset callbacks from a painting view to that view's optional state
 * listener. Before forwarding, it re-arms the view's touch reset. For a reveal reset it also moves
 * the stored content offset to where source point (0,0) now falls in view coordinates.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import com.norsalix.art.view.PaintingTaskView;

public final class PaintingTaskListener2 implements BaseCallback, PaintingCallback {
    public final PaintingTaskView view;

    public PaintingTaskListener2(PaintingTaskView paintingTaskView) {
        this.view = paintingTaskView;
    }

    @Override
    public void onZoomChanged(float f, int i) {
        PaintingTaskView paintingTaskView = this.view;
        paintingTaskView.scheduleTouchReset();
        // The listener is cast to PaintingRevealCallback, so any non-null listener must also
        // implement that interface or the cast throws ClassCastException.
        DailyRewardListener dailyRewardListener = paintingTaskView.stateChangedListener;
        if (dailyRewardListener != null) {
            ((PaintingRevealCallback) dailyRewardListener).onZoomChanged(f, i);
        }
    }

    @Override
    public void onRevealReset(int i, PointF pointF) {
        PaintingTaskView paintingTaskView = this.view;
        PointF pointF2 = paintingTaskView.contentOffset;
        PointF pointF3 = new PointF();
        // Without a view translation no source-to-view mapping exists, so the offset falls back to
        // (0,0) below.
        if (paintingTaskView.viewTranslate == null) {
            pointF3 = null;
        } else {
            pointF3.set(paintingTaskView.sourceToViewX(0.0f), paintingTaskView.sourceToViewY(0.0f));
        }
        if (pointF3 == null) {
            pointF3 = new PointF(0.0f, 0.0f);
        }
        // contentOffset is changed in place, so every holder of that same PointF sees the new
        // offset.
        pointF2.set(pointF3);
        paintingTaskView.scheduleTouchReset();
        DailyRewardListener dailyRewardListener = paintingTaskView.stateChangedListener;
        if (dailyRewardListener != null) {
            ((PaintingRevealCallback) dailyRewardListener).onRevealReset(i, pointF);
        }
    }
}
