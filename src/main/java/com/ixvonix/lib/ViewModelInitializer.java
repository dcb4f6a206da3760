package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

// Kind 16: the daily tasks' lazy intent launcher (the progress state attached to task intents).
public final class ViewModelInitializer implements Function0 {
    public final DailyTaskFragment fragment;
    public final int kind;

    public ViewModelInitializer(DailyTaskFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ProgressState(this.fragment.requireContext());
    }
}
