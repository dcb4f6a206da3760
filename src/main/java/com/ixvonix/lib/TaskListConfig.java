package com.ixvonix.lib;

/**
 * Which kind of task list a load is for; types 1 and 2 report their tasks.
 */
public final class TaskListConfig {
    public final int type;

    public TaskListConfig(int type) {
        this.type = type;
    }
}
