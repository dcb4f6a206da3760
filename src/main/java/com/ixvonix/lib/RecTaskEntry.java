package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One cached list of recommended tasks, loaded from the server by its list key and posted to
 * liveData as a {@link Resource} of RecTaskBriefList.
 */
public final class RecTaskEntry {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();
    /** Cleared when a task of the list changed, so the next refresh reloads it. */
    public boolean active = true;

    public RecTaskEntry(String key) {
        this.key = key;
        refresh(true);
    }

    /**
     * Loads the list again. Without force, a list that is still active and has data is kept, and
     * so is a load that is running.
     */
    public final void refresh(boolean force) {
        Resource current = (Resource) liveData.getValue();
        if (current != null && current.isLoading()) {
            return;
        }
        if (!force && active && current != null && current.data != null) {
            return;
        }
        active = true;
        liveData.postValue(new Resource(ResourceStatus2.LOADING, current != null ? current.data : null, null));
        CallbackRelay request = new CallbackRelay(new RecommendListRequest(key), 0);
        Single.create((SingleOnSubscribe<Object>) request::load)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SingleObserver<Object>) (Object) new DispatchingHandler(this, 5));
    }

    public final boolean containsId(String taskId) {
        Resource resource = (Resource) liveData.getValue();
        if (resource == null || !(resource.data instanceof RecTaskBriefList) || taskId == null) {
            return false;
        }
        List<PaintingTaskBrief> list = ((RecTaskBriefList) resource.data).getFullList();
        if (list == null) {
            return false;
        }
        for (PaintingTaskBrief brief : list) {
            if (taskId.equals(brief.getId())) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasId(String taskId) {
        return containsId(taskId);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
