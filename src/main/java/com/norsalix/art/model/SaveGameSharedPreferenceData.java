/*
 * Carries seventeen values that live in local preferences (eleven flags, three timestamps, two
 * strings and a string set) so they can travel as JSON and move between the preference store and
 * another copy. Companion.getLocalData builds an instance from preferences alone. mergeLocalData
 * folds the current preferences into an existing instance, and applyToLocal writes an instance's
 * values back. Each field pairs one JSON key with one preference key accessed through MiscPrefs.
 * That pairing is repeated in all three methods, so the key strings must stay in step between
 * them.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.AppUtils3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.ixvonix.lib.MiscPrefs;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The JsonObject annotation pairs this class with SaveGameSharedPreferenceData$$JsonObjectMapper,
 * which creates instances through the no-argument constructor and reaches every field only through
 * its getter and setter.
 */
@com.bluelinelabs.logansquare.annotation.JsonObject
public final class SaveGameSharedPreferenceData extends com.norsalix.art.model.SaveGameBaseData {

    /**
     * Holds getLocalData and clearLocalData. The DefaultConstructorMarker argument is null here
     * and is never read.
     */
    @org.jetbrains.annotations.NotNull
    public static final SaveGameSharedPreferenceData.Companion Companion = new SaveGameSharedPreferenceData.Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads all seventeen preference keys and returns a new instance holding exactly those
         * values, with nothing from any other copy mixed in. It is annotated for worker-thread
         * use, so callers should keep it off the main thread.
         */
        @androidx.annotation.WorkerThread
        @org.jetbrains.annotations.NotNull
        public final com.norsalix.art.model.SaveGameSharedPreferenceData getLocalData(@org.jetbrains.annotations.NotNull android.content.Context context) {
            // Reading the flag loads PrefUtils before the preferences below are read.
            boolean continueClicked = MiscPrefs.getBoolean2(context, "prefAppContinueClicked", false);
            // The set returned here becomes the instance's set as is, because neither this method
            // nor the constructor copies it.
            HashSet<String> unlockTaskIdSet = MiscPrefs.getStringSet2(context, "prefTaskIdSetShownEnterAd");
            long lastShowPromotionTimestamp = MiscPrefs.getLong2(context, "prefLastChristmasPromotionTimestamp");
            String storedInstallChannel = MiscPrefs.getString2(context, "pref_install_channel");
            // A missing channel becomes "", the same value the constructor default uses and
            // mergeLocalData tests for. So "" means unset throughout.
            String installChannel = storedInstallChannel == null ? "" : storedInstallChannel;
            long lastLaunchTimestamp = MiscPrefs.getLong2(context, "prefAppLastLaunchTimestamp");
            long lastLocalPushTimestamp = MiscPrefs.getLong2(context, "prefAppLastLocalPushTimestamp");
            boolean privacyPolicyAgreed = MiscPrefs.getBoolean2(context, "prefPrivacyPolicyDialogAgreed", false);
            boolean rateUsDialogShown = MiscPrefs.getBoolean2(context, "prefRateUsDialogShowed", false);
            boolean unlimitedHintsPromotionDialogShown = MiscPrefs.getBoolean2(context, "prefUnlimitedHintsPromotionDialogShown", false);
            boolean collectDialogShown = MiscPrefs.getBoolean2(context, "prefHashShowCollect", false);
            boolean rewardLoadingDialogWhenPaintingShown = MiscPrefs.getBoolean2(context, "prefRewardLoadingDialogWhenPaintingShown", false);
            boolean startPaintingGuideShown = MiscPrefs.getBoolean2(context, "prefStartPaintGuideShown", false);
            boolean paintGuideShown = MiscPrefs.getBoolean2(context, "prefPaintGuideShown", false);
            boolean hintGuideShown = MiscPrefs.getBoolean2(context, "prefHintGuideShown", false);
            boolean longPressGuideShown = MiscPrefs.getBoolean2(context, "prefLongPressGuideShown", false);
            String storedJigsawBackground = MiscPrefs.getString2(context, "prefJigsawBackground");
            String jigsawBackground = storedJigsawBackground == null ? "" : storedJigsawBackground;
            boolean freeDiamondDialogShown = MiscPrefs.getBoolean2(context, "prefFreeDiamondDialogShown", false);
            // Arguments follow the primary constructor's parameter order, not the order read above
            // or the JSON key order. Eleven of them are booleans, so swapping two would still
            // compile and silently mix up flags.
            return new SaveGameSharedPreferenceData(continueClicked, unlockTaskIdSet, lastShowPromotionTimestamp, installChannel, lastLaunchTimestamp, lastLocalPushTimestamp, privacyPolicyAgreed, rateUsDialogShown, unlimitedHintsPromotionDialogShown, collectDialogShown, rewardLoadingDialogWhenPaintingShown, startPaintingGuideShown, paintGuideShown, hintGuideShown, longPressGuideShown, jigsawBackground, freeDiamondDialogShown);
        }

        @androidx.annotation.WorkerThread
        public final void clearLocalData(@org.jetbrains.annotations.NotNull android.content.Context context) {
            // No local data is cleared here.
        }

    }

    /**
     * Each field is tied to one JSON key here and one preference key in getLocalData,
     * mergeLocalData and applyToLocal. Adding or renaming a field means updating all of these,
     * both constructors and the JSON mapper's branches.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_continue_clicked")
    private boolean spContinueClicked;
    /**
     * Must stay mutable, because mergeLocalData adds to it in place. The defaults mask supplies a
     * new empty LinkedHashSet.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_unlock_task_id_set_string")
    @org.jetbrains.annotations.NotNull
    private java.util.Set<String> spUnlockTaskIdSetString;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_last_show_promotion_timestamp")
    private long spLastShowPromotionTimestamp;
    /**
     * An empty string means no channel. mergeLocalData takes the preference value only while this
     * is empty, so a non-empty value already held wins over local storage.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_install_channel")
    @org.jetbrains.annotations.NotNull
    private java.lang.String spInstallChannel;
    /**
     * mergeLocalData combines the three timestamp fields through AppUtils3.longAtLeast, passing
     * the held value first and the preference value second.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_last_launch_timestamp")
    private long spLastLaunchTimestamp;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_last_local_push_timestamp")
    private long spLastLocalPushTimestamp;
    /**
     * The accessors use the spelling spPrivacyPoliceAgreed, while the JSON key is
     * sp_privacy_policy_agreed and the preference key is prefPrivacyPolicyDialogAgreed, so a
     * search by one name will not find the others.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_privacy_policy_agreed")
    private boolean spPrivacyPoliceAgreed;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_rate_us_dialog_shown")
    private boolean spRateUsDialogShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_unlimited_hints_promotion_dialog_shown")
    private boolean spUnlimitedHintsPromotionDialogShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_collect_dialog_shown")
    private boolean spCollectDialogShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_reward_loading_dialog_when_painting_shown")
    private boolean spRewardLoadingDialogWhenPaintingShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_start_painting_guide_shown")
    private boolean spStartPaintingGuideShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_paint_guide_shown")
    private boolean spPaintGuideShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_hint_guide_shown")
    private boolean spHintGuideShown;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_long_press_guide_shown")
    private boolean spLongPressGuideShown;
    /**
     * Follows the install channel rule: empty means unset, and mergeLocalData fills it from
     * preferences.
     */
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_jigsaw_background")
    @org.jetbrains.annotations.NotNull
    private java.lang.String spJigsawBackground;
    @com.bluelinelabs.logansquare.annotation.JsonField(name = "sp_free_diamond_dialog_shown")
    private boolean spFreeDiamondDialogShown;

    /**
     * Stores every argument as given, with no null checks and no copies. The caller's set object
     * therefore becomes this instance's set, and later changes through either reference are
     * shared.
     */
    public SaveGameSharedPreferenceData(boolean spContinueClicked, @org.jetbrains.annotations.NotNull java.util.Set<String> spUnlockTaskIdSetString, long spLastShowPromotionTimestamp, @org.jetbrains.annotations.NotNull java.lang.String spInstallChannel, long spLastLaunchTimestamp, long spLastLocalPushTimestamp, boolean spPrivacyPoliceAgreed, boolean spRateUsDialogShown, boolean spUnlimitedHintsPromotionDialogShown, boolean spCollectDialogShown, boolean spRewardLoadingDialogWhenPaintingShown, boolean spStartPaintingGuideShown, boolean spPaintGuideShown, boolean spHintGuideShown, boolean spLongPressGuideShown, @org.jetbrains.annotations.NotNull java.lang.String spJigsawBackground, boolean spFreeDiamondDialogShown) {
        super();
        this.spContinueClicked = spContinueClicked;
        this.spUnlockTaskIdSetString = spUnlockTaskIdSetString;
        this.spLastShowPromotionTimestamp = spLastShowPromotionTimestamp;
        this.spInstallChannel = spInstallChannel;
        this.spLastLaunchTimestamp = spLastLaunchTimestamp;
        this.spLastLocalPushTimestamp = spLastLocalPushTimestamp;
        this.spPrivacyPoliceAgreed = spPrivacyPoliceAgreed;
        this.spRateUsDialogShown = spRateUsDialogShown;
        this.spUnlimitedHintsPromotionDialogShown = spUnlimitedHintsPromotionDialogShown;
        this.spCollectDialogShown = spCollectDialogShown;
        this.spRewardLoadingDialogWhenPaintingShown = spRewardLoadingDialogWhenPaintingShown;
        this.spStartPaintingGuideShown = spStartPaintingGuideShown;
        this.spPaintGuideShown = spPaintGuideShown;
        this.spHintGuideShown = spHintGuideShown;
        this.spLongPressGuideShown = spLongPressGuideShown;
        this.spJigsawBackground = spJigsawBackground;
        this.spFreeDiamondDialogShown = spFreeDiamondDialogShown;
    }

    public final boolean getSpContinueClicked() {
        return this.spContinueClicked;
    }

    public final void setSpContinueClicked(boolean set) {
        this.spContinueClicked = set;
    }

    /**
     * Returns the live set, so changes made through it appear in serialize, mergeLocalData and
     * applyToLocal.
     */
    @org.jetbrains.annotations.NotNull
    public final java.util.Set<String> getSpUnlockTaskIdSetString() {
        return this.spUnlockTaskIdSetString;
    }

    public final void setSpUnlockTaskIdSetString(@org.jetbrains.annotations.NotNull java.util.Set<String> set) {
        this.spUnlockTaskIdSetString = set;
    }

    public final long getSpLastShowPromotionTimestamp() {
        return this.spLastShowPromotionTimestamp;
    }

    public final void setSpLastShowPromotionTimestamp(long set) {
        this.spLastShowPromotionTimestamp = set;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSpInstallChannel() {
        return this.spInstallChannel;
    }

    public final void setSpInstallChannel(@org.jetbrains.annotations.NotNull java.lang.String set) {
        this.spInstallChannel = set;
    }

    public final long getSpLastLaunchTimestamp() {
        return this.spLastLaunchTimestamp;
    }

    public final void setSpLastLaunchTimestamp(long set) {
        this.spLastLaunchTimestamp = set;
    }

    public final long getSpLastLocalPushTimestamp() {
        return this.spLastLocalPushTimestamp;
    }

    public final void setSpLastLocalPushTimestamp(long set) {
        this.spLastLocalPushTimestamp = set;
    }

    public final boolean getSpPrivacyPoliceAgreed() {
        return this.spPrivacyPoliceAgreed;
    }

    public final void setSpPrivacyPoliceAgreed(boolean set) {
        this.spPrivacyPoliceAgreed = set;
    }

    public final boolean getSpRateUsDialogShown() {
        return this.spRateUsDialogShown;
    }

    public final void setSpRateUsDialogShown(boolean set) {
        this.spRateUsDialogShown = set;
    }

    public final boolean getSpUnlimitedHintsPromotionDialogShown() {
        return this.spUnlimitedHintsPromotionDialogShown;
    }

    public final void setSpUnlimitedHintsPromotionDialogShown(boolean set) {
        this.spUnlimitedHintsPromotionDialogShown = set;
    }

    public final boolean getSpCollectDialogShown() {
        return this.spCollectDialogShown;
    }

    public final void setSpCollectDialogShown(boolean set) {
        this.spCollectDialogShown = set;
    }

    public final boolean getSpRewardLoadingDialogWhenPaintingShown() {
        return this.spRewardLoadingDialogWhenPaintingShown;
    }

    public final void setSpRewardLoadingDialogWhenPaintingShown(boolean set) {
        this.spRewardLoadingDialogWhenPaintingShown = set;
    }

    public final boolean getSpStartPaintingGuideShown() {
        return this.spStartPaintingGuideShown;
    }

    public final void setSpStartPaintingGuideShown(boolean set) {
        this.spStartPaintingGuideShown = set;
    }

    public final boolean getSpPaintGuideShown() {
        return this.spPaintGuideShown;
    }

    public final void setSpPaintGuideShown(boolean set) {
        this.spPaintGuideShown = set;
    }

    public final boolean getSpHintGuideShown() {
        return this.spHintGuideShown;
    }

    public final void setSpHintGuideShown(boolean set) {
        this.spHintGuideShown = set;
    }

    public final boolean getSpLongPressGuideShown() {
        return this.spLongPressGuideShown;
    }

    public final void setSpLongPressGuideShown(boolean set) {
        this.spLongPressGuideShown = set;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSpJigsawBackground() {
        return this.spJigsawBackground;
    }

    public final void setSpJigsawBackground(@org.jetbrains.annotations.NotNull java.lang.String set) {
        this.spJigsawBackground = set;
    }

    public final boolean getSpFreeDiamondDialogShown() {
        return this.spFreeDiamondDialogShown;
    }

    public final void setSpFreeDiamondDialogShown(boolean set) {
        this.spFreeDiamondDialogShown = set;
    }

    /**
     * The mask 131071 is 0x1FFFF, the low seventeen bits, one per parameter. Every argument is
     * therefore replaced by its default, and the nulls and zeros passed here are never stored. The
     * JSON mapper's parse creates instances through this constructor.
     */
    public SaveGameSharedPreferenceData() {
        this(false, null, 0, null, 0, 0, false, false, false, false, false, false, false, false, false, null, false, 131071, null);
    }

    /**
     * Bit n, counting from 0, covers parameter n. For example, a mask of 0x8008 replaces only the
     * install channel (0x8) and the jigsaw background (0x8000) with "" and keeps every other
     * argument. Each call that sets bit 0x2 gets its own new LinkedHashSet, so instances never
     * share a default set. The marker is not read.
     */
    public SaveGameSharedPreferenceData(boolean spContinueClicked, Set<String> spUnlockTaskIdSetString, long spLastShowPromotionTimestamp, String spInstallChannel, long spLastLaunchTimestamp, long spLastLocalPushTimestamp, boolean spPrivacyPoliceAgreed, boolean spRateUsDialogShown, boolean spUnlimitedHintsPromotionDialogShown, boolean spCollectDialogShown, boolean spRewardLoadingDialogWhenPaintingShown, boolean spStartPaintingGuideShown, boolean spPaintGuideShown, boolean spHintGuideShown, boolean spLongPressGuideShown, String spJigsawBackground, boolean spFreeDiamondDialogShown, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit in defaultsMask replaces the matching argument with its default value.
        this((defaultsMask & 0x1) != 0 ? false : spContinueClicked,
                (defaultsMask & 0x2) != 0 ? new LinkedHashSet<String>() : spUnlockTaskIdSetString,
                (defaultsMask & 0x4) != 0 ? 0L : spLastShowPromotionTimestamp,
                (defaultsMask & 0x8) != 0 ? "" : spInstallChannel,
                (defaultsMask & 0x10) != 0 ? 0L : spLastLaunchTimestamp,
                (defaultsMask & 0x20) != 0 ? 0L : spLastLocalPushTimestamp,
                (defaultsMask & 0x40) != 0 ? false : spPrivacyPoliceAgreed,
                (defaultsMask & 0x80) != 0 ? false : spRateUsDialogShown,
                (defaultsMask & 0x100) != 0 ? false : spUnlimitedHintsPromotionDialogShown,
                (defaultsMask & 0x200) != 0 ? false : spCollectDialogShown,
                (defaultsMask & 0x400) != 0 ? false : spRewardLoadingDialogWhenPaintingShown,
                (defaultsMask & 0x800) != 0 ? false : spStartPaintingGuideShown,
                (defaultsMask & 0x1000) != 0 ? false : spPaintGuideShown,
                (defaultsMask & 0x2000) != 0 ? false : spHintGuideShown,
                (defaultsMask & 0x4000) != 0 ? false : spLongPressGuideShown,
                (defaultsMask & 0x8000) != 0 ? "" : spJigsawBackground,
                (defaultsMask & 0x10000) != 0 ? false : spFreeDiamondDialogShown);
    }

    /**
     * Updates this instance in place so it keeps every value either side has set; neither flag
     * parameter is read. Flags end true if either side is true, the set becomes the union,
     * timestamps go through AppUtils3.longAtLeast, and each string keeps a non-empty held value.
     * For example, a held hint-guide flag of false with prefHintGuideShown true gives true, and a
     * held set {"a"} with a stored {"b"} gives {"a","b"}.
     */
    @Override
    public void mergeLocalData(@org.jetbrains.annotations.NotNull android.content.Context context, boolean firstMergeWithRemoteData, boolean dependencyChanged) {
        // Reading the flag loads PrefUtils before the preferences below are read.
        com.norsalix.art.model.SaveGameSharedPreferenceData data = this;
        // data is just another name for this, so every assignment changes the receiving instance.
        // Because || stops at a true left side, the preference is read only while the held flag is
        // false, and the same holds for every flag below.
        data.spContinueClicked = this.spContinueClicked || MiscPrefs.getBoolean2(context, "prefAppContinueClicked", false);
        // addAll changes the held set in place, so it fails if that set is read-only. Repeated ids
        // collapse, so {"a","b"} plus {"b","c"} gives three entries.
        data.spUnlockTaskIdSetString.addAll(MiscPrefs.getStringSet2(context, "prefTaskIdSetShownEnterAd"));
        data.spLastShowPromotionTimestamp = AppUtils3.longAtLeast(data.spLastShowPromotionTimestamp, MiscPrefs.getLong2(context, "prefLastChristmasPromotionTimestamp"));
        // Tests length rather than null, so spInstallChannel must be non-null here. A held
        // non-empty channel is kept, and the preference is read only when the held value is empty.
        if (data.spInstallChannel.length() == 0) {
            String installChannel = MiscPrefs.getString2(context, "pref_install_channel");
            // A missing preference leaves the field at "", so the length test still works on the
            // next merge.
            data.spInstallChannel = installChannel == null ? "" : installChannel;
        }
        data.spLastLaunchTimestamp = AppUtils3.longAtLeast(data.spLastLaunchTimestamp, MiscPrefs.getLong2(context, "prefAppLastLaunchTimestamp"));
        data.spLastLocalPushTimestamp = AppUtils3.longAtLeast(data.spLastLocalPushTimestamp, MiscPrefs.getLong2(context, "prefAppLastLocalPushTimestamp"));
        data.spPrivacyPoliceAgreed = data.spPrivacyPoliceAgreed || MiscPrefs.getBoolean2(context, "prefPrivacyPolicyDialogAgreed", false);
        data.spRateUsDialogShown = data.spRateUsDialogShown || MiscPrefs.getBoolean2(context, "prefRateUsDialogShowed", false);
        data.spUnlimitedHintsPromotionDialogShown = data.spUnlimitedHintsPromotionDialogShown || MiscPrefs.getBoolean2(context, "prefUnlimitedHintsPromotionDialogShown", false);
        data.spCollectDialogShown = data.spCollectDialogShown || MiscPrefs.getBoolean2(context, "prefHashShowCollect", false);
        data.spRewardLoadingDialogWhenPaintingShown = data.spRewardLoadingDialogWhenPaintingShown || MiscPrefs.getBoolean2(context, "prefRewardLoadingDialogWhenPaintingShown", false);
        data.spStartPaintingGuideShown = data.spStartPaintingGuideShown || MiscPrefs.getBoolean2(context, "prefStartPaintGuideShown", false);
        data.spPaintGuideShown = data.spPaintGuideShown || MiscPrefs.getBoolean2(context, "prefPaintGuideShown", false);
        data.spHintGuideShown = data.spHintGuideShown || MiscPrefs.getBoolean2(context, "prefHintGuideShown", false);
        data.spLongPressGuideShown = data.spLongPressGuideShown || MiscPrefs.getBoolean2(context, "prefLongPressGuideShown", false);
        // Same rule as the install channel: only an empty held background is replaced by the
        // stored one.
        if (data.spJigsawBackground.length() == 0) {
            String jigsawBackground = MiscPrefs.getString2(context, "prefJigsawBackground");
            data.spJigsawBackground = jigsawBackground == null ? "" : jigsawBackground;
        }
        data.spFreeDiamondDialogShown = data.spFreeDiamondDialogShown || MiscPrefs.getBoolean2(context, "prefFreeDiamondDialogShown", false);
    }

    /**
     * Pushes this instance's values into preferences key by key in field order, with one compare
     * and at most one write per key. No key is ever removed.
     */
    @Override
    public void applyToLocal(@org.jetbrains.annotations.NotNull android.content.Context context) {
        // Reading the flag loads PrefUtils before the preferences below are read.
        // Each key is written only when the stored value differs, so applying an unchanged
        // snapshot performs no writes. A missing boolean reads as false, so a false flag leaves an
        // absent key absent.
        if (MiscPrefs.getBoolean2(context, "prefAppContinueClicked", false) != spContinueClicked) MiscPrefs.putBoolean(context, "prefAppContinueClicked", spContinueClicked);
        // Set equality compares contents regardless of order or set class, so a HashSet from JSON
        // and a stored set with the same ids count as equal and nothing is written.
        if (!MiscPrefs.getStringSet2(context, "prefTaskIdSetShownEnterAd").equals(spUnlockTaskIdSetString)) MiscPrefs.putStringSet(context, "prefTaskIdSetShownEnterAd", spUnlockTaskIdSetString);
        if (MiscPrefs.getLong2(context, "prefLastChristmasPromotionTimestamp") != spLastShowPromotionTimestamp) MiscPrefs.putLong(context, "prefLastChristmasPromotionTimestamp", spLastShowPromotionTimestamp);
        // Intrinsics.areEqual accepts null, so a missing key (null) differs from an empty held
        // channel, and "" is written in that case.
        if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "pref_install_channel"), spInstallChannel)) MiscPrefs.putString(context, "pref_install_channel", spInstallChannel);
        if (MiscPrefs.getLong2(context, "prefAppLastLaunchTimestamp") != spLastLaunchTimestamp) MiscPrefs.putLong(context, "prefAppLastLaunchTimestamp", spLastLaunchTimestamp);
        if (MiscPrefs.getLong2(context, "prefAppLastLocalPushTimestamp") != spLastLocalPushTimestamp) MiscPrefs.putLong(context, "prefAppLastLocalPushTimestamp", spLastLocalPushTimestamp);
        if (MiscPrefs.getBoolean2(context, "prefPrivacyPolicyDialogAgreed", false) != spPrivacyPoliceAgreed) MiscPrefs.putBoolean(context, "prefPrivacyPolicyDialogAgreed", spPrivacyPoliceAgreed);
        if (MiscPrefs.getBoolean2(context, "prefRateUsDialogShowed", false) != spRateUsDialogShown) MiscPrefs.putBoolean(context, "prefRateUsDialogShowed", spRateUsDialogShown);
        if (MiscPrefs.getBoolean2(context, "prefUnlimitedHintsPromotionDialogShown", false) != spUnlimitedHintsPromotionDialogShown) MiscPrefs.putBoolean(context, "prefUnlimitedHintsPromotionDialogShown", spUnlimitedHintsPromotionDialogShown);
        if (MiscPrefs.getBoolean2(context, "prefHashShowCollect", false) != spCollectDialogShown) MiscPrefs.putBoolean(context, "prefHashShowCollect", spCollectDialogShown);
        if (MiscPrefs.getBoolean2(context, "prefRewardLoadingDialogWhenPaintingShown", false) != spRewardLoadingDialogWhenPaintingShown) MiscPrefs.putBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", spRewardLoadingDialogWhenPaintingShown);
        if (MiscPrefs.getBoolean2(context, "prefStartPaintGuideShown", false) != spStartPaintingGuideShown) MiscPrefs.putBoolean(context, "prefStartPaintGuideShown", spStartPaintingGuideShown);
        if (MiscPrefs.getBoolean2(context, "prefPaintGuideShown", false) != spPaintGuideShown) MiscPrefs.putBoolean(context, "prefPaintGuideShown", spPaintGuideShown);
        if (MiscPrefs.getBoolean2(context, "prefHintGuideShown", false) != spHintGuideShown) MiscPrefs.putBoolean(context, "prefHintGuideShown", spHintGuideShown);
        if (MiscPrefs.getBoolean2(context, "prefLongPressGuideShown", false) != spLongPressGuideShown) MiscPrefs.putBoolean(context, "prefLongPressGuideShown", spLongPressGuideShown);
        // Same null-versus-empty comparison as the install channel, applied to the jigsaw
        // background.
        if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "prefJigsawBackground"), spJigsawBackground)) MiscPrefs.putString(context, "prefJigsawBackground", spJigsawBackground);
        if (MiscPrefs.getBoolean2(context, "prefFreeDiamondDialogShown", false) != spFreeDiamondDialogShown) MiscPrefs.putBoolean(context, "prefFreeDiamondDialogShown", spFreeDiamondDialogShown);
    }

}
