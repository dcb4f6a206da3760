package com.ixvonix.lib;

import com.norsalix.art.view.PaintingTaskView;

/**
 * Link from a painting's drawing facility back to its view, held weakly by the facility so it
 * can ask the view to draw again.
 */
public final class TaskRenderHook {
    public final PaintingTaskView view;

    public TaskRenderHook(PaintingTaskView view) {
        this.view = view;
    }

    /** Redraws the view, from any thread. */
    public final void invalidate() {
        view.postInvalidate();
    }
}
