package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The module screen's model: the module's task list (the shared live data of its module entry)
 * and the task opened last.
 */
public final class ModuleViewModel extends AndroidViewModel {
    public final String moduleKey;
    public final int moduleType;
    /** The module's task list, a MutableLiveData of Resource. */
    public final Lazy taskData;
    /** The same list, observed when the screen has no theme id. */
    public final Lazy listData;
    public String lastOpenedTaskId;

    public ModuleViewModel(Application application, String moduleKey, int moduleType) {
        super(application);
        this.moduleKey = moduleKey;
        this.moduleType = moduleType;
        this.taskData = LazyKt.lazy(() -> Analytics.getModuleLiveData(moduleType, moduleKey));
        this.listData = this.taskData;
    }

    public static void onTaskOpened(ModuleViewModel model, String taskId) {
        model.lastOpenedTaskId = taskId;
    }
}
