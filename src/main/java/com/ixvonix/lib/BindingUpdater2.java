package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Daily badge page observers: 0 the pumpkin coins, 1 premium and 2 an unlocked task redraw the
 * badge list.
 */
public final class BindingUpdater2 implements Function1 {
    public final DailyBadgeFragment fragment;
    public final int kind;

    public BindingUpdater2(DailyBadgeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        BadgeState adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
