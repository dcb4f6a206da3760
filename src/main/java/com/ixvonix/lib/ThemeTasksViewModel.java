package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Tasks of the theme detail screen: the theme's own task list (themeTasks, by themeId) or, for
 * a screen opened without a theme, the task list of its module (moduleTasks, by moduleKey).
 */
public final class ThemeTasksViewModel extends AndroidViewModel {
    public final String themeId;
    public String moduleKey = "";
    /** The task last opened from this screen. */
    public String selectedTaskId;
    public final Lazy themeTasks;
    public final Lazy moduleTasks;

    public ThemeTasksViewModel(Application application, String themeId) {
        super(application);
        this.themeId = themeId;
        this.themeTasks = LazyKt.lazy(new SwitchFunction(this, 1));
        this.moduleTasks = LazyKt.lazy(() -> (MutableLiveData) Analytics.getTaskListState(moduleKey, false, false, false));
    }

    /** Remembers the task the user opened, so the screen can show its progress on return. */
    public static void onTaskSelected(ThemeTasksViewModel model, String taskId) {
        model.selectedTaskId = taskId;
    }
}
