package com.ixvonix.lib

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.norsalix.art.activity.PaintingTaskListActivity

/*
 * Parts of the library screen (TaskListFragment): its clicks, its pager callback, its countdown
 * and the small shared states it reads.
 */

/** Clicks of the library screen: 2 the daily icon (opens the daily tab), 3 the scroll-to-top button. */
class GalleryClickListener(val fragment: TaskListFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> {
                Analytics.reportSimpleEvent("Gallery_DailyIcon_onClick")
                val activity = fragment.activity as? PaintingTaskListActivity ?: return
                PaintingTaskListActivity.launchTab(activity, PageTab.TAB_INFO_NEW_DAILY, null, 0)
            }
            else -> {
                fragment.setUpViews()
                ErrorUtils.logEventParam("page", "gallery", "ScrollToTop_Button_onClick")
            }
        }
    }
}

/** Keeps the tab row on the page that the library's pager shows. */
class PageChangeListener(val fragment: TaskListFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        TaskListFragment.defaultTabIndex = position
        fragment.taskList?.getOrNull(position)?.key?.let { TaskListFragment.lastTaskKey = it }
        fragment.updateTabSelect(position)
        fragment.updateTabStyles()
        fragment.updateScrollToTopButton()
    }
}

/** The playing-time guide's countdown: it runs while the screen is resumed and hides the guide when it ends. */
class PlayingTimeCountDown(val fragment: TaskListFragment) : CountDownTimer(10_000L, 1_000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.hidePlayingTimeGuide()
    }
}

/** Whether the library shows its search button (ActionLambda kind 1); on unless turned off. */
class ConfigUpdateHolder {
    val liveData = MutableLiveData(true)
}

/** The process's ConfigUpdateHolder, made by the first library screen. */
object ConfigUpdateStore {
    var instance: ConfigUpdateHolder? = null
}

/** Set while saved pages are restored; the library then leaves its tab selection alone. */
object PageState {
    var isRestoring = false
}
