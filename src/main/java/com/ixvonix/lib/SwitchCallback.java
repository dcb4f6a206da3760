/*
 * Receives the lifecycle callbacks of one ad and passes them to the owner chosen by kind. Each
 * callback switches on kind and ignores kinds it does not handle. Kinds 2 and 3 record a load
 * status, 1 on success and 2 on failure, then ask their loader to check loaded ads. Kind 1 logs
 * banner preloads and caches the loaded banner by ad id, and kind 0 hides a loading view and
 * forwards results and clicks. Kind 4 links onUserEarnedReward to the next onAdOpened through the
 * fragment's animating flag, and kind 5 marks an ad as shown and leaves the activity.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.norsalix.art.activity.ShowFullScreenAdActivity;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// kind selects the type held in target and which callbacks react to it
public final class SwitchCallback extends AdCallback {
/**
 * Cast map: 0 AdFlowController, 1 AdRequest2, 2 LoadAdTask, 3 AdItem, 4 AddDiamondFragment,
 * 5 ShowFullScreenAdActivity. A mismatched pair throws ClassCastException inside the callback.
 */
public final int kind;
/**
 * The owner is stored untyped and cast anew in each callback according to kind.
 */
public final Object target;
private final void reset() {
}
public SwitchCallback(Object target, int kind) {
this.kind = kind;
this.target = target;
}
@Override
public void onAdOpened() {
                switch (this.kind) {
                    case 0:
                        AdFlowController adFlowController = (AdFlowController) this.target;
                        // 8 is View.GONE, so the loading view is removed from layout before the
                        // result is reported.
                        adFlowController.loadingView.setVisibility(8);
                        Log.d("AdFlowManager", "result: show inter ad");
                        // Result code 1 tells the controller's callback that the interstitial was
                        // shown.
                        adFlowController.resultCallback.invoke(1);
                        break;
                    case 4:
                        AddDiamondFragment addDiamondFragment = (AddDiamondFragment) this.target;
                        // syncState runs on every open, whether or not a reward was earned.
                        AddDiamondFragment.syncState(addDiamondFragment);
                        // Acts only after onUserEarnedReward has set the flag. The flag is cleared first, so
                        // a second show does nothing.
                        if (addDiamondFragment.animating) {
                            addDiamondFragment.animating = false;
                            TextView textView = addDiamondFragment.tvAddingDiamondView;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvAddingDiamondView");
                                throw null;
                            }
                            // The adding text is reset to add_n formatted with 0 before the view
                            // is made visible, where 0 is View.VISIBLE.
                            textView.setText(addDiamondFragment.getString(R.string.add_n, 0));
                            View view = addDiamondFragment.tvAddingDiamondView;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvAddingDiamondView");
                                throw null;
                            }
                            view.setVisibility(0);
                            // The follow-up step is posted one second later on the fragment's
                            // handler.
                            addDiamondFragment.handler.postDelayed(new DispatchRunnable4(addDiamondFragment, 21), 1000L);
                        }
                        break;
                    case 5:
                        // adShown is a static field, so it is set for the class before this
                        // activity finishes.
                        ShowFullScreenAdActivity.adShown = true;
                        ((ShowFullScreenAdActivity) this.target).openTaskListAndFinish();
                        break;
                    default:
                        break;
                }
}
@Override
public void onAdFailedToLoad(String error) {
                Object target = this.target;
                switch (this.kind) {
                    case 1:
                        // Kind 1 only logs the failure, and only when the debug flag is on, so
                        // nothing is cached.
                        AdRequest2 adRequest2 = (AdRequest2) target;
                        String bannerMessage = "preload " + adRequest2.adType + " load failed: " + error;
                        Intrinsics.checkNotNullParameter(bannerMessage, "msg");
                        // The debug flag is read through its supplier on each call, so logging
                        // follows its current value.
                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                            Log.d("BannerAdView", bannerMessage);
                        }
                        break;
                    case 2:
                        LoadAdTask adLoadState = (LoadAdTask) target;
                        String stateMessage = "AdFailed " + adLoadState.name + " " + error;
                        Intrinsics.checkNotNullParameter(stateMessage, "msg");
                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                            Log.d("ek", stateMessage);
                        }
                        // Status 2 marks a failed load, and the loader is asked to check on
                        // failure as well as on success.
                        adLoadState.status = 2;
                        MergedHandler ads = adLoadState.loader;
                        ads.checkLoadedAd(adLoadState);
                        break;
                    case 3:
                        AdItem adLoadEntry = (AdItem) target;
                        // Unlike kind 2, this log is written whether or not the debug flag is on.
                        Log.d("jk", "AdFailed " + adLoadEntry.wrapper + " " + error);
                        adLoadEntry.status = 2;
                        AdLoadTask adPreLoadItem = adLoadEntry.task;
                        adPreLoadItem.checkLoadedAd();
                        break;
                    default:
                        break;
                }
}
@Override
public void onAdClicked() {
                switch (this.kind) {
                    case 0:
                        ((AdFlowController) this.target).adListener.onAdClicked(1);
                        break;
                    default:
                        break;
                }
}
@Override
public void onAdImpression() {
                // Impressions are only logged, never recorded, and only when the debug flag is on.
                if (this.kind == 1) {
                    AdRequest2 adRequest2 = (AdRequest2) this.target;
                    String message = adRequest2.adType + " ad displayed";
                    Intrinsics.checkNotNullParameter(message, "msg");
                    if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                        Log.d("BannerAdView", message);
                    }
                }
}
@Override
public void onAdLoaded(Object ad) {
                String mediationName;
                Object target = this.target;
                switch (this.kind) {
                    case 1:
                        AdRequest2 adRequest2 = (AdRequest2) target;
                        // This message uses the request's own string form, while the failure
                        // message uses its ad type.
                        String bannerMessage = "preload " + adRequest2 + " load successful";
                        Intrinsics.checkNotNullParameter(bannerMessage, "msg");
                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                            Log.d("BannerAdView", bannerMessage);
                        }
                        // A loaded View that already has a parent is not cached, but any other
                        // loaded object is. For example, a banner view still attached to a layout
                        // is skipped.
                        if (!(ad instanceof View) || ((View) ad).getParent() == null) {
                            HashMap loadedBanners = BannerCache.adCache;
                            String adId = adRequest2.adId;
                            // The success event is reported only the first time an ad id is
                            // cached, and later loads for the same id replace the cached ad
                            // without an event.
                            if (loadedBanners.get(adId) == null) {
                                Analytics appHelper = GlobalState.lock;
                                AdType adType = adRequest2.adType;
                                // Ordinals 1 and 3 share one mediation label and 8 and 9 share
                                // another, while every other type reports its typeName.
                                switch (adType.ordinal()) {
                                    case 1:
                                        mediationName = "admob";
                                        break;
                                    case 3:
                                        mediationName = "admob";
                                        break;
                                    case 8:
                                        mediationName = "max";
                                        break;
                                    case 9:
                                        mediationName = "max";
                                        break;
                                    default:
                                        mediationName = adType.typeName;
                                        break;
                                }
                                appHelper.reportBundleEvent(BundleKt.bundleOf(new Pair("mediation", mediationName)), "Preload_BannerSuccess");
                            }
                            loadedBanners.put(adId, ad);
                        }
                        break;
                    case 2:
                        LoadAdTask adLoadState = (LoadAdTask) target;
                        String stateMessage = "AdLoaded " + adLoadState.name;
                        Intrinsics.checkNotNullParameter(stateMessage, "msg");
                        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                            Log.d("ek", stateMessage);
                        }
                        adLoadState.status = 1;
                        // The ad is stored before checkLoadedAd so the loader sees it together
                        // with status 1.
                        adLoadState.ad = ad;
                        MergedHandler ads = adLoadState.loader;
                        ads.checkLoadedAd(adLoadState);
                        break;
                    case 3:
                        AdItem adLoadEntry = (AdItem) target;
                        Log.d("jk", "AdLoaded " + adLoadEntry.wrapper);
                        adLoadEntry.status = 1;
                        // Same order as kind 2: status 1 and the ad are set before the task checks
                        // its loaded ads.
                        adLoadEntry.data = ad;
                        AdLoadTask adPreLoadItem = adLoadEntry.task;
                        adPreLoadItem.checkLoadedAd();
                        break;
                    default:
                        break;
                }
}
@Override
public void onUserEarnedReward(int code, String message) {
                // Only the diamond fragment reacts to the reward. Every other kind ignores it.
                if (this.kind != 4) {
                    return;
                }

                AddDiamondFragment addDiamondFragment = (AddDiamondFragment) this.target;
                // Sets the flag that onAdOpened checks, so the next shown ad resets the adding
                // text.
                addDiamondFragment.animating = true;
                // Only confirms the view model is initialized, throwing if not, and the flag is
                // already set by then.
                if (addDiamondFragment.diamondViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("diamondViewModel");
                    throw null;
                }
}
}
