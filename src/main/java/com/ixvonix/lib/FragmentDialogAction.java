/*
 * A zero-argument action that opens FreeVipFragment from the held activity and returns Unit.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentDialogAction implements Function0 {
    public final int kind;
    public final FreeVipFragment owner;
    public final FragmentActivity activity;

    public FragmentDialogAction(FreeVipFragment owner, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values other than 0 and 1, launches FreeVipFragment the same way,
        // so kind does not change the outcome.
        switch (kind) {
            case 0:
                FreeVipFragment.launch(activity);
                return Unit.INSTANCE;
            case 1:
                FreeVipFragment.launch(activity);
                return Unit.INSTANCE;
            default:
                FreeVipFragment.launch(activity);
                return Unit.INSTANCE;
        }
    }
}
