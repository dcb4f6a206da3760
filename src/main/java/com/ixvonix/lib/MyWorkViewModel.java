package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The My Works lists: pictures in progress and pictures finished, each read from the stored
 * execute states off the main thread and published as a Resource of a PaintingTaskBriefList.
 * page tells which list a page shows (0 in progress, 1 finished); mode picks the default or the
 * alternate (finished) list.
 */
public final class MyWorkViewModel extends AndroidViewModel {
    public final int page;
    public int mode;
    public final Lazy inProgressTasks = LazyKt.lazy(() -> load(ExecuteStatus.Processing));
    public final Lazy achievedTasks = LazyKt.lazy(() -> load(ExecuteStatus.Done));
    public final Lazy defaultLiveData = inProgressTasks;
    public final Lazy alternateLiveData = achievedTasks;

    public MyWorkViewModel(Application application) {
        this(application, 0);
    }

    public MyWorkViewModel(Application application, int page) {
        super(application);
        this.page = page;
    }

    static MutableLiveData load(ExecuteStatus status) {
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(new Resource(ResourceStatus2.LOADING, null, null));
        new Thread(() -> {
            try {
                List<PaintingTaskBrief> briefs = new ArrayList<>();
                List states = PaintingTaskRepository.getExecuteStatesByStatus(status);
                for (Object state : states) {
                    PaintingTaskBrief brief = PaintingTaskRepository.getPaintingTaskBrief(((ExecuteState) state).id);
                    if (brief != null) {
                        briefs.add(brief);
                    }
                }
                // Each picture shows its status and filled percentage.
                RecommendHelper.applyStates(states, briefs.iterator());
                PaintingTaskBriefList list = new PaintingTaskBriefList();
                list.setFullList(briefs);
                liveData.postValue(new Resource(ResourceStatus2.SUCCESS, list, null));
            } catch (RuntimeException e) {
                liveData.postValue(new Resource(ResourceStatus2.ERROR, null, e.getMessage()));
            }
        }, "my-works").start();
        return liveData;
    }
}
