package com.ixvonix.lib;

import com.norsalix.art.activity.SearchActivity;

import kotlin.jvm.functions.Function0;

// lazy { ProgressState(activity) }: prepares the intents that open a task from search.
public final class ActivityLazyInitializer implements Function0 {
    public final SearchActivity activity;
    public final int kind;

    public ActivityLazyInitializer(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ProgressState(this.activity);
    }
}
