package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The My Works lists: pictures in progress and pictures finished, the app's local and finished
 * task lists (Analytics), each a Resource of a PaintingTaskBriefList, reloaded when a picture in
 * them is saved. page tells which list a page shows (0 in progress, 1 finished); mode picks the
 * default or the alternate (finished) list.
 */
public final class MyWorkViewModel extends AndroidViewModel {
    public final int page;
    public int mode;
    public final Lazy inProgressTasks = LazyKt.lazy(new ValueFactory2(25));
    public final Lazy achievedTasks = LazyKt.lazy(new ValueFactory2(2));
    public final Lazy defaultLiveData = inProgressTasks;
    public final Lazy alternateLiveData = achievedTasks;

    public MyWorkViewModel(Application application) {
        this(application, 0);
    }

    public MyWorkViewModel(Application application, int page) {
        super(application);
        this.page = page;
    }
}
