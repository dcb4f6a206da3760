package com.ixvonix.lib;

/** Buttons of a task's loading window: cancel the load, or try it again. */
public interface LoadWindowActions {
    void onCancel();

    default void onRetry() {
    }
}
