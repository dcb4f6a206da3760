package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Creates a page of the library's task list pager; the list itself is given to the page by the
 * adapter afterwards.
 */
public final class TaskListPages {
    private TaskListPages() {
    }

    public static DailyQuestController newInstance(int position, String from) {
        DailyQuestController page = new DailyQuestController();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("from", from);
        page.setArguments(args);
        return page;
    }
}
