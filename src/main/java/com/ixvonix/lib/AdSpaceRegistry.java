package com.ixvonix.lib;

import java.util.List;

/**
 * Holds each ad space as a lazily built value. The number passed to AdSpaceSupplier selects the
 * branch of its invoke() that builds the value.
 */
public abstract class AdSpaceRegistry {

    /**
     * Index 1 builds the filtered reward video id list that the reward spaces read through
     * getRewardVideoIds().
     */
    public static final LazyValue2 rewardVideoIds = LazyFactory.lazy(new AdSpaceSupplier(1));
    public static final LazyValue2 unlockRewardSpace = LazyFactory.lazy(new AdSpaceSupplier(3));
    public static final LazyValue2 unlockInterstitialSpace = LazyFactory.lazy(new AdSpaceSupplier(9));
    public static final LazyValue2 unlockSpaceNoFlag = LazyFactory.lazy(new AdSpaceSupplier(10));
    public static final LazyValue2 continueSpace = LazyFactory.lazy(new AdSpaceSupplier(11));
    public static final LazyValue2 unlockRewardSpaceWithDetail = LazyFactory.lazy(new AdSpaceSupplier(13));
    public static final LazyValue2 hintSpace;
    public static final LazyValue2 continueInterstitialSpace;
    public static final LazyValue2 themeSpace;
    public static final LazyValue2 downloadSpace;
    public static final LazyValue2 eventSpace;
    public static final LazyValue2 myWorkContinueSpace;
    public static final LazyValue2 halfProgressSpace;
    public static final LazyValue2 exitDetailSpace;
    public static final LazyValue2 finishDetailSpace;
    public static final LazyValue2 discoverUnlockSpace;
    public static final LazyValue2 discoverSpace;
    public static final LazyValue2 removeWatermarkSpace;
    public static final LazyValue2 dailyQuestSpace;

    static {
        LazyFactory.lazy(new AdSpaceSupplier(14));
        hintSpace = LazyFactory.lazy(new AdSpaceSupplier(15));
        continueInterstitialSpace = LazyFactory.lazy(new AdSpaceSupplier(16));
        themeSpace = LazyFactory.lazy(new AdSpaceSupplier(17));
        // The download space is built by index 12, which sits out of numeric order among its
        // neighbours.
        downloadSpace = LazyFactory.lazy(new AdSpaceSupplier(12));
        eventSpace = LazyFactory.lazy(new AdSpaceSupplier(18));
        myWorkContinueSpace = LazyFactory.lazy(new AdSpaceSupplier(19));
        halfProgressSpace = LazyFactory.lazy(new AdSpaceSupplier(20));
        exitDetailSpace = LazyFactory.lazy(new AdSpaceSupplier(21));
        finishDetailSpace = LazyFactory.lazy(new AdSpaceSupplier(22));
        discoverUnlockSpace = LazyFactory.lazy(new AdSpaceSupplier(23));
        discoverSpace = LazyFactory.lazy(new AdSpaceSupplier(24));
        LazyFactory.lazy(new AdSpaceSupplier(25));
        removeWatermarkSpace = LazyFactory.lazy(new AdSpaceSupplier(2));
        dailyQuestSpace = LazyFactory.lazy(new AdSpaceSupplier(4));
        LazyFactory.lazy(new AdSpaceSupplier(5));
        LazyFactory.lazy(new AdSpaceSupplier(6));
        LazyFactory.lazy(new AdSpaceSupplier(7));
        LazyFactory.lazy(new AdSpaceSupplier(8));
    }

    public static AdSpace getUnlockInterstitialSpace() {
        return (AdSpace) unlockInterstitialSpace.getValue();
    }
    public static AdSpace getHintSpace() {
        return (AdSpace) hintSpace.getValue();
    }
    /**
     * The list can be empty when no reward video id resolves to a non-blank unit.
     */
    public static List getRewardVideoIds() {
        return (List) rewardVideoIds.getValue();
    }
    /**
     * Returns the index 13 space, whose cap comes from remote config, rather than
     * unlockRewardSpace, which is built by index 3.
     */
    public static AdSpace getUnlockRewardSpace() {
        return (AdSpace) unlockRewardSpaceWithDetail.getValue();
    }
}
