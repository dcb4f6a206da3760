package com.ixvonix.lib;

/**
 * An action held back to run later, either from a posted runnable (execute) or after a delay
 * (invoke).
 */
public interface PendingAction {
    void execute();

    default void invoke() {
        execute();
    }
}
