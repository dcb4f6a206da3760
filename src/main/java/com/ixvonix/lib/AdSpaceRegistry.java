/*
 * Holds the app's ad spaces and its reward video id list as Kotlin lazies, each built on its first
 * getValue() by an AdSpaceSupplier whose index picks the recipe. Kotlin's lazy() defaults to
 * synchronized mode, so each supplier runs at most once per field and every caller then shares the
 * same cached instance. The static getters unwrap and cast that cached value. Several reward
 * spaces call getRewardVideoIds() while they are being built, so that list is resolved on demand
 * rather than by field order.
 */
package com.ixvonix.lib;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdSpaceRegistry {

    /**
     * Index 1 yields a List of ad unit id strings, not an AdSpace, so only getRewardVideoIds()
     * casts this field correctly.
     */
    public static final Lazy rewardVideoIds = LazyKt.lazy(new AdSpaceSupplier(1));
    public static final Lazy unlockRewardSpace = LazyKt.lazy(new AdSpaceSupplier(3));
    public static final Lazy unlockInterstitialSpace = LazyKt.lazy(new AdSpaceSupplier(9));
    public static final Lazy unlockSpaceNoFlag = LazyKt.lazy(new AdSpaceSupplier(10));
    public static final Lazy continueSpace = LazyKt.lazy(new AdSpaceSupplier(11));
    public static final Lazy unlockRewardSpaceWithDetail = LazyKt.lazy(new AdSpaceSupplier(13));
    /** The unlock reward space without the detail-page frequency (the exhibition's bonus claim). */
    public static final Lazy unlockRewardSpaceB;
    public static final Lazy hintSpace;
    public static final Lazy continueInterstitialSpace;
    public static final Lazy themeSpace;
    public static final Lazy downloadSpace;
    public static final Lazy eventSpace;
    public static final Lazy myWorkContinueSpace;
    public static final Lazy halfProgressSpace;
    public static final Lazy exitDetailSpace;
    public static final Lazy finishDetailSpace;
    public static final Lazy discoverUnlockSpace;
    public static final Lazy discoverSpace;
    public static final Lazy removeWatermarkSpace;
    public static final Lazy dailyQuestSpace;
    // The finish screen's other spaces, which it pauses and releases with itself: the
    // finish-section interstitial (extra), the coin bonus (secondary) and the achievement reward.
    public static final Lazy extraSpace;
    public static final Lazy coinBonusSpace;
    public static final Lazy achievementSpace;

    static {
        // Creating these lazies runs no supplier, so the order of assignments here does not
        // matter; nothing is built until a getter or getValue() first asks for it.
        unlockRewardSpaceB = LazyKt.lazy(new AdSpaceSupplier(14));
        hintSpace = LazyKt.lazy(new AdSpaceSupplier(15));
        continueInterstitialSpace = LazyKt.lazy(new AdSpaceSupplier(16));
        themeSpace = LazyKt.lazy(new AdSpaceSupplier(17));
        downloadSpace = LazyKt.lazy(new AdSpaceSupplier(12));
        eventSpace = LazyKt.lazy(new AdSpaceSupplier(18));
        myWorkContinueSpace = LazyKt.lazy(new AdSpaceSupplier(19));
        halfProgressSpace = LazyKt.lazy(new AdSpaceSupplier(20));
        exitDetailSpace = LazyKt.lazy(new AdSpaceSupplier(21));
        finishDetailSpace = LazyKt.lazy(new AdSpaceSupplier(22));
        discoverUnlockSpace = LazyKt.lazy(new AdSpaceSupplier(23));
        discoverSpace = LazyKt.lazy(new AdSpaceSupplier(24));
        achievementSpace = LazyKt.lazy(new AdSpaceSupplier(25));
        removeWatermarkSpace = LazyKt.lazy(new AdSpaceSupplier(2));
        dailyQuestSpace = LazyKt.lazy(new AdSpaceSupplier(4));
        coinBonusSpace = LazyKt.lazy(new AdSpaceSupplier(5));
        extraSpace = LazyKt.lazy(new AdSpaceSupplier(6));
        LazyKt.lazy(new AdSpaceSupplier(7));
        LazyKt.lazy(new AdSpaceSupplier(8));
    }

    public static AdSpace getUnlockInterstitialSpace() {
        return (AdSpace) unlockInterstitialSpace.getValue();
    }
    public static AdSpace getHintSpace() {
        return (AdSpace) hintSpace.getValue();
    }
    public static List getRewardVideoIds() {
        return (List) rewardVideoIds.getValue();
    }
    /**
     * Returns the index 13 space, whose cap and ad count come from remote config, not the index 3
     * space held in unlockRewardSpace.
     */
    public static AdSpace getUnlockRewardSpace() {
        return (AdSpace) unlockRewardSpaceWithDetail.getValue();
    }

    public static AdSpace secondarySpace() {
        return (AdSpace) coinBonusSpace.getValue();
    }

    /**
     * The achievement reward space, index 25, is what callers get as the default.
     */
    public static AdSpace defaultSpace() {
        return (AdSpace) achievementSpace.getValue();
    }
}
