/*
 * Handles clicks for several controls of the painting screen, and the action code given at
 * construction picks which branch runs. The branches open settings or the hint store, reset the
 * zoom, use or earn a hint, run the paint bucket, toggle music, or offer double-hint and card-prop
 * reward ads. Any other code forwards the click to waveProgress. Each branch reads and changes
 * state on the PaintingTaskActivity directly, such as flags, view visibility, preferences, view
 * models and ads, and most report an analytics event. The companion helper starts activities for a
 * result after logging and ad-click detection.
 */
package com.ixvonix.lib

import android.widget.Toast
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.ExecuteStatus
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * actionId is fixed per instance. Values 0 to 7 have their own branch, and any other value falls
 * to else.
 */
class PaintingTaskClickListener2(
    val taskActivity: PaintingTaskActivity,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = taskActivity
        when (actionId) {
            0 -> {
                // Clicks are ignored while the loading overlay is visible.
                if (!activity.isLoadingVisible) {
                    val grayPartsCount = activity.pendingCount
                    val originalOrientation = activity.originalOrientation
                    val params = Bundle()
                    params.putInt("show_gray", grayPartsCount)
                    params.putInt("screen_orientation", originalOrientation)
                    val dialog: HighlightSettingsDialog = HighlightSettingsDialog()
                    dialog.arguments = params
                    // The dialog cannot be closed by back or an outside touch, so only its own
                    // controls dismiss it.
                    dialog.isCancelable = false
                    // The dialog gets the activity's loadingStateListener, not the activity
                    // itself.
                    dialog.paintingTaskActivity = activity.loadingStateListener
                    val fm: FragmentManager = activity.supportFragmentManager
                    dialog.show(fm, "settings_dialog")
                    Analytics.reportSimpleEvent("PaintingTaskActivity_Settings_onClick")
                }
            }
            1 -> {
                if (!activity.isLoadingVisible) {
                    // The store button is disabled here. A PaintingTaskRunnable with code 6 is
                    // posted through mainHandler 1000 ms later.
                    activity.iabView.isEnabled = false
                    Analytics.reportSimpleEvent("PaintingTaskActivity_HintStore_onClick")
                    // If enableLogging is set, the store activity opens. Otherwise
                    // prefGrantUnlimitedHints set to true opens HalloweenPromotionActivity, and
                    // false or unset opens the store.
                    val intent = if (HintsStoreBaseActivity.enableLogging) {
                        Intent(activity, HalloweenPromotionStoreActivity::class.java)
                    } else {
                        if (MiscPrefs.getBoolean2(
                                activity, "prefGrantUnlimitedHints", false
                            )
                        ) Intent(activity, HalloweenPromotionActivity::class.java) else Intent(
                            activity,
                            HalloweenPromotionStoreActivity::class.java
                        )
                    }
                    // Request code 101 identifies this launch when its result returns to the
                    // activity.
                    startActivityForResultTracked(activity, intent, 101)
                    activity.mainHandler.postDelayed(PaintingTaskRunnable(activity, 6), 1000)
                }
            }
            2 -> {
                activity.ivResetScale.visibility = View.GONE
                val taskView = activity.taskView
                // A source width of 0 means no image size is known yet, so the handler returns
                // after hiding the reset button.
                if (taskView.getSWidth() == 0) return
                val targetScale: Float = taskView.minScale
                // The centre is half the source size, so a 2048 by 1536 image centres at (1024,
                // 768) at minScale.
                val targetCenter = PointF(taskView.getSWidth() / 2f, taskView.getSHeight() / 2f)
                val message =
                    "resetScaleCenter targetScale = " + targetScale + ", targetCenter = (" + targetCenter.x + ", " + targetCenter.y + ")"
                if (DebugFlag.isDebugEnabled()) Log.d("PaintingTaskView", message)
                // no animation is possible before the view is ready
                val animator: ScaleAnimationBuilder? = if (taskView.ready) {
                    ScaleAnimationBuilder(taskView, targetScale, targetCenter)
                } else {
                    null
                }
                if (animator != null) {
                    animator.duration = 300L
                    animator.start()
                }
            }
            3 -> {
                if (!activity.isLoadingVisible) {
                    // fails early when the view model is not initialized yet
                    activity.paintingViewModel
                    // If the bucket check passes and the bucket is auto-painting, the hint click
                    // is dropped before anything is recorded or reported.
                    val resolved: Boolean = BucketChecker.check(activity, false)
                    if (resolved && activity.paintBucket.getAutoPainting()) return
                    activity.lastTouchTime = System.currentTimeMillis()
                    Analytics.reportCardEvent(
                        "PaintingTaskActivity_Hint_onClick",
                        activity.intent.getStringExtra("extra_id") + "_" + GlobalState.sortOrder
                    )
                    val guideView = activity.hintGuideView
                    if (guideView != null) {
                        val hintGuideVisible =
                            guideView.visibility == View.VISIBLE
                        if (hintGuideVisible) Analytics.reportSimpleEvent("PaintingTaskActivity_HintGuide_onClick")
                    }
                    // The guide is marked as shown, and a preference sync is requested on every
                    // accepted hint click, whether or not the guide was visible.
                    MiscPrefs.putBoolean(activity, "prefHintGuideShown", true)
                    CloudSyncManager.checkDeviceInfoAsync(activity, "type_shared_preference")
                    activity.progressAnimator?.end()
                    if (guideView != null) {
                        guideView.visibility = View.GONE
                    }
                    activity.paintingViewModel
                    // The bucket guide is launched in lifecycleScope on the main dispatcher, so it
                    // is tied to the activity's lifecycle.
                    if (BucketChecker.check(activity, false)) {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            with(activity) {
                                showBucketGuide()
                            }
                        }
                    }
                    val eventName: String
                    // With no unlimited hints and a count of 0 or less, the user earns hints.
                    // Otherwise a hint is spent on a section.
                    if (!activity.unlimitedHints && activity.hintCount <= 0) {
                        val interstitialAd = activity.interstitialAd
                        // When the interstitial cannot show, FREE_HINTS_PER_REWARD hints are
                        // granted at once with rewardGranted set. The empty eventName then skips
                        // the final report.
                        if (!interstitialAd.canShow(true)) {
                            activity.rewardGranted = true
                            val hintRewardViewModel = activity.hintRewardViewModel
                            val hints = PremiumUnlocker.FREE_HINTS_PER_REWARD
                            hintRewardViewModel.addHints(hints)
                            PaintingTaskActivity.onHintsRewarded(activity, hints)
                            eventName = ""
                        } else {
                            // Both conditions are needed: the preference must be true and one of
                            // the two ads must be loaded. The dialog branch below sets that
                            // preference the first time it runs. So the first out-of-hints click
                            // shows the dialog, and later clicks go straight to an ad when one is
                            // loaded.
                            val rewardedAdShown = MiscPrefs.getBoolean2(
                                activity, "prefRewardLoadingDialogWhenPaintingShown", false
                            ) && (interstitialAd.isLoaded || activity.doubleHintAd.isLoaded)
                            if (rewardedAdShown) {
                                val params = Bundle()
                                params.putString(
                                    "type", if (interstitialAd.isLoaded) "rewarded" else "interstitial"
                                )
                                Analytics.reportBundleEvent(params, "PaintingTaskActivity_Hint_AdShow")
                                activity.showRewardAd(
                                    PremiumUnlocker.FREE_HINTS_PER_REWARD,
                                    !interstitialAd.isLoaded,
                                    AdTriggerType.FIXED_HINT
                                )
                            } else {
                                val fm: FragmentManager = activity.supportFragmentManager
                                val fragment = HintRewardDialog.newInstance("get_hint_when_painting")
                                fragment.listener = PaintingTaskCallbacks(activity)
                                fragment.show(fm, "hint")
                                val rewardLoadingDialogWhenPaintingShown =
                                    MiscPrefs.getBoolean2(activity, "prefRewardLoadingDialogWhenPaintingShown", false)
                                if (!rewardLoadingDialogWhenPaintingShown) {
                                    MiscPrefs.putBoolean(activity, "prefRewardLoadingDialogWhenPaintingShown", true)
                                    CloudSyncManager.checkDeviceInfoAsync(activity, "type_shared_preference")
                                }
                            }
                            // The ad path and the dialog path report the same suffix.
                            eventName = "_HintVideo"
                        }
                    } else {
                        // With no task or no unexecuted section left, the handler returns without
                        // zooming, spending a hint or reporting.
                        val paintingTask = activity.paintingTask ?: return
                        val section = paintingTask.randomlySelectUnexecutedSection() ?: return
                        // The label position is in task pixels and is scaled into view
                        // coordinates. With the 2048 default width, a coordSize.x of 1024 and a
                        // label x of 512, the centre x becomes 256.
                        val taskSize = activity.paintingFacility?.task?.getWidth() ?: 2048
                        val scaleBase: Float = taskSize.toFloat()
                        val layoutSize: Int = activity.taskView.coordSize.x
                        val position = section.labelPosition
                        val targetCenter = PointF(
                            position.x * layoutSize.toFloat() / scaleBase,
                            position.y * layoutSize.toFloat() / scaleBase
                        )
                        val taskView = activity.taskView
                        // the result does not change the zoom scale below
                        taskView.drawingFacility?.task?.isPathRenderingEnabled()
                        val animation: ScaleAnimationBuilder? = if (taskView.ready) {
                            // Zooms to a fixed scale of 8 on the label, with interruptible turned
                            // off. Nothing happens if the view is not ready.
                            ScaleAnimationBuilder(taskView, 8.0f, targetCenter)
                        } else {
                            null
                        }
                        if (animation != null) {
                            animation.interruptible = false
                            animation.start()
                        }
                        val hintRewardViewModel = activity.hintRewardViewModel
                        // A hint is deducted only when rewardChange is not true and the balance is
                        // above 0. A null balance counts as 0, so nothing is deducted.
                        val unlimited: Boolean? = hintRewardViewModel.rewardChange.value as Boolean?
                        if (unlimited == null || !unlimited) {
                            val hints: Int = hintRewardViewModel.balance.value as Int? ?: 0
                            if (hints > 0) {
                                hintRewardViewModel.useHint()
                            }
                        }
                        val taskId = activity.intent.getStringExtra("extra_id")
                        val params = Bundle()
                        params.putString("cardName", taskId)
                        // The location reads taskId-sectionId-x-y, built from the label position
                        // before scaling.
                        params.putString("hint_location", "$taskId-${section.id}-${position.x}-${position.y}")
                        Analytics.reportBundleEvent(params, "PaintingTaskActivity_HintGuide_Location")
                        eventName = "_HintUse"
                    }
                    // Only the free-grant path leaves eventName empty and skips this report.
                    if (eventName.isNotEmpty()) {
                        Analytics.reportCardEvent(
                            "PaintingTaskActivity$eventName" + "_onClick",
                            activity.intent.getStringExtra("extra_id") + "_" + GlobalState.sortOrder
                        )
                    }
                }
            }
            7 -> {
                // Nothing happens when bucketView is missing or disabled.
                if (activity.bucketView?.isEnabled == true) {
                    activity.bucketHintView?.visibility = View.GONE
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        with(activity) {
                            setBucketEnabled(true)
                        }
                    }
                    // Progress below 100 leads to the ad path. At 100 or more, auto-painting
                    // starts. Both are skipped while auto-painting is already on.
                    if (activity.paintBucket.getProgress() < 100f) {
                        if (!activity.paintBucket.getAutoPainting()) {
                            Analytics.reportSimpleEvent("PaintingTask_Bucket_AdShouldShow")
                            // A loaded interstitial is shown with PaintingTaskAction code 2 as its
                            // callback. Otherwise the loading view is shown, an interstitial is
                            // requested, and PaintingTaskRunnable code 4 is posted 5000 ms later.
                            if (activity.interstitialAd.isLoaded) {
                                Analytics.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null)
                                activity.interstitialAd.show(activity, PaintingTaskAction(activity, 2))
                            } else {
                                activity.viewLoading?.visibility = View.VISIBLE
                                activity.showInterstitial()
                                activity.viewLoading?.postDelayed(PaintingTaskRunnable(activity, 4), 5000)
                            }
                        }
                    } else {
                        if (!activity.paintBucket.getAutoPainting()) {
                            Analytics.reportSimpleEvent("PaintingTask_Bucket_onClick")
                            activity.paintBucket.setUpgradeReward(false)
                            activity.paintingTask?.let {
                                // The status is refreshed before it is read. Auto-painting starts
                                // only if the task is not Done and an unexecuted section exists,
                                // and that section is passed to flyMeteorToBucket.
                                it.checkExecuteStatus()
                                if (it.executeStatus != ExecuteStatus.Done) {
                                    activity.waveProgress.setWaveAnimTime(500)
                                    activity.paintingTask?.randomlySelectUnexecutedSection()?.let {
                                        activity.flyMeteorToBucket(it)
                                        activity.autoPaintingRunning = true
                                        activity.paintBucket.setAutoPainting(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            6 -> {
                // The first click with no player only initialises it. Later clicks toggle pause
                // and resume and store the new state in prefPlayPaintingMusic.
                if (CloseUtils.isSafeToUse(activity)) {
                    if (activity.musicPlayer == null) {
                        activity.initMusicPlayer()
                    } else {
                        val taskId = activity.intent.getStringExtra("extra_id")
                        activity.musicPlayer?.let {
                            val message: String
                            if (it.playing) {
                                it.pause()
                                MiscPrefs.putBoolean(activity, "prefPlayPaintingMusic", false)
                                message = "PaintingTaskActivity_Music_offClick"
                            } else {
                                it.resume()
                                MiscPrefs.putBoolean(activity, "prefPlayPaintingMusic", true)
                                message = "PaintingTaskActivity_Music_onClick"
                            }
                            ErrorUtils.logEvent("cardName", taskId, message)
                        }
                    }
                }
            }
            4 -> {
                // The reward is hintMultiplier() times FREE_HINTS_PER_REWARD when hintRewardNeeded
                // is set, and twice FREE_HINTS_PER_REWARD otherwise. The second argument is false
                // for interstitialAd and true for the doubleHintAd fallback.
                activity.lastTouchTime = System.currentTimeMillis()
                if (activity.interstitialAd.isLoaded) {
                    if (activity.hintRewardNeeded) activity.showRewardAd(activity.hintMultiplier() * PremiumUnlocker.FREE_HINTS_PER_REWARD, false, AdTriggerType.FLOAT_HINT) else activity.showRewardAd(
                        2 * PremiumUnlocker.FREE_HINTS_PER_REWARD,
                        false,
                        AdTriggerType.FLOAT_HINT
                    )
                } else if (activity.doubleHintAd.isLoaded) {
                    if (activity.hintRewardNeeded) activity.showRewardAd(activity.hintMultiplier() * PremiumUnlocker.FREE_HINTS_PER_REWARD, true, AdTriggerType.FLOAT_HINT) else activity.showRewardAd(
                        2 * PremiumUnlocker.FREE_HINTS_PER_REWARD,
                        true,
                        AdTriggerType.FLOAT_HINT
                    )
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT. Both ads are requested,
                    // pendingAnimStart is set, and the gift timer is cancelled before start so it
                    // counts from the beginning.
                    Toast.makeText(activity, R.string.toast_message_double_hints_not_ready, 0).show()
                    activity.showInterstitial()
                    activity.doubleHintAd.show(activity, null)
                    activity.pendingAnimStart = true
                    val giftAnimTimer = activity.giftAnimTimer
                    giftAnimTimer.cancel()
                    giftAnimTimer.start()
                }
                // The double-hints icon is hidden whichever ad branch ran.
                activity.clDoubleHints.visibility = View.GONE
                // Report double hints icon click
                val params = Bundle()
                // "3hints" matches the hintRewardNeeded case and "2hints" the fixed doubling, even
                // though the first amount comes from hintMultiplier().
                if (activity.hintRewardNeeded) params.putString("type", "3hints") else params.putString(
                    "type",
                    "2hints"
                )
                Analytics.reportBundleEvent(params, "DoubleHints_Icon_onClick")
            }
            5 -> {
                if (activity.interstitialAd.isLoaded) {
                    // The reward notice shows lotteryPropsBase as its count. When defaultString is
                    // not empty, the flash and count views are hidden and that image loads into
                    // lightImageView, fitted into 150 by 150.
                    activity.rewardNotifyView.setCardCountText(activity.lotteryPropsBase)
                    if (activity.defaultString.isNotEmpty()) {
                        activity.rewardNotifyView.flashImageView.visibility = View.GONE
                        activity.rewardNotifyView.countTextView.visibility = View.GONE
                        // The image load runs only when ContextUtils.isValid accepts the activity.
                        if (ContextUtils.isValid(activity)) {
                            Glide.with(activity as Context)
                                .load(activity.defaultString)
                                .apply(RequestOptions().override(150, 150).fitCenter())
                                .into(activity.rewardNotifyView.lightImageView)
                        }
                    }
                    // The card prop reward amount is lotteryPropsBase, and the second argument is
                    // true here.
                    activity.showRewardAd(activity.lotteryPropsBase, true, AdTriggerType.CARD_EVENT_PROPS)
                    activity.cardAwardView.visibility = View.GONE
                } else {
                    Toast.makeText(activity, R.string.toast_message_double_hints_not_ready, 0).show()
                    activity.showInterstitial()
                }
                // The click is reported only when an active card event exists, keyed by its id.
                val event = CardEventInfo.getActivateEvent()
                if (event != null) {
                    val eventKey = event.id
                    val params = Bundle()
                    params.putString("eventKey", eventKey)
                    Analytics.reportBundleEvent(params, "CardPropsReward_Icon_onClick")
                }
            }
            else -> {
                // performClick runs whatever click listener waveProgress has.
                activity.waveProgress.performClick()
            }
        }
    }

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers. The log line is written
         * before the null check. A null intent starts nothing, and any other intent is passed to
         * detectAdClick before it starts for a result with the given request code.
         */
        @JvmStatic
        fun startActivityForResultTracked(activity: ComponentActivity, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) return
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
