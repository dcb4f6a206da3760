/*
 * Forwards every activated-group change from a PaintingTask to its PaintingRenderer, restarting
 * rendering whatever group index is passed.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTask;

public final class ActivatedGroupListener implements PaintingTask.OnActivatedGroupChangedListener {
    public final PaintingRenderer owner;

    public ActivatedGroupListener(PaintingRenderer paintingRenderer) {
        this.owner = paintingRenderer;
    }

    @Override
    public final void onActivatedGroupChanged(int n) {
        PaintingRenderer.startRendering(this.owner);
    }
}
