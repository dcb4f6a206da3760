/*
 * Adapts Google Mobile Ads full-screen callbacks to one of six handler types, chosen by routerId
 * at construction. Each override first calls the superclass method, then casts handler to the type
 * for that routerId and forwards the event under the handler's own name: dismissed becomes
 * onAdClosed and showed becomes onAdOpened. Routers 0 and 1 report show failures through
 * onAdFailedToLoad with only the error message, while the others pass the error code and the
 * error's string form to onAdFailedToShow. The handler's type is checked only when a callback
 * arrives, so a mismatched pair throws ClassCastException at that point.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackRouter extends FullScreenContentCallback {
    /**
     * 0 is AdListenerWrapper, 1 RewardedLoadCallback, 2 ScarInterstitialAdAdapter, 3
     * ScarInterstitialAdHandler, 4 ScarRewardedAdAdapter; any other value is handled as
     * ScarRewardedAdHandler.
     */
    public final int routerId;
    /**
     * Untyped on purpose of the switch: every callback casts it afresh according to routerId.
     */
    public final Object handler;

    /**
     * Arguments arrive as (handler, id), the reverse of the field order, and neither is checked
     * here.
     */
    public FullScreenCallbackRouter(Object obj, int i) {
        this.routerId = i;
        this.handler = obj;
    }

    @Override
    public final void onAdClicked() {
        // Routers 2 and above reach the event through the handler's adHandler field, so that field
        // must be set before the ad is shown or a NullPointerException follows.
        switch (this.routerId) {
            case 0:
                super.onAdClicked();
                ((AdListenerWrapper) this.handler).onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                // Router 1 tolerates a missing adCallback: when it is null the event is dropped
                // without error, here and in every other callback.
                AdCallback rewardedAdCallback = ((RewardedLoadCallback) this.handler).adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdClicked();
                    return;
                }
                return;
            case 2:
                super.onAdClicked();
                ((ScarInterstitialAdAdapter) this.handler).adHandler.onAdClicked();
                return;
            case 3:
                super.onAdClicked();
                ((ScarInterstitialAdHandler) this.handler).adHandler.onAdClicked();
                return;
            case 4:
                super.onAdClicked();
                ((ScarRewardedAdAdapter) this.handler).adHandler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                ((ScarRewardedAdHandler) this.handler).adHandler.onAdClicked();
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.routerId) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((AdListenerWrapper) this.handler).onAdClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                RewardedLoadCallback rewardedLoadCallback = (RewardedLoadCallback) this.handler;
                // The ad unit is removed from the loader's pendingAds before the adCallback null
                // check, so the entry is cleared even when no callback listens.
                rewardedLoadCallback.adLoader.pendingAds.remove(rewardedLoadCallback.adUnitId);
                AdCallback rewardedAdCallback = rewardedLoadCallback.adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdClosed();
                    return;
                }
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdAdapter) this.handler).adHandler.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdHandler) this.handler).adHandler.onAdClosed();
                return;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdAdapter) this.handler).adHandler.onAdClosed();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdHandler) this.handler).adHandler.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(final AdError adError) {
        // adError is dereferenced in every branch, so a null error throws NullPointerException
        // after the superclass call has run.
        switch (this.routerId) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdListenerWrapper) this.handler).onAdFailedToLoad(adError.getMessage());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                AdCallback rewardedAdCallback = ((RewardedLoadCallback) this.handler).adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdFailedToLoad(adError.getMessage());
                    return;
                }
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdAdapter) this.handler).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdHandler) this.handler).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdAdapter) this.handler).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdHandler) this.handler).adHandler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.routerId) {
            case 0:
                super.onAdImpression();
                ((AdListenerWrapper) this.handler).onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                AdCallback rewardedAdCallback = ((RewardedLoadCallback) this.handler).adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdImpression();
                    return;
                }
                return;
            case 2:
                super.onAdImpression();
                ((ScarInterstitialAdAdapter) this.handler).adHandler.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((ScarInterstitialAdHandler) this.handler).adHandler.onAdImpression();
                return;
            case 4:
                super.onAdImpression();
                ((ScarRewardedAdAdapter) this.handler).adHandler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                ((ScarRewardedAdHandler) this.handler).adHandler.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.routerId) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((AdListenerWrapper) this.handler).onAdOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                AdCallback rewardedAdCallback = ((RewardedLoadCallback) this.handler).adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onAdOpened();
                    return;
                }
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdAdapter) this.handler).adHandler.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdHandler) this.handler).adHandler.onAdOpened();
                return;
            case 4:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdAdapter) this.handler).adHandler.onAdOpened();
                return;
            default:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdHandler) this.handler).adHandler.onAdOpened();
                return;
        }
    }
}
