/*
 * Holds each badge's received flag as a list of name and flag pairs so the flags can travel in a
 * saved game. The companion reads the flags from global preferences under keys built from a fixed
 * set of six badge names. mergeLocalData takes that local list only on the first merge, and
 * applyToLocal writes every entry of the list back under the same key scheme. The key prefix
 * appears in both loadLocalData and applyToLocal, so the two must change together.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.MiscPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameDailyBadgeSharedPreferenceData extends SaveGameBaseData {
    @NotNull
    public static final SaveGameDailyBadgeSharedPreferenceData.Companion Companion = new SaveGameDailyBadgeSharedPreferenceData.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @WorkerThread
        @NotNull
        public final SaveGameDailyBadgeSharedPreferenceData getLocalData(@NotNull final Context context) {
            return new SaveGameDailyBadgeSharedPreferenceData(loadLocalData());
        }

        @WorkerThread
        public final void clearLocalData(@NotNull final Context context) {
        }

        private Companion() {
        }

        @NotNull
        public final List<DailyBadgeStatusInfo> loadLocalData() {
            // Each name yields one list entry, in this order. A name removed here is no longer
            // read, but applyToLocal still writes whatever names arrive in a loaded list.
            final Iterable<String> badgeNames = CollectionsKt.listOf(new String[]{"Betty Beginner", "Betty Enthusiast",
                    "Retro Aficionado", "Vintage Virtuoso",
                    "Golden Age Guru", "Betty Legend"});
            final boolean defaultValue = false;
            // collectionSizeOrDefault uses the collection's size, six here, as the starting
            // capacity, and falls back to 10 only for iterables that are not collections.
            List<DailyBadgeStatusInfo> retVal = new ArrayList<DailyBadgeStatusInfo>(CollectionsKt.collectionSizeOrDefault(badgeNames, 10));
            for (String name : badgeNames) {
                final String sharedPrefKey = "prefDailyAchieveBadgeStatus_" + name;
                // The key is the fixed prefix followed by the badge name, and a badge with no
                // stored flag reads as false.
                boolean badgeStatus = MiscPrefs.getGlobalBoolean(sharedPrefKey, defaultValue);
                final DailyBadgeStatusInfo info = new DailyBadgeStatusInfo(name, badgeStatus);
                retVal.add(info);
            }

            return retVal;
        }
    }

    public SaveGameDailyBadgeSharedPreferenceData() {
        // Mask 1 marks the list as defaulted, so a new empty list is stored instead of the null
        // argument.
        this(null, 1, null);
    }

    public SaveGameDailyBadgeSharedPreferenceData(@NotNull List<DailyBadgeStatusInfo> dailyBadgeStatusList) {
        this.dailyBadgeStatusList = dailyBadgeStatusList;
    }

    public SaveGameDailyBadgeSharedPreferenceData(List<DailyBadgeStatusInfo> dailyBadgeStatusList, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? new ArrayList<DailyBadgeStatusInfo>() : dailyBadgeStatusList);
    }

    @Override
    public void mergeLocalData(@NotNull final Context context, boolean isFirstTime, boolean isLogin) {
        // Only the first merge replaces the list with the local flags. On later merges, login
        // included, the loaded list is kept as is and the local flags are ignored.
        if (isFirstTime) {
            dailyBadgeStatusList = Companion.loadLocalData();
        }
    }

    @NotNull
    public final List<DailyBadgeStatusInfo> getDailyBadgeStatusList() {
        return dailyBadgeStatusList;
    }

    public final void setDailyBadgeStatusList(@NotNull List<DailyBadgeStatusInfo> dailyBadgeStatusList) {
        this.dailyBadgeStatusList = dailyBadgeStatusList;
    }

    @JsonField(name = "sp_daily_badge_status")
    @NotNull
    private List<DailyBadgeStatusInfo> dailyBadgeStatusList;

    @Override
    public void applyToLocal(@NotNull Context context)
    {
        // Each entry overwrites its own global flag. Badges absent from the list keep whatever
        // value they already have locally.
        for (DailyBadgeStatusInfo info : dailyBadgeStatusList) {
            MiscPrefs.putGlobalBoolean("prefDailyAchieveBadgeStatus_" + info.getName(), info.getReceived());
        }
    }
}
