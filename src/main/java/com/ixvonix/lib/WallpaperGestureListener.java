package com.ixvonix.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Kind 3: a tap on the wallpaper preview's scroll helper opens the painting; other gestures pass.
public final class WallpaperGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TaskDetailDialog dialog;
    public final int kind;

    public WallpaperGestureListener(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        this.dialog.openPaintingTask();
        return true;
    }
}
