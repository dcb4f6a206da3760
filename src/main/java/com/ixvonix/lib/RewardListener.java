package com.ixvonix.lib;

import com.norsalix.art.activity.HintsStoreBaseActivity;

/**
 * The hint store's answer to its hint reward dialog (opened when no rewarded video is loaded):
 * watching shows the store's ad for the reward item. As while painting, onHintAdClick's false is
 * the rewarded video for a fixed hint and true the interstitial. The hint store offers no unlock
 * of all pictures.
 */
public final class RewardListener implements DrawingResourceCallback {
    public final HintsStoreBaseActivity activity;
    public final RewardItem item;

    public RewardListener(HintsStoreBaseActivity activity, RewardItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean isAdLoaded(boolean doubleHint) {
        return (doubleHint ? activity.rewardLoader : activity.interstitialLoader).isLoaded();
    }

    @Override
    public void onWatchAd(boolean doubleHint) {
        activity.requestPurchase(item, doubleHint);
    }

    @Override
    public void onUnlockAll() {
    }

    @Override
    public void onHintAdClick(boolean doubleHint) {
        activity.requestPurchase(item, !doubleHint);
    }
}
