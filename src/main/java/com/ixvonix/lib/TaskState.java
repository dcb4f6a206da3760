package com.ixvonix.lib;

/**
 * Download state of a task's files: not started, running, or done.
 */
public enum TaskState {
    PENDING,
    RUNNING,
    DONE
}
