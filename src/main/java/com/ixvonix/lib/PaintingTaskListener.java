/*
 * The callback contract a painting task screen uses to report events about briefs, panels, offsets
 * and saved paintings, plus refresh, reset, cancel and finish signals.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

public interface PaintingTaskListener {
    void onFinished();

    void onPaintingSaved(int[] location, PaintingTaskBrief brief, int position, boolean selected, Bitmap thumbnail, boolean animate);

    void onPanelToggled(boolean visible, View first, View second);

    void onRefresh();

    void onPointSelected(PaintingTaskBrief brief, Point point);

    void onBriefChanged(PaintingTaskBrief brief, boolean state);

    void onOffsetChanged(float x, float y);

    void onCancel();

    void onBriefAction(int position, PaintingTaskBrief brief);

    void onBriefSelected(PaintingTaskBrief brief);

    void onReset();
}
