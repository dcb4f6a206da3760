package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The end of the unlock ad flow of a gallery task (RewardedAdLoader's result): the task is marked
 * as one whose entry ad was shown, and it opens, whatever ad showed. The first flag and the
 * entry-tracking flag are kept as the caller hands them; nothing of this flow reads them.
 */
public final class UnlockAdDismissCallback implements Function0, Function1 {
    public final boolean flag;
    public final PaintingTaskClickListener listener;
    public final PaintingTaskBrief brief;
    public final boolean entryTracked;
    public final Fragment fragment;

    public UnlockAdDismissCallback(boolean flag, PaintingTaskClickListener listener, PaintingTaskBrief brief, boolean entryTracked, Fragment fragment) {
        this.flag = flag;
        this.listener = listener;
        this.brief = brief;
        this.entryTracked = entryTracked;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        listener.markShownEnterAd(brief);
        PaintingTaskClickListener.openTask(listener, brief);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object result) {
        return invoke();
    }
}
