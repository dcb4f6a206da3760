/*
 * Keeps a coin count in LiveData plus two id sets read from global preferences. addCoins and
 * deductCoins post their work to the main looper, treat a null count as 0, set the new total, then
 * launch SavePumpkinPropsCount on the IO dispatcher in the view-model scope to save it.
 * addUnlockTask records each non-empty id once and writes the whole set back.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.HashSet;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HalloweenViewModel extends ViewModel {

    public final Lazy coinsLazy = LazyKt.lazy(new LazyInitializer(17));
    public final HashSet<String> unlockTaskIds;
    public final HashSet<String> lightBadgeIds;
    public final MutableLiveData<Long> coins;

    public HalloweenViewModel() {
        this.unlockTaskIds = MiscPrefs.getGlobalStringSet("prefHalloweenDailyUnlockTaskIdSet");
        this.lightBadgeIds = MiscPrefs.getGlobalStringSet("prefHalloweenDailyLightBadgeIdSet");
        // Reading the lazy here creates the LiveData at construction, so coins and
        // coinsLazy.getValue() are the same object.
        this.coins = (MutableLiveData<Long>) this.coinsLazy.getValue();
    }

    public final void addCoins(Context context, long num) {
        Lazy lazy = this.coinsLazy;
        // LiveData.setValue must run on the main thread, and doing the read and the write in one
        // posted block keeps updates from different callers from interleaving. Example: 500 coins
        // plus 50 gives 550, and that value is what gets saved.
        new Handler(Looper.getMainLooper()).post(() -> {
        Long num1 = (Long) ((MutableLiveData) lazy.getValue()).getValue();

        long count = (num1 != null ? num1 : 0L) + num;
        ((MutableLiveData) lazy.getValue()).setValue(count);
        kotlinx.coroutines.CoroutineScope scopes = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scopes, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePumpkinPropsCount(context, count, null));
        });
    }

    public final void deductCoins(Context context) {
        Lazy lazy = this.coinsLazy;
        new Handler(Looper.getMainLooper()).post(() -> {
        Long current = (Long) ((MutableLiveData) lazy.getValue()).getValue();

        // The cost is fixed at 300 and there is no floor, so 200 coins becomes -100.
        long ads = (current != null ? current : 0L) - 300L;
        ((MutableLiveData) lazy.getValue()).setValue(ads);

        kotlinx.coroutines.CoroutineScope scopes = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scopes, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavePumpkinPropsCount(context, ads, null));
        });
    }

    public final void addUnlockTask(Context context, String id) {
        Intrinsics.checkNotNullParameter(id, "unlockId");
        // Empty ids are ignored, and an id already in the set causes no write.
        if (id.length() != 0) {

            if (!this.unlockTaskIds.contains(id)) {
                this.unlockTaskIds.add(id);
                MiscPrefs.putStringSet(context, "prefHalloweenDailyUnlockTaskIdSet", this.unlockTaskIds);
            }
        }
    }
}
