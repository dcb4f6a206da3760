/*
 * Handles task events for ModuleDetailActivity and drives that activity's views, view models and
 * fragment manager. The main path is onBriefAction, which handles a tapped task in one of four
 * ways: a detail dialog for done tasks, a direct open, the store, or a reward-ad unlock with an
 * optional confirm dialog. Click analytics are reported afterwards on every branch.
 * onOffsetChanged places and plays the collect animation, onPanelToggled syncs the highlight
 * views, and onPaintingSaved shows a HighlightImageDialog watched by an observer built from this
 * listener.
 */
package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.norsalix.art.activity.BasePromotionActivity
import com.norsalix.art.activity.ModuleDetailActivity
import com.norsalix.art.model.ExecuteStatus
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Keeps no state of its own. Everything it reads or changes belongs to the activity.
 */
class ModuleTaskClickListener(val activity: ModuleDetailActivity) : PaintingTaskListener {

    /**
     * A refresh is reported to analytics only on the second refresh, keyed by the module key.
     */
    override fun onBriefChanged(task: PaintingTaskBrief, secondRefresh: Boolean) {
        if (secondRefresh) {
            Analytics.refreshModule(activity.model.moduleKey)
        }
    }

    /**
     * Plays the collect animation centred on the given point.
     */
    override fun onOffsetChanged(left: Float, top: Float) {
        // l is 52dp in pixels; at density 3 it is 156. The layout params class is chosen to match
        // collectView's parent type.
        val l = ContextHolder.dpToPx(52f).toInt()
        val params: ViewGroup.LayoutParams = when (activity.collectView.parent) {
            is ConstraintLayout -> ConstraintLayout.LayoutParams(l, l)
            is CoordinatorLayout -> CoordinatorLayout.LayoutParams(l, l)
            else -> ViewGroup.LayoutParams(l, l)
        }
        activity.collectView.layoutParams = params

        // Centres the view on (left, top), then shifts it 13dp right and down. At density 3 with
        // left = 500: 500 - 78 + 39 = 461.
        activity.collectView.x = left - (l / 2) + ContextHolder.dpToPx(13f).toInt()
        activity.collectView.y = top - (l / 2) + ContextHolder.dpToPx(13f).toInt()

        activity.collectView.visibility = View.VISIBLE

        // Cancelling first makes a repeated call restart the animation instead of continuing the
        // running one.
        activity.collectView.cancelAnimation()
        activity.collectView.playAnimation()

        // The no-argument Handler posts to the current thread's Looper, so the view is hidden 500
        // ms after the animation starts.
        Handler().postDelayed({
                                  activity.collectView.hide()
                              }, 500)

    }

    /**
     * These callbacks need no action on this screen.
     */
    override fun onCancel() {
    }

    override fun onFinished() {
    }

    override fun onReset() {
    }

    override fun onRefresh() {
    }

    override fun onBriefSelected(briefLocation: PaintingTaskBrief) {
    }

    override fun onBriefAction(downgrade: Int, briefLocation: PaintingTaskBrief) {
        val brief = briefLocation

        // A done task opens a non-cancelable detail dialog, unless its id is still in
        // processingTaskIds.
        if (brief.executeStatus == ExecuteStatus.Done) {
            val playedCardId = brief.id

            // 检测是否在加载中
            if (activity.processingTaskIds.contains(playedCardId)) {
                // A tap during processing does nothing except log this message when debug logging
                // is on.
                val msg = "Task $playedCardId is in processing."
                if (DebugLog.isEnabled()) {
                    Log.d("ModuleDetailActivity", msg)
                }
            } else {
                // 打开图片查看页
                val fragment = AppUtils2.newTaskFragment(null, playedCardId)
                fragment.isCancelable = false
                val ft = activity.supportFragmentManager
                fragment.show(ft, "task_detail_dialog")
            }
        } else if (brief.isCertainTask("Halloween") && activity.premiumViewModel.isFeatureUnlocked()) {
            ModuleDetailActivity.openPaintingTask(activity, brief)
        } else if (AppState.enabled) {
            // A task with subScript 6 opens the store instead of the task.
            if (brief.subScript == 6 && AppState.enabled) {
                activity.startActivity(BasePromotionActivity.PromotionHelper.createStoreIntent(activity, false))
            } else if (!AdShowPolicy.needToShowAd(activity, if (brief.isAnimTask()) "ad_unlock_anim" else "ad_special_card", true)) {
                //不需要显示广告, 直接进入。
                ModuleDetailActivity.openPaintingTask(activity, brief)
            } else {
                // 需要展示广告再走具体逻辑

                val remoteConfig = PreferenceStore.getInstance(activity)
                // The defaults must hold a String for this key, or the cast fails.
                val defaultValue = remoteConfig.defaults["show_unlockimage_dialog"] as String
                val value = remoteConfig.getString("show_unlockimage_dialog", defaultValue)
                // An empty remote value falls back to the default, and the comparison ignores
                // case. For example, an empty value with default "off" gives on = false, while
                // "ON" counts as on.
                val on = "on".equals(if (!TextUtils.isEmpty(value)) value else defaultValue, true)
                // With the dialog switched off, users without tickets go straight to the unlock flow.
                val skipDialog = !on && ModuleDetailActivity.isRewardAdReady(activity) &&
                        (activity.unlockViewModel.ticketCount.value as Int? ?: 0) < 1

                val palyedCardId = brief.id

                // The unlock attempt is reported before either the direct unlock or the dialog
                // path.
                Analytics.reportUnlockAttempt(activity.model.moduleKey, palyedCardId)

                if (skipDialog) {
                    // The direct path picks between two unlock methods by AdSwitches.useAdManager.
                    if (!AdSwitches.useAdManager) {
                        activity.unlockByRewardVideo(activity, briefLocation)
                    } else {
                        activity.unlockByRewardOrAd(activity, briefLocation)
                    }
                } else {
                    // show confirm dialog
                    val ft = activity.supportFragmentManager
                    val df = ConfirmFragment.newInstance("unlock_pics")
                    // The confirm path always uses unlockByRewardVideo, whatever useAdManager
                    // says.
                    df.listener = object : ConfirmFragment.ConfirmFragmentAdapter() {
                        override fun onConfirm(fragment: ConfirmFragment) {
                            // dismissAllowingStateLoss avoids an exception if the activity state
                            // has already been saved.
                            fragment.dismissAllowingStateLoss()
                            activity.unlockByRewardVideo(activity, briefLocation)
                        }
                    }
                    df.show(ft, "watch_ad_to_unlock")
                }
            }
        } else {
            ModuleDetailActivity.openPaintingTask(activity, brief)
        }

        // Either extra may be null, and the null then goes into the analytics bundle as is.
        val moduleId = activity.intent.getStringExtra("extra_module_id")
        val moduleThemeId = activity.intent.getStringExtra("extra_module_theme_id")

        val clickParams = Bundle()
        clickParams.putString("cardName", briefLocation.id)
        clickParams.putString("moduleName", moduleId)
        clickParams.putString("themeName", moduleThemeId)
        // Each tap sends three reports: the explorer event with card, module and theme, a generic
        // Image_onClick tagged with from=module, and a click count for the card id.
        Analytics.reportBundleEvent(clickParams, "Explorer_Image_onClick")
        val params = Bundle()
        params.putString("from", "module")
        Analytics.reportBundleEvent(params, "Image_onClick")
        Analytics.countEventClick(briefLocation.id)
    }

    override fun onPointSelected(card: PaintingTaskBrief, point: Point) {
        TaskPointActions.handlePoint(card, point)
    }

    override fun onPanelToggled(expanded: Boolean, highlightArea: View, highlightAreaBody: View?) {
        HighlightFragmentHelper.updateLongClickContainer(
            expanded,
            highlightArea,
            highlightAreaBody,
            activity.taskRecyclerView,
            activity.highlightArea,
            activity.longClickContainer
        )
        // highlightAreaBody may be null, and the safe call then skips the visibility change.
        activity.highlightAreaBody?.visibility = if (expanded) View.VISIBLE else View.GONE
    }


    /**
     * The dialog is marked non-cancelable and is given the painting's location, task info, bitmap
     * size and the activity's taskClickListener before it is shown.
     */
    override fun onPaintingSaved(location: IntArray, briefLocation: PaintingTaskBrief, mProjectPosition: Int, needNotifyDataChanged: Boolean, mPaintingBitmap: Bitmap, fromHint: Boolean) {
        val module = activity
        val manager = module.supportFragmentManager
        val f = HighlightImageDialog()
        f.isCancelable = false
        val args = Bundle()
        args.putBoolean("is_hint", fromHint)
        args.putBoolean("is_collect", false)
        f.arguments = args
        f.location = location
        f.setTaskInfo(briefLocation, mProjectPosition, needNotifyDataChanged)
        f.dataLoader = module.taskClickListener
        f.setBitmapSize(mPaintingBitmap)
        // The observer is attached before show so that it sees the dialog's lifecycle from the
        // start.
        val observer = ModuleTaskLifecycleObserver(this)
        val highlightImageDialog = f
        highlightImageDialog.lifecycle.addObserver(observer)
        highlightImageDialog.show(manager, "")
    }

}
