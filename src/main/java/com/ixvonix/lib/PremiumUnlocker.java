package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The hints the user holds (prefRewardHintCount, shown through HintCounter), the unlimited-hints
 * state, and the premium unlock state that the purchase check sets.
 */
public final class PremiumUnlocker {
    /** Hints granted for one watched rewarded ad. */
    public static final int FREE_HINTS_PER_REWARD = HintConfig.HINTS_PER_AD;
    /** Hints granted by the hint store's rewarded video. */
    public static final int REWARD = HintConfig.HINTS_PER_AD;
    /** The double-hint ad grants this many times the usual hints. */
    public static int rewardMultiplier = 2;
    public static final String HINT_COUNT_KEY = "prefRewardHintCount";
    /** Whether hints are unlimited, kept beside the hint count; HintRewardState loads it. */
    public static final String UNLIMITED_HINTS_KEY = "prefUnlimitedHints";

    public static final Lazy hintCounterLazy = LazyKt.lazy(() -> {
        HintCounter counter = new HintCounter();
        counter.liveData.postValue(MiscPrefs.globalPrefs().getInt(HINT_COUNT_KEY, 0));
        return counter;
    });
    public static final Lazy rewardState = LazyKt.lazy(HintRewardState::new);
    /** The unlimited-hints state under the name the hint store reads. */
    public static final Lazy stateHolder = rewardState;
    /** Whether the premium (subscription) unlock holds; the purchase check clears it. */
    public static final MutableLiveData lockState = new MutableLiveData(Boolean.FALSE);
    public static int unlockCount;

    private PremiumUnlocker() {
    }

    /** Builds the hint holders, so that their values are there before anyone reads them. */
    public static void initialize() {
        hintCounterLazy.getValue();
        rewardState.getValue();
    }

    /** Adds count hints to the saved count and shows the new total. */
    public static void grantHints(int count) {
        if (count <= 0) {
            return;
        }
        SharedPreferences prefs = MiscPrefs.globalPrefs();
        int total;
        synchronized (PremiumUnlocker.class) {
            total = prefs.getInt(HINT_COUNT_KEY, 0) + count;
            prefs.edit().putInt(HINT_COUNT_KEY, total).apply();
        }
        ((HintCounter) hintCounterLazy.getValue()).liveData.postValue(total);
    }

    /** Takes one hint; false when there is none. Unlimited hints are not counted down. */
    public static boolean useHint() {
        Boolean unlimited = (Boolean) ((HintRewardState) rewardState.getValue()).value.getValue();
        if (unlimited != null && unlimited) {
            return true;
        }
        SharedPreferences prefs = MiscPrefs.globalPrefs();
        int total;
        synchronized (PremiumUnlocker.class) {
            total = prefs.getInt(HINT_COUNT_KEY, 0);
            if (total <= 0) {
                return false;
            }
            total--;
            prefs.edit().putInt(HINT_COUNT_KEY, total).apply();
        }
        ((HintCounter) hintCounterLazy.getValue()).liveData.postValue(total);
        return true;
    }

    /** Sets a state flag, telling its observers only when it changes. */
    public static void setFlag(MutableLiveData flag, boolean value) {
        Object current = flag.getValue();
        if (current == null || (Boolean) current != value) {
            flag.postValue(value);
        }
    }

    /** The hint store's answer on the unlimited-hints purchase: sets flag and the unlimited-hints state. */
    public static void updateAvailability(MutableLiveData flag, boolean available) {
        setFlag(flag, available);
        updateHintsState(null, available);
    }

    /** The purchase check's answer on unlimited hints, kept until the next answer. */
    public static void updateHintsState(Context context, boolean unlimited) {
        MiscPrefs.globalPrefs().edit().putBoolean(UNLIMITED_HINTS_KEY, unlimited).apply();
        setFlag(((HintRewardState) rewardState.getValue()).value, unlimited);
    }

    /** The purchase check's answer on the premium unlock. */
    public static void updateLockState(int count, boolean unlocked) {
        unlockCount = count;
        setFlag(lockState, unlocked);
    }
}
