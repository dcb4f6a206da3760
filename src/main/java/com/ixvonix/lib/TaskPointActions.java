package com.ixvonix.lib;

import android.graphics.Point;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Remembers the task last pointed at in a task list (long press) and the point it was pressed
 * at, for the preview that opens from there.
 */
public final class TaskPointActions {
    public static volatile PaintingTaskBrief lastBrief;
    public static volatile Point lastPoint;

    private TaskPointActions() {
    }

    public static void handlePoint(PaintingTaskBrief brief, Point point) {
        lastBrief = brief;
        lastPoint = point;
    }
}
