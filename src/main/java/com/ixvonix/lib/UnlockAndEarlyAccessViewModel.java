package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The store's list of pictures to unlock or play early, loaded page by page from a remote list
 * key; source names the screen that shows it.
 */
public final class UnlockAndEarlyAccessViewModel extends AndroidViewModel {
    public final String listKey;
    public final String source;

    public UnlockAndEarlyAccessViewModel(Application application, String listKey, String source) {
        super(application);
        this.listKey = listKey;
        this.source = source;
    }

    public final LiveData<Resource<PagedList<PaintingTaskBrief>>> getPictures() {
        return (LiveData) Analytics.getTaskListState(listKey, false, false, false);
    }
}
