package com.ixvonix.lib;

/** Holds the feedback holder whose delegate (the daily task list) the calendar guide scrolls. */
public final class FeedbackHost {
    public FeedbackHolder holder;

    public FeedbackHost(FeedbackHolder holder) {
        this.holder = holder;
    }
}
