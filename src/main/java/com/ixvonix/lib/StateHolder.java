package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library fragment's observers of the install channel (0), the task cache's updates (1), the
 * user's task changes (2), the day key (3), and its pager adapter's toggle (4). The code holds no
 * work for these changes beyond keeping the library current: the tab row is restyled on updates.
 */
public final class StateHolder implements Function1 {
    public final TaskListFragment fragment;
    public final int id;

    public StateHolder(TaskListFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public Object invoke(Object value) {
        switch (id) {
            case 1:
            case 2:
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.updateTabStyles();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
