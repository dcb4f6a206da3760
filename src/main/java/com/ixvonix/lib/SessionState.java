package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 28: the calendar's picked day ("yyyy-MM-dd") opens that day's daily task.
public final class SessionState implements Function1 {
    public final DailyTaskFragment fragment;
    public final int kind;

    public SessionState(DailyTaskFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object date) {
        DailyTaskFragment.showTaskDetail(this.fragment, (String) date);
        return Unit.INSTANCE;
    }
}
