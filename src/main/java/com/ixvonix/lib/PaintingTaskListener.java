package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Events the painting task list sends to its host: selection, clicks, scrolling, refresh, paging
 * and removal of briefs.
 */
public interface PaintingTaskListener {
    void onFinished();

    void onTaskSelected(int[] location, PaintingTaskBrief brief, int position, boolean selected, Bitmap thumbnail, boolean animate);

    void onViewsToggled(boolean visible, View first, View second);

    void onRefresh();

    void onTaskPointed(PaintingTaskBrief brief, Point point);

    void onTaskStateChanged(PaintingTaskBrief brief, boolean state);

    void onScrolled(float x, float y);

    void onLoadMore();

    void onTaskClicked(int position, PaintingTaskBrief brief);

    void onTaskRemoved(PaintingTaskBrief brief);

    void onSignInRequested();
}
