/*
 * Loads the painting task list as paged LiveData and publishes its loading state through
 * stateLiveData. The first refresh builds the LivePagedList from the data source factory and
 * observes it permanently. Later refreshes mark the state as loading, can set the factory's flag,
 * and invalidate the current data source so a new one is created.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import kotlin.jvm.internal.Intrinsics;

public final class PagedTaskListLoader {
    /**
     * This is the page config of PagedList.
     */
    public static final PagedList.Config PAGE_CONFIG;

    static {
        // Pages and the initial load are both 100 items, and with placeholders off the list holds
        // only items already loaded.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(100);
        builder.setInitialLoadSizeHint(100);
        builder.setEnablePlaceholders(false);
        PAGE_CONFIG = builder.build();
    }

    /**
     * Factory of the PagedList's data source.
     */
    public final TaskDataSourceFactory dataSourceFactory;

    /**
     * Live PagedList built from the data source factory.
     */
    public LiveData liveList;

    /**
     * Loading state of the task list, holding the loaded PagedList.
     */
    public final MutableLiveData stateLiveData = new MutableLiveData<>();

    public PagedTaskListLoader() {
        TaskDataSourceFactory dataSourceFactory = new TaskDataSourceFactory();
        dataSourceFactory.flag = new MutableFlag();
        this.dataSourceFactory = dataSourceFactory;
        // The first load is requested before the constructor returns.
        refreshTaskList(true);
    }

    /**
     * Refresh painting task list
     */
    public final void refreshTaskList(boolean force) {
        String msg = "refreshTaskList, forceUpdate: " + force;
        if (((Boolean) DebugFlag.isEnabled.invoke()).booleanValue()) {
            Log.d("Jn", msg);
        }
        MutableLiveData liveData = (MutableLiveData) this.stateLiveData;
        Resource resource = (Resource) liveData.getValue();
        // A refresh is ignored while the current state is loading, so repeated calls cannot start
        // overlapping loads.
        if (resource == null || !resource.isLoading()) {
            TypedCallback callback = new TypedCallback(this, 26);
            final LiveData value = this.liveList;
            TaskDataSourceFactory factory = this.dataSourceFactory;
            if (value == null) {
                // This first path uses postValue, so it may run off the main thread; later
                // refreshes use setValue and must run on the main thread.
                liveData.postValue(new Resource(ResourceStatus2.LOADING, null, null));
                LivePagedListBuilder livePagedListBuilder = new LivePagedListBuilder(factory, PAGE_CONFIG);
                // Paging starts from key 1.
                livePagedListBuilder.setInitialLoadKey(1);
                LiveData liveData2 = livePagedListBuilder.build();
                this.liveList = liveData2;
                if (liveData2 != null) {
                    final CallbackDispatcher callback2 = new CallbackDispatcher(7, this, callback);
                    // observeForever keeps this observer active without any lifecycle owner.
                    liveData2.observeForever(new ObserverWrapper(4, callback2));
                    return;
                }
                return;
            }
            // The loading state carries the PagedList currently shown, so observers can keep
            // displaying it while the reload runs.
            liveData.setValue(new Resource(ResourceStatus2.LOADING, (PagedList) value.getValue(), null));
            if (force) {
                if (factory == null) {
                    factory = null;
                }
                if (!(factory == null)) {
                    // A forced refresh sets the flag to 1 before invalidation, so the flag is
                    // already set when the factory is asked for a new data source.
                    factory.flag.value = 1;
                }
            }
            LiveData currentLiveList = this.liveList;
            if (currentLiveList != null) {
                PagedList pagedList = (PagedList) currentLiveList.getValue();
                if (pagedList != null) {
                    DataSource dataSource = pagedList.getDataSource();
                    if (dataSource != null) {
                        // Invalidating makes the LivePagedList request a new data source from the
                        // factory and emit a new PagedList; if no list is loaded yet, nothing is
                        // invalidated.
                        dataSource.invalidate();
                    }
                }
            }
        }
    }
}
