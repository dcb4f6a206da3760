package com.ixvonix.lib

import android.transition.Transition
import android.transition.TransitionListenerAdapter
import android.view.View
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

/** Kind 2: the remove-watermark reward ended: the loading hides and, once rewarded, the mark goes. */
class ActionCallback(val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.showLoading(false)
        if (value) {
            activity.isPendingShow = true
            activity.ivWatermark?.visibility = View.GONE
            WatermarkTaskViewModel.saveRemoveWatermarkTaskId(activity, activity.intent.getStringExtra("extra_id") ?: "")
        }
    }
}
