package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the unlock ad flow of the task detail dialog (RewardedAdLoader's result): while the
 * dialog tracks how tasks are entered (isReady), 0 (the rewarded ad) sets the entry status to 5
 * and any other ad to 6, -1 (no ad) leaves it; the task goes on in every case.
 */
public final class AdCallbackHandler implements Function1 {
    public final boolean isReady;
    public final TaskDetailDialog dialog;
    public final TaskTarget target;
    public final PaintingTaskBrief brief;

    public AdCallbackHandler(boolean isReady, TaskDetailDialog dialog, TaskTarget target, PaintingTaskBrief brief) {
        this.isReady = isReady;
        this.dialog = dialog;
        this.target = target;
        this.brief = brief;
    }

    @Override
    public Object invoke(Object value) {
        int result = (Integer) value;
        if (this.isReady && result != -1) {
            this.dialog.getIntentHelper().status = result == 0 ? 5 : 6;
        }
        TaskTarget.proceedWithTask(this.target, this.brief);
        return Unit.INSTANCE;
    }
}
