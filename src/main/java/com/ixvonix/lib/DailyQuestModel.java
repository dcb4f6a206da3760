package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The state of a gallery list page: which list it shows, so that a pull to refresh reloads it. */
public final class DailyQuestModel extends ViewModel {
    public String taskListKey;

    /** Drops the loaded tasks of the page's list; the list loads them again. */
    public void clearTaskData() {
        if (this.taskListKey != null) {
            Analytics.refreshTaskList(this.taskListKey);
        }
    }
}
