package com.ixvonix.lib;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;

/**
 * The user's hints: adding hints raises the stored count ("prefRewardHintCount" in the global
 * prefs) and posts it to the screens that show it.
 */
public final class HintViewModel extends AndroidViewModel {
    public static final String KEY = "prefRewardHintCount";

    public HintViewModel(Application application) {
        super(application);
    }

    public int getHintCount() {
        return MiscPrefs.globalPrefs().getInt(KEY, 0);
    }

    public void addHints(int count) {
        SharedPreferences prefs = MiscPrefs.globalPrefs();
        int total;
        synchronized (HintViewModel.class) {
            total = prefs.getInt(KEY, 0) + count;
            prefs.edit().putInt(KEY, total).apply();
        }
        Object counter = PremiumUnlocker.hintCounterLazy.getValue();
        if (counter instanceof HintCounter) {
            ((HintCounter) counter).liveData.postValue(total);
        }
    }

    public void addHint(int count) {
        addHints(count);
    }

    public void add(int count) {
        addHints(count);
    }

    /** Today's key ("month_day", by server time). */
    public static String currentDayKey() {
        return DayKeyViewModel.currentDayKey();
    }
}
