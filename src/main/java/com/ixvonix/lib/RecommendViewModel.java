package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The finished task's module on the finish page: recommendData holds the module's paged task list
 * (a Resource of the PagedList), from which the page takes the next picture of the group.
 */
public final class RecommendViewModel extends AndroidViewModel {
    public final String moduleKey;
    public final MutableLiveData recommendData;

    public RecommendViewModel(Application application, String moduleKey, int type) {
        super(application);
        this.moduleKey = moduleKey;
        this.recommendData = new MutableLiveData(Analytics.getModuleLiveData(type, moduleKey));
    }
}
