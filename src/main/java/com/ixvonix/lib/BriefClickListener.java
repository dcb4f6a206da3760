/*
 * Sends a tap to the listener the adapter holds at tap time, with the row position and brief fixed
 * when the row was bound.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

// A daily detail card (0) or its play button (1): the adapter's listener opens the brief.
public final class BriefClickListener implements View.OnClickListener {
    public final PaintingTaskBrief brief;
    public final DailyDetailAdapter adapter;
    public final int position;
    /**
     * Both kinds lead to the same call, because onClick does not read kind.
     */
    public final int kind;

    public BriefClickListener(PaintingTaskBrief brief, DailyDetailAdapter adapter, int position, int kind) {
        this.brief = brief;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The listener is fetched on each tap, so one set after binding still hears it; with none
        // set the tap is dropped.
        PaintingTaskListener listener = this.adapter.getListener();
        if (listener != null) {
            listener.onBriefAction(this.position, this.brief);
        }
    }
}
