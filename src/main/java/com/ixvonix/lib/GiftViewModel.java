/*
 * Holds the free-VIP task screen state as LiveData and rebuilds it from the repository's stored
 * claim and progress data on each refreshState call. The infoData/info and
 * rewardStateData/rewardState pairs each point at one LiveData object, so observers of either name
 * see the same updates. adData comes straight from the repository's tertiary holder.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.fragment.FreeVipDataInfo;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GiftViewModel extends AndroidViewModel {
    public final MultiTypeHolder repository;

    public final MutableLiveData infoData;
    public final MutableLiveData info;
    public final MutableLiveData rewardStateData;
    public final MutableLiveData rewardState;
    public final MutableLiveData adData;

    public GiftViewModel(@NotNull Application appContext) {
        super(appContext);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.repository = new MultiTypeHolder(appContext);
        // Initial state before the first refresh: weekend text 0/1, zero claims and progress 0.
        MutableLiveData uiStateData = new MutableLiveData(new FreeVipTaskUiState(false, true, true, true, false, false, "0/1", 0, "0"));
        this.infoData = uiStateData;
        this.info = uiStateData;
        MutableLiveData weekendStateData = new MutableLiveData(WeekendState.ONLY_WEEKEND);
        this.rewardStateData = weekendStateData;
        this.rewardState = weekendStateData;
        this.adData = (MutableLiveData) this.repository.tertiary;
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public final void refreshState() {
        boolean goalReached;
        FreeVipDataInfo vipInfo = this.repository.getFreeVipDataInfo();
        long now = Analytics.getServerTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Field 7 is Calendar.DAY_OF_WEEK, taken from server time in the device's default time
        // zone.
        int dayOfWeek = calendar.get(7);
        // Saturday (7) or Sunday (1)
        boolean isWeekend = true;
        if (!(dayOfWeek == 7) && !(dayOfWeek == 1)) {
            isWeekend = false;
        }
        // Each of the three slots stays available until claimCount reaches its position. For
        // example, claimCount 2 leaves only the third slot true.
        boolean firstAvailable = vipInfo.claimCount < 1;
        boolean secondAvailable = vipInfo.claimCount < 2;
        boolean thirdAvailable = vipInfo.claimCount < 3;
        boolean weekendPending = isWeekend && !vipInfo.weekendTaskDone;
        int progress = vipInfo.progress;
        if (progress >= 10) {
            goalReached = true;
        } else {
            goalReached = false;
        }
        String weekendProgressText = vipInfo.weekendTaskDone ? "1/1" : "0/1";
        // A pending weekend task gives UNFINISHED, a weekend with the task done gives RECEIVED,
        // and any weekday gives ONLY_WEEKEND whatever weekendTaskDone holds.
        WeekendState weekendState = weekendPending ? WeekendState.UNFINISHED : isWeekend ? WeekendState.RECEIVED : WeekendState.ONLY_WEEKEND;
        MutableLiveData uiStateData = this.infoData;
        Object[] args = {(double) progress / 10.0d};
        // Progress is stored in tenths: 25 shows as 2.5 and 30 as 3, because whole values drop the
        // decimal. String.format uses the default locale, so the separator may be a comma.
        // goalReached means at least 10, that is 1.0.
        uiStateData.setValue(new FreeVipTaskUiState(false, firstAvailable, secondAvailable, thirdAvailable, goalReached, weekendPending, weekendProgressText, vipInfo.claimCount, ((double) progress / 10.0d) % ((double) 1) == 0.0d ? String.valueOf((int) (((double) progress) / 10.0d)) : String.format("%.1f", Arrays.copyOf(args, 1))));
        this.rewardStateData.setValue(weekendState);
    }
}
