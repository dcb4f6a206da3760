package com.ixvonix.lib;

/**
 * The condition of one pop-up in the pop-view queue: its priority (getProgress), whether it
 * should show now (isComplete), and showing it (reset).
 */
public interface ProgressSource {
    int getProgress();

    boolean isComplete();

    void reset();
}
