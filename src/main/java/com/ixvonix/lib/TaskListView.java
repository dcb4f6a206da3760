package com.ixvonix.lib;

/** A badge page showing the collected badges, newest order (VipTaskInitCallback kind 4). */
public abstract class TaskListView extends QuestFragment {
    @Override
    protected int listKind() {
        return 4;
    }
}
