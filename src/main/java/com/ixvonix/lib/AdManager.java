/*
 * Resolves ad unit ids from string resources by name and caches them, then checks, preloads and
 * shows ads from ordered lists of AdRequest2 entries against the ad caches held by
 * AdController.instance. hasReadyAd scans the whole list, isFirstAdReady looks only at its first
 * entry, and showAd walks the list and stops at the first entry it can act on. Entries are told
 * apart by the ordinal of adType: 1 is checked in nativeAds and only while AppState.enabled, 2
 * through isInterstitialReady, and 4 in rewardedAds. Any other ordinal is skipped.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdManager 
{
	/**
	 * Maps a resource name to its resolved id. Only ids that were found are stored, and each store
	 * is made while holding the map's own lock.
	 */
	public static final HashMap adIdCache = new HashMap<>();

	public static final List adKeys = CollectionsKt.listOf(new String[]{
			"admob_reward_ad_get_hint",
			"admob_reward_ad_enter_detail_1",
			"admob_reward_ad_enter_detail_2",
			"admob_reward_ad_enter_detail_3",
			"admob_reward_ad_achievement",
			"admob_reward_ad_remove_watermark",
			"admob_coin_bonus_ad",
			"admob_native_ad_enter_detail_sepcial",
			"admob_ad_id_exit_detail_1_ins",
			"admob_ad_id_finish_detail_1_ins",
			"admob_native_ad_detail_banner_1",
			"admob_native_ad_detail_banner_2",
			"admob_native_ad_detail_banner_3",
			"admob_banner_ad_detail_banner_1",
			"admob_ad_id_continue_1_ins",
			"admob_ad_id_continue_2_ins",
			"admob_ad_id_continue_3_ins",
			"admob_ad_id_my_work_continue_1_ins",
			"admob_ad_id_my_work_continue_2_ins",
			"admob_ad_id_my_work_continue_3_ins",
			"admob_ad_id_preview_1_ins",
			"admob_ad_id_preview_2_ins",
			"admob_ad_id_preview_3_ins",
			"admob_native_ad_splash_1",
			"admob_native_ad_splash_2",
			"admob_native_ad_splash_3",
			"admob_ad_id_enter_list_activity_1",
			"admob_ad_id_enter_list_activity_2",
			"admob_ad_id_enter_list_activity_3",
			"admob_ad_id_half_progress_1_ins",
			"admob_ad_id_half_progress_2_ins",
			"admob_ad_id_half_progress_3_ins",
			"admob_ad_id_finish_section_1_ins",
			"admob_ad_id_finish_section_2_ins",
			"admob_ad_id_finish_section_3_ins",
			"admob_reward_ad_playing_time",
			"admob_replace_reward",
			"admob_replace_inter",
			"admob_replace_banner",
			"admob_replace_native",

			/* MAX */
			"max_ad_id_reward_video",
			"max_ad_id_reward_video_2",
			"max_ad_id_interstitial",
			"max_ad_id_banner"
	});

	/**
	 * Returns the cached id for adName, or else the string resource of that name. A name with no
	 * resource yields "" and is never cached, so it is looked up again on every call.
	 */
	public static final String getAdUnitId(final String adName)
    {
		Intrinsics.checkNotNullParameter(adName, "adName");
		Context context;
		Reference contextRef = ContextHolder.contextRef;
		// The context is taken from ContextHolder's reference, or from the current activity if
		// that reference is null or already cleared, or as a last resort from the application
		// instance.
		if (contextRef == null || (context = ((Context)contextRef.get())) == null) {
            context = ActivityProvider.getCurrent();
            if (context == null) {
                context = PaintingApplication.instance;
                // Throws NullPointerException if all three sources are null.
                Intrinsics.checkNotNull(context);
            }
		}

        HashMap adIdCache = AdManager.adIdCache;

        Object value = adIdCache.get(adName);
        if (value == null) {
            value = getString(context, adName);
            if (value != null) {
                synchronized(adIdCache) {
                    adIdCache.put(adName, value);
                }
            }
            else value = "";
        }

        return (String) value;
	}

	/** The ad unit id kept as the string resource of that name, or null when there is none. */
	public static String getString(Context context, String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id != 0 ? context.getString(id) : null;
	}

    /**
     * Maps a placement to an event suffix, for example "my_work_continue" gives
     * "_MyWork_Continue". Any other placement gives null, and a null placement throws
     * NullPointerException from the string switch.
     */
    public static String toAdSuffix(final String AdType) {
		String suffix = null;

		switch(AdType)
		{
			case "achievement":
				suffix = "_Achievement";
				break;
			case "finish":
				suffix = "_Finish";
				break;
			case "unlock":
				suffix = "_SpecialCard";
				break;
			case "unlock_new":
				suffix = "_NewCard";
				break;
			case "continue":
				suffix = "_Continue";
				break;
			case "my_work_continue":
				suffix = "_MyWork_Continue";
				break;
			case "back":
				suffix = "_Back";
				break;
			case "splash":
				suffix = "_OpenScreen";
				break;
			case "hint":
				suffix = "_Hint";
				break;
		}

		return suffix;
	}

	/**
	 * Returns true on the first entry whose ad is ready. An empty list, or a list with no ready
	 * entry, gives false.
	 */
	public static boolean hasReadyAd(final Activity activity, final List adWrappers) 
	{
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(adWrappers, "adWrappers");

		for (Object awo : adWrappers) {
			AdRequest2 ad = (AdRequest2) awo;
			String adName = ad.adId;

			switch(ad.adType.ordinal())
			{
				case 1: {
					AdController controller = AdController.instance;
					if (AppState.enabled && controller.nativeAds.get(adName) != null)
						return true;
					break;
				}
				case 2:
					if (AdController.instance.isInterstitialReady(adName))
						return true;
					break;
				case 4:
					if (AdController.instance.rewardedAds.get(adName) != null)
						return true;
					break;
				default:
					break;
			}
		}

		return false;
	}

	/**
	 * Same test as hasReadyAd, but only on the first entry: a later ready entry does not count,
	 * and an empty list gives false.
	 */
	public static boolean isFirstAdReady(final Activity activity, final List adWrappers) 
	{
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(adWrappers, "adWrappers");

		if (!((Collection)adWrappers).isEmpty()) {
			AdRequest2 ad = (AdRequest2)adWrappers.get(0);
			String adName = ad.adId;

			switch(ad.adType.ordinal()) 
			{
				case 1: {
					AdController controller = AdController.instance;
					if (AppState.enabled && controller.nativeAds.get(adName) != null)
						return true;
					break;
				}
				case 2:
					if (AdController.instance.isInterstitialReady(adName))
						return true;
					break;
				case 4:
					if (AdController.instance.rewardedAds.get(adName) != null)
						return true;
					break;
				default:
					break;
			}
		}

		return false;
	}

	public static void loadAds(final String adKey, final Activity activity, final List adWrappers) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(adWrappers, "adWrappers");

		// The list is handed to MergedHandler as is, and AdPreloadCallback is bound to adKey
		// before loadAds starts.
		MergedHandler session = new MergedHandler(adWrappers, false);
		session.callback = new AdPreloadCallback(false, activity, adKey);
		session.loadAds();
	}

	public static void showAd(final Activity activity, final String placement, final List adWrappers, final AdCallback callback) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(adWrappers, "adWrappers");

		String msg = "showAd ".concat(placement);
		Intrinsics.checkNotNullParameter(msg, "msg");

		Boolean debug = DebugFlag.enabled.invoke();
		if (debug) {
			Log.d("M1", msg);
		}

		// One listener serves whichever interstitial gets shown, and it carries the placement
		// through to the callback.
		AdListenerWrapper listener = new AdListenerWrapper(0, callback, placement);

		Iterator ads = adWrappers.iterator();

		while (ads.hasNext()) {
			AdRequest2 ad = (AdRequest2) ads.next();
			String adName = ad.adId;

			switch(ad.adType.ordinal()) {
				case 2:
				{
					AdController a = AdController.instance;

					// The entry is skipped while ads are off, when its id is empty, or when no
					// interstitial is ready for it.
					if (!AppState.enabled || TextUtils.isEmpty(adName) || !a.isInterstitialReady(adName))
						continue;

					// Removing the ad from the cache means the same ad object can't be shown a
					// second time. A null here, meaning it is already gone, moves on to the next
					// entry.
					InterstitialAd ad2 = (InterstitialAd) a.interstitialAds.remove(adName);
					if (ad2 == null)
						continue;

					// The callback is attached before show so that every full-screen event reaches
					// the listener.
					ad2.setFullScreenContentCallback(new FullScreenCallbackRouter(listener, 0));
					ad2.show(activity);

					if (AppState.debugMode) {
						AdDebugLog.log("in " + adName);
					}

					// For placement "finish" the suffix is "_Finish", and the event is built from
					// "Inter", "_Finish" and "_Show". A placement with no suffix logs no event.
					String suffix = toAdSuffix(placement);

					if (suffix != null) {
						String eventName = MiscUtils.concatThree("Inter", suffix, "_Show");
						EventLogger.logEvent("adType", "admob", eventName);
					}

					Ji.M();
					// Stops after one shown ad, so later entries in the list are not tried.
					return;
				}
				case 4:
				{
				    AdController a = AdController.instance;

					// A cached rewarded ad for this id starts a new RewardedAd.load with a default
					// request, and RewardedLoadCallback receives both the result and the caller's
					// callback.
					if (a.rewardedAds.get(adName) != null) {
						AdRequest request = new AdRequest.Builder().build();
						Intrinsics.checkNotNullExpressionValue(request, "build(...)");

						RewardedLoadCallback callback2 = new RewardedLoadCallback(a, adName, callback, activity, 1);
						RewardedAd.load(activity, adName, request, callback2);
						Ji.N();
						return;
					}
					break;
				}
				default:
					break;
			}
		}
	}
}
