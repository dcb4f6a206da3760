package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

/**
 * What to render for a task's preview: the task, the preview's size in pixels and whether the
 * task is a blind one (its preview hides the picture).
 */
public final class PreviewRequest {
    public final PaintingTask task;
    public final int previewSize;
    public final boolean blind;

    public PreviewRequest(PaintingTask task, int previewSize, boolean blind) {
        this.task = task;
        this.previewSize = previewSize;
        this.blind = blind;
    }
}
