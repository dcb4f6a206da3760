package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Recommendations of the finish page for one task: recommendData holds the task's cached
 * recommended-list LiveData.
 */
public final class RecommendViewModel extends AndroidViewModel {
    public final String taskId;
    public final MutableLiveData recommendData;

    public RecommendViewModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        this.recommendData = new MutableLiveData(TaskListViewModel.getOrCreateLiveData(taskId));
    }
}
