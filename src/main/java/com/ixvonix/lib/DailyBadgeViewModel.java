package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The daily badges of the Halloween daily page: their paged list (published as a Resource of the
 * PagedList), and which badges are lit, that is unlocked (prefHalloweenDailyLightBadgeIdSet).
 */
public final class DailyBadgeViewModel extends ViewModel {
    public final Lazy badgeLiveData = LazyKt.lazy(() -> {
        MutableLiveData result = new MutableLiveData();
        result.setValue(new Resource(ResourceStatus2.LOADING, null, null));
        DataSource.Factory factory = new DataSource.Factory() {
            @Override
            public DataSource create() {
                return new DailyBadgeDataSource();
            }
        };
        LiveData pagedList = new LivePagedListBuilder(factory, PagedTaskListLoader.PAGE_CONFIG).build();
        new Handler(Looper.getMainLooper()).post(() ->
                pagedList.observeForever(list -> result.setValue(new Resource(ResourceStatus2.SUCCESS, list, null))));
        return result;
    });

    /** Whether the badge with this key is lit. */
    public boolean isUnlocked(String badgeKey) {
        return badgeKey != null && MiscPrefs.getGlobalStringSet("prefHalloweenDailyLightBadgeIdSet").contains(badgeKey);
    }
}
