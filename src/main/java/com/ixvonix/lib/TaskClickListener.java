package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/** Told when a task shown by a badge or preview holder is clicked, or when its list is reset. */
public interface TaskClickListener {
    void onItemClick(PaintingTaskBrief brief);

    void onReset();
}
