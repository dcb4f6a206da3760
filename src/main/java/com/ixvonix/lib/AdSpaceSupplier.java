/*
 * Builds the value behind each lazy in the registries: the index fixed at construction selects one
 * branch of invoke(), which returns an AdSpace, the reward video id list, a DataLoader, a ticket
 * holder or a live data. Kotlin's Lazy calls invoke() once and caches the result, so remote config
 * and DebugConfig are read only at that first access. Most reward spaces take their ads from
 * AdSpaceRegistry.getRewardVideoIds(), so building them resolves index 1 first. With
 * DebugConfig.debugAds set, most of them switch to fixed AdMob units looked up by key through
 * AdManager.getAdUnitId.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Creates lazily built values such as ad spaces; the index picks which one.
 */
public final class AdSpaceSupplier implements Function0 {
    /**
     * Set once in the constructor; invoke() switches on it, but the owning Lazy calls invoke()
     * only once.
     */
    public final int index;

    public AdSpaceSupplier(int i) {
        this.index = i;
    }

    @Override // com.ixvonix.lib.Supplier3
    public final Object invoke() {
        // Index 0 and indexes 26 and above, plus the default, build non-ad values; 1 builds the id
        // list; 2 through 25 each build an AdSpace.
        switch (this.index) {
            case 0:
                // liveData is assigned before load() is called, so the loader already has its live
                // data when loading starts.
                DataLoader dataLoader = new DataLoader();
                dataLoader.liveData = new MutableLiveData<>();
                dataLoader.load();
                return dataLoader;
            case 1:
                // Only one key is looked up, so the result holds at most one id; e.g. if
                // getAdUnitId returns a blank string, the list is empty and every non-debug reward
                // space built from it gets an empty ad list.
                List rewardVideoAdKeys = CollectionsKt.listOf("max_ad_id_reward_video");
                // collectionSizeOrDefault returns a Collection's size (here 1) and 10 for other
                // iterables; it only presizes the list.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoAdKeys, 10));
                Iterator it = rewardVideoAdKeys.iterator();
                while (it.hasNext()) {
                    arrayList.add(AdManager.getAdUnitId((String) it.next()));
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object obj = it2.next();
                    String str = (String) obj;
                    // Blank ids, empty or whitespace only, are dropped, so no ad holder is later
                    // created for them.
                    if (!StringsKt.isBlank(str)) {
                        arrayList2.add(obj);
                    }
                }
                return arrayList2;
            case 2: {
                List ads;
                // Outside debug mode the space gets one RewardedAdHolder per reward video id; the
                // second argument is false here and in indexes 4 and 25, but true in 3, 13, 14,
                // 15, 23 and 24.
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, false));
                    }
                    ads = holders;
                } else {
                    // Debug mode swaps in a single AdMob reward unit keyed for this space.
                    ads = CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_remove_watermark"), false));
                }
                // Apart from the name and debug unit, the options flag is the only difference from
                // the daily quest and achievement spaces, which pass true.
                return new AdSpace("ad_space_remove_watermark", ads, new FrequencyCap(1), 7, new AdSpaceOptions(false));
            }
            case 3: {
                List ads;
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, true));
                    }
                    ads = holders;
                } else {
                    // Debug mode always gives this space three AdMob reward units, unlike indexes
                    // 13 and 14, which use three only when isMultiRewardAdEnabled() is true.
                    ads = CollectionsKt.listOf(new AdmobRewardAd[]{new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_1"), true), new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_2"), true), new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_3"), true)});
                }
                // The name alone does not set this space apart from indexes 9, 10, 13 and 14,
                // which reuse ad_space_unlock; here the cap is a fixed 1.
                return new AdSpace("ad_space_unlock", ads, new FrequencyCap(1), 7, new AdSpaceOptions(true));
            }
            case 4: {
                List ads;
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, false));
                    }
                    ads = holders;
                } else {
                    ads = CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_daily_quest"), false));
                }
                return new AdSpace("ad_space_daily_quest", ads, new FrequencyCap(1), 7, new AdSpaceOptions(true));
            }
            // The coin bonus space has no debugAds branch, so it uses one AdMob reward unit in
            // both modes.
            case 5:
                return new AdSpace("ad_space_coin_bonus", CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_coin_bonus_ad"), true)), new FrequencyCap(1), 7, new AdSpaceOptions(false));
            // The finish-section space always uses three AdMob interstitials, whatever debugAds
            // says, and reads its cap from remote config.
            case 6:
                // The remote value is a long narrowed with (int), which keeps only its low 32
                // bits; e.g. a value of 3 gives FrequencyCap(3). Like every remote cap below, it
                // is read once, when this lazy is first resolved, so later remote config updates
                // do not reach the built space.
                return new AdSpace("ad_space_finish_section", CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_finish_section_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_finish_section_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_finish_section_3_ins"), true)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_finishpart_inter").asLong()), 7, new AdSpaceOptions(true));
            case 7:
                return new AdSpace("ad_space_playing_time", CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_playing_time"), true)), new FrequencyCap(1), 7, new AdSpaceOptions(false));
            // Like index 7, the preview space has no debug branch; it takes three AdMob
            // interstitials and a remote-config cap, with options false.
            case 8:
                return new AdSpace("ad_space_preview", CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_preview_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_preview_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_preview_3_ins"), true)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_gamepreview_inter").asLong()), 7, new AdSpaceOptions(false));
            // Indexes 9 and 10 build the same interstitial space on the max_ad_id_interstitial
            // unit, with 10 as the fourth argument, and differ only in the AdSpaceOptions flag:
            // true here, false in 10.
            case 9:
                return new AdSpace("ad_space_unlock", CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)), new FrequencyCap(1), 10, new AdSpaceOptions(true));
            case 10:
                return new AdSpace("ad_space_unlock", CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)), new FrequencyCap(1), 10, new AdSpaceOptions(false));
            // Outside debug mode the continue space uses the single interstitial wrapper; with
            // debugAds it uses three AdMob interstitials. Index 16 builds a space of the same name
            // but reads its cap from remote config instead of using the fixed 1 here.
            case 11:
                return new AdSpace("ad_space_continue", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_3_ins"), true)}), new FrequencyCap(1), 7, new AdSpaceOptions(true));
            // The download space passes false to each ad in both modes, where the other
            // interstitial spaces pass true; its debug units reuse the continue keys.
            case 12:
                return new AdSpace("ad_space_download", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), false, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_1_ins"), false), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_2_ins"), false), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_3_ins"), false)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_download_inter").asLong()), 7, new AdSpaceOptions(true));
            case 13: {
                List ads;
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, true));
                    }
                    ads = holders;
                } else {
                    // When multi reward ads are disabled, only the third detail unit is used, so
                    // the debug list has one ad instead of three.
                    ads = AdRemoteConfig.getInstance().isMultiRewardAdEnabled() ? CollectionsKt.listOf(new AdmobRewardAd[]{new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_1"), true), new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_2"), true), new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_3"), true)}) : CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_3"), true));
                }
                // Both the cap and the fourth argument come from remote config here; e.g. a cap
                // value of 2 gives FrequencyCap(2), and getUnlockAdCount() is narrowed to int the
                // same way.
                return new AdSpace("ad_space_unlock", ads, new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_unlock_reward").asLong()), (int) AdRemoteConfig.getInstance().getUnlockAdCount(), new AdSpaceOptions(true));
            }
            case 14: {
                List ads;
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, true));
                    }
                    ads = holders;
                } else {
                    ads = AdRemoteConfig.getInstance().isMultiRewardAdEnabled() ? CollectionsKt.listOf(new AdmobRewardAd[]{new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_1"), true), new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_2"), true), new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_3"), true)}) : CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_enter_detail_3"), true));
                }
                // Same ad list as index 13, but with a fixed cap of 1 and options false; only the
                // ad count comes from remote config.
                return new AdSpace("ad_space_unlock", ads, new FrequencyCap(1), (int) AdRemoteConfig.getInstance().getUnlockAdCount(), new AdSpaceOptions(false));
            }
            case 15: {
                List ads;
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, true));
                    }
                    ads = holders;
                } else {
                    ads = CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_get_hint"), true));
                }
                AdRemoteConfig.getInstance();
                return new AdSpace("ad_space_hint", ads, new FrequencyCap(1), 7, new AdSpaceOptions(false));
            }
            // Unlike index 11, this continue space takes its cap from
            // show_ad_every_n_times_continue_inter.
            case 16:
                return new AdSpace("ad_space_continue", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_3_ins"), true)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_continue_inter").asLong()), 7, new AdSpaceOptions(true));
            case 17:
                // The theme space reuses the continue keys for its debug AdMob units.
                return new AdSpace("ad_space_theme", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_continue_3_ins"), true)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_theme_inter").asLong()), 7, new AdSpaceOptions(true));
            case 18:
                // The event space has no debug branch and passes 5 as the fourth argument, where
                // most spaces pass 7.
                return new AdSpace("ad_space_event", CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_event_inter").asLong()), 5, new AdSpaceOptions(true));
            case 19:
                return new AdSpace("ad_space_my_work_continue", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_my_work_continue_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_my_work_continue_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_my_work_continue_3_ins"), true)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_mywork_continue_inter").asLong()), 7, new AdSpaceOptions(true));
            case 20:
                return new AdSpace("ad_space_half_progress", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd[]{new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_half_progress_1_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_half_progress_2_ins"), true), new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_half_progress_3_ins"), true)}), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_halfprogress_exit_inter").asLong()), 7, new AdSpaceOptions(true));
            // The exit and finish detail spaces fall back to one AdMob interstitial in debug mode,
            // not three.
            case 21:
                return new AdSpace("ad_space_exit_detail", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_exit_detail_1_ins"), true)), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_exit_inter").asLong()), 7, new AdSpaceOptions(true));
            case 22:
                return new AdSpace("ad_space_finish_detail", !DebugConfig.debugAds ? CollectionsKt.listOf(new InterstitialAdWrapper(AdManager.getAdUnitId("max_ad_id_interstitial"), true, 0)) : CollectionsKt.listOf(new AdmobInterstitialAd(AdManager.getAdUnitId("admob_ad_id_finish_detail_1_ins"), true)), new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_finish_inter").asLong()), 7, new AdSpaceOptions(true));
            case 23: {
                // The discover spaces use the reward video ids even with debugAds set; if the id
                // list is empty, their ad list is empty too.
                List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                for (Object id : rewardVideoIds) {
                    holders.add(new RewardedAdHolder((String) id, true));
                }
                return new AdSpace("ad_space_discover", holders, new FrequencyCap((int) AdRemoteConfig.getInstance().getValue("show_ad_every_n_times_discover_unlock_reward").asLong()), 7, new AdSpaceOptions(true));
            }
            case 24: {
                // Same ads and name as index 23, but with a fixed cap of 1 and options false.
                List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                for (Object id : rewardVideoIds) {
                    holders.add(new RewardedAdHolder((String) id, true));
                }
                return new AdSpace("ad_space_discover", holders, new FrequencyCap(1), 7, new AdSpaceOptions(false));
            }
            case 25: {
                List ads;
                if (!DebugConfig.debugAds) {
                    List rewardVideoIds = AdSpaceRegistry.getRewardVideoIds();
                    ArrayList holders = new ArrayList(CollectionsKt.collectionSizeOrDefault(rewardVideoIds, 10));
                    for (Object id : rewardVideoIds) {
                        holders.add(new RewardedAdHolder((String) id, false));
                    }
                    ads = holders;
                } else {
                    ads = CollectionsKt.listOf(new AdmobRewardAd(AdManager.getAdUnitId("admob_reward_ad_achievement"), false));
                }
                return new AdSpace("ad_space_achievement", ads, new FrequencyCap(1), 7, new AdSpaceOptions(true));
            }
            case 26:
                // A new holder is built per call; the Lazy wrapping this supplier is what keeps it
                // as a single instance.
                return new TicketCountHolder();
            case 27:
                // The cast throws ClassCastException if ticketState holds anything other than a
                // TicketCountHolder. The holder's ticketCount live data is returned, not the holder itself.
                return ((TicketCountHolder) AdTicketManager.ticketState.getValue()).ticketCount;
            case 28:
                // Returns the existing field as is; nothing is built.
                return AdTicketManager.unlimitedTicketStatus;
            default:
                // Any index not listed, including negatives and values above 28, lands here. It
                // resolves AnalyticsHolder.pagedTaskList and returns its loader's stateLiveData;
                // the cast fails if that lazy holds another type.
                return ((PagedTaskListLoader) AnalyticsHolder.pagedTaskList.getValue()).stateLiveData;
        }
    }
}
