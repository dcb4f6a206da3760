package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** Receives the collected and tagged pictures of a list load (FeedbackHolder's default type). */
interface CollectAndTagListCallback {
    fun onSuccess(briefs: List<PaintingTaskBrief>)

    fun onFailure(e: Throwable)
}
