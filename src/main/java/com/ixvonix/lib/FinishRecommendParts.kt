package com.ixvonix.lib

import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

// The rows, listeners and callbacks that FinishRecommendAdapter and TaskFinishedCallback hand to
// the finish page (TaskFinishedWithRecommendListActivity).

/** View type 9: the recommend list's title row under the finish page's header. */
class ListHeaderViewHolder(view: View, val showTitle: Boolean) : RecyclerView.ViewHolder(view)

/** View type 10: the row that closes the recommend list. */
class ListFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Kind 8: the finish banner shows its own close button, so the page's close-ad button shows too. */
class FinishActionCallback(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (AppState.enabled) {
            activity.ivBannerClose?.visibility = View.VISIBLE
        }
        return Unit
    }
}

/** The shared-element enter transition has ended: the page plays its own enter animation. */
class EnterTransitionListener(val activity: TaskFinishedWithRecommendListActivity) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        transition.removeListener(this)
        activity.playEnterAnimation()
    }
}

/** The full-screen ad shown as the finish page opens; when it ends the page is already there. */
class FinishAdCallback(val activity: TaskFinishedWithRecommendListActivity) : AdCallback() {
    override fun onAdClosed() {
        activity.showLoading(false)
    }
}

/**
 * Kind 2: the remove-watermark reward ended: the loading hides and, once rewarded, the mark goes;
 * else the user hears that it stays.
 */
class ActionCallback(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.showLoading(false)
        if (value) {
            activity.isPendingShow = true
            activity.ivWatermark?.visibility = View.GONE
            WatermarkTaskViewModel.saveRemoveWatermarkTaskId(activity, activity.intent.getStringExtra("extra_id") ?: "")
        } else {
            Toast.makeText(activity, R.string.toast_message_remove_watermark_fail, Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * The finish page's remove-watermark reward ad (adLoader). Each observe requests the ad of the
 * page's space as the unlock flows do (RewardedAdLoader: the loading view shows while it loads, at
 * most the space's time limit) and tells the observer, while its owner lives, whether the reward
 * was earned: false when no ad came or it closed unrewarded.
 */
class RewardAdRequest(val activity: TaskFinishedWithRecommendListActivity, val space: AdSpace) {
    fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
        var rewarded = false
        val earned = object : AdCallback() {
            override fun onUserEarnedReward(amount: Int, type: String?) {
                rewarded = true
            }
        }
        RewardedAdLoader(activity, owner, space, null, activity.loadingAdView, space.timeoutSec, earned, false,
            { _: Int -> observer.onChanged(rewarded) }).load()
    }
}
