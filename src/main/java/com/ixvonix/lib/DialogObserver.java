package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reward loading dialog: 1 ad-free bought closes the dialog (no ad to wait for); 0 the ticket
 * state and 2 the in-app details change nothing shown here.
 */
public final class DialogObserver implements Function1 {
    public final RewardLoadingDialog dialog;
    public final int kind;

    public DialogObserver(RewardLoadingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 1 && Boolean.TRUE.equals(value) && this.dialog.isAdded()) {
            this.dialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
