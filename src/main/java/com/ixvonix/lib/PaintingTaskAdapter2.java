package com.ixvonix.lib;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * The task grid of a My Works page: the common task adapter with the page's empty-state texts,
 * its paging callback and its feedback holder; touchEnabled off turns the long-press menu off.
 */
public final class PaintingTaskAdapter2 extends PaintingTaskAdapter3 {
    public boolean touchEnabled = true;
    /** Whether the page shows recommended tasks below its own. */
    public boolean recommendEnabled = true;
    public int emptyTitleRes;
    public int emptySubtitleRes;
    public Function1 pageCallback;
    public FeedbackHolder feedbackHolder;

    public PaintingTaskAdapter2(Context context) {
        super(context, false, true, false, true, true, 0, false, 0, null, false, "my_works", true);
    }
}
