package com.ixvonix.lib;

// The adapter whose chosen feedback items a row adds itself to or removes itself from when checked.
public final class FeedbackSelection {
    public final FeedbackAdapter adapter;

    public FeedbackSelection(FeedbackAdapter adapter) {
        this.adapter = adapter;
    }
}
