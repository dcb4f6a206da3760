/*
 * Handles a rewarded hint ad's events for a PaintingTaskActivity: it reports impressions, rewards
 * and clicks to analytics and grants the hint reward. onUserEarnedReward sets the activity's
 * isBucketShowing flag, and onAdClosed reads and clears that flag to decide whether to post the
 * result.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HintAdListener extends AdCallback
{
	public final boolean isAlternate;
	public final String placement;
	public final PaintingTaskActivity activity;
	public final boolean skipReward;
	public final int rewardAmount;
	public final AdTriggerType hintType;

	public HintAdListener(boolean isAlternate, String placement, PaintingTaskActivity activity, boolean skipReward, int rewardAmount, AdTriggerType hintType) {
		super();
		this.isAlternate = isAlternate;

		this.placement = placement;
		this.activity = activity;
		this.skipReward = skipReward;
		this.rewardAmount = rewardAmount;
		this.hintType = hintType;
	}

	@Override
	public final void onAdImpression()
    {
		String name = "";
        Analytics analytics = AnalyticsHolder.analytics;
		AdEventCode eventCode = AdEventCode.AD_EVENT_CODE_DISPLAYED;
		// The flag passed to analytics is the inverse of isAlternate.
		boolean hasAlter = !this.isAlternate;
		AdTriggerType type = this.hintType;
		// Shifting the ordinal by one maps ordinals 0 and 2 to "hint", 1 to "doublehint" and 3 to
		// "paintingtask_propsreward". Any other ordinal leaves the name as "".
		switch (type.ordinal() + 1) {
			case 1:
			case 3:
	        	name = "hint";
	            break;
			case 2:
	        	name = "doublehint";
	            break;
			case 4:
	        	name = "paintingtask_propsreward";
	            break;
	        default:
	            break;
		}

        Analytics.reportAdEventWithDefaults(analytics, eventCode, hasAlter, name, this.placement, null, 16);
	}

	@Override
	public final void onUserEarnedReward(int num, String name) {
		Analytics.reportAdEventWithDefaults(AnalyticsHolder.analytics, AdEventCode.AD_EVENT_CODE_REWARD, !this.isAlternate, null, this.placement, null, 20);

		PaintingTaskActivity activity = this.activity;
		// Setting this marks the reward as earned. onAdClosed posts the result only when it finds
		// the flag set.
		activity.isBucketShowing = true;

        // When skipReward is set, no hints are added. Otherwise rewardAmount hints are added, and
        // a view model that was never set throws UninitializedPropertyAccessException.
        if (!this.skipReward) {
            HintRewardViewModel model = this.activity.hintRewardViewModel;
            if (model != null)
            	model.addHints(this.rewardAmount);
            else
            	Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
        }

        if (this.activity.hintRewardNeeded)
        	this.activity.hintRewardNeeded = false;
	}

	/**
	 * The result is posted only if onUserEarnedReward ran before close. The timer restart and auto-paint
	 * run either way.
	 */
	@Override
	public final void onAdClosed() {

		PaintingTaskActivity activity = this.activity;
		activity.hideLoadingOrDefer();

		if (activity.isBucketShowing) {
			activity.rewardGranted = true;
			activity.isBucketShowing = false;

	        activity.mainHandler.post(new PostResultTask(this.skipReward, this.activity, this.rewardAmount));
		}

        activity.restartDoubleHintTimer();
        activity.autoPaintNext();
	}

	@Override
	public final void onAdClicked() {
		Analytics.reportAdEventWithDefaults(AnalyticsHolder.analytics, AdEventCode.AD_EVENT_CODE_CLICKED, !this.isAlternate, null, this.placement, null, 20);
	}
}
