package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.View
import com.norsalix.art.activity.DiamondRewardFinishActivity
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

// Compiler-made lambdas of the diamond reward screen and the finish screen's recommend list.

/** 0 the gift bounces (up to 40 px), 1 the diamond and its light scale in, 2 the light turns. */
class RewardAnimatorUpdateListener(val activity: DiamondRewardFinishActivity, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        when (kind) {
            0 -> activity.ivAnimationGift?.translationY = -40f * value
            1 -> {
                activity.ivAnimationDiamond?.scaleX = value
                activity.ivAnimationDiamond?.scaleY = value
                activity.ivAnimationLight?.scaleX = value
                activity.ivAnimationLight?.scaleY = value
                activity.tvDescription?.scaleX = value
                activity.tvDescription?.scaleY = value
            }
            else -> activity.ivAnimationLight?.rotation = 360f * value
        }
    }
}

/**
 * Kind 0: the "watch an ad" button for the doubled reward: the daily-quest space's rewarded video
 * shows, with the loading view while it is pending (close and back wait); watched to its reward,
 * the screen finishes with the double. With no ad the user is told and the screen stays.
 */
class RewardClickListener(val activity: DiamondRewardFinishActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        Analytics.reportSimpleEvent("daily_quest_double_onClick")
        activity.rewardPending.element = true
        activity.loadingAd.visibility = View.VISIBLE
        val space = activity.adController
        val callback = RewardAdCallback(space, activity, activity.rewardPending, activity.loadingAd, DoubleRewardListener(activity))
        if (space.isLoaded) callback.onAdLoaded(null) else space.load(activity, callback)
    }
}

/** The shown video's reward, heard through CallbackWrapper; once it is closed the double is taken if it was earned. */
class DoubleRewardListener(val activity: DiamondRewardFinishActivity) : AdCallback(), () -> Unit {
    var rewarded = false

    override fun onUserEarnedReward(amount: Int, type: String?) {
        rewarded = true
    }

    override fun invoke() {
        if (rewarded) activity.finishWithHintCount(activity.rewardAmount * 2)
    }
}

/**
 * Kind 2: a finished wallpaper (task type 1), whose own report is Wallpaper_TaskFinishedActivity_onCreate,
 * is reported as a finished picture too once its category is known (category, and its id as cardName);
 * the screen stays. Kind 0: a posted download step.
 */
class RetryCallback(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit, Runnable {
    override fun invoke() {
        if (kind == 2) {
            val bundle = android.os.Bundle()
            bundle.putString("category", (first as TaskFinishedWithRecommendListActivity).category)
            bundle.putString("cardName", second as String?)
            Analytics.reportBundleEvent(bundle, "TaskFinishedActivity_onCreate")
        } else {
            (first as? Runnable)?.run()
        }
    }

    override fun run() = invoke()
}
