package com.ixvonix.lib;

/** A step that a lambda of TaskDispatcher3 (kind 25) runs. */
public interface TaskCallback {
    void execute();
}
