package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * View model of the check-in rewards: the user's task execute records, the ids of the tasks
 * whose progress was updated and the last updated item.
 */
public final class ProviderComponent extends ViewModel {
    public List taskRecords;
    public final MutableLiveData taskIdsData = new MutableLiveData();
    public final MutableLiveData itemInfoData = new MutableLiveData();

    /** Publishes an item whose progress has just been updated. */
    public static void updateItemInfo(ProviderComponent component, Object info) {
        component.itemInfoData.postValue(info);
    }
}
