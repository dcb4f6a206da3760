package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the unlock ad flow of a badge quest's task (RewardedAdLoader's result): -1 (no ad)
 * leaves the entry status as it is, 0 (the rewarded ad) sets it to 5 and any other ad to 6 while
 * the host tracks it; the task opens in every case.
 */
public final class RewardedTaskCallback implements Function1 {
    public final PaintingTaskFragment host;
    public final TaskBriefListener listener;
    public final PaintingTaskBrief brief;
    public final int kind;

    public RewardedTaskCallback(PaintingTaskFragment host, TaskBriefListener listener, PaintingTaskBrief brief, int kind) {
        this.host = host;
        this.listener = listener;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        int result = (Integer) value;
        ProgressState state = (ProgressState) host.progressState.getValue();
        if (state.isEnabled() && result != -1) {
            state.status = result == 0 ? 5 : 6;
        }
        listener.openTaskActivity(brief);
        return Unit.INSTANCE;
    }
}
