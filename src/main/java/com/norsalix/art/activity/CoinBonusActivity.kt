/*
 * Shows the reward summary after a puzzle is finished. onCreate copies the intent extras into
 * companion fields, fills three reward rows and sums their coins into coinAmount. Claim plays a
 * coin-fly animation from the pressed button to the diamond container. The double-reward button
 * shows a "coin_bonus" reward video when one is cached. onDestroy writes the quest progress and
 * grants coinAmount once, and only while the observed diamond count still equals the count the
 * screen was opened with. isResumed gates the ad-polling timer, and onStart/onStop run and cancel
 * the button bounce.
 */
package com.norsalix.art.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.AbTestConfig
import com.ixvonix.lib.AdEventRecorder
import com.ixvonix.lib.AdUnitProvider
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.BonusButtonAnimatorListener
import com.ixvonix.lib.BonusButtonUpdateListener
import com.ixvonix.lib.CoinAnimationEndRunnable
import com.ixvonix.lib.CoinFlyUpdateListener
import com.ixvonix.lib.CoinIconAnimatorListener
import com.ixvonix.lib.DiamondCountObserver
import com.ixvonix.lib.DiamondEntryClickListener
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.DiamondViewModelFactory
import com.ixvonix.lib.EncryptedIconLoader
import com.ixvonix.lib.GlobalConfig
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.RewardAdCache
import com.ixvonix.lib.RewardClaimedRunnable
import com.ixvonix.lib.RewardCountDownTimer
import com.ixvonix.lib.RewardVideoHelper
import com.ixvonix.lib.AdManager
import com.ixvonix.lib.ContextHolder
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.norsalix.art.view.DailyRewardsItemView
import com.norsalix.art.view.LoadingView
import kotlin.math.min
import kotlin.random.Random

class CoinBonusActivity: BaseActivity() {

    private lateinit var itemPieces: DailyRewardsItemView
    private lateinit var itemFinish: DailyRewardsItemView
    private lateinit var itemNumbers: DailyRewardsItemView
    private lateinit var tvRewardText: AppCompatTextView
    private lateinit var tvDoubleRewardText: AppCompatTextView
    private lateinit var clDoubleRewardBtn: ConstraintLayout
    private lateinit var clDoubleRewardAmount: ConstraintLayout
    private lateinit var clClaimBtn: ConstraintLayout
    private lateinit var btnAnimator: ValueAnimator
    private lateinit var tvCoinRewardNotifyView: AppCompatImageView
    private lateinit var tvRewardTotalCoinCount: AppCompatTextView
    private lateinit var group: Group
    private lateinit var loadingAdView: LoadingView

    /**
     * Both are nullable because they are looked up without `!!`. The container is the landing
     * point of the coin animation and is hidden when GlobalConfig.showDiamondEntry is false.
     */
    private var clDiamondAddContainer: ConstraintLayout? = null
    private var tvDiamondCount: AppCompatTextView? = null

    /**
     * Set when the claim animation starts; while true, dispatchTouchEvent swallows every touch.
     */
    private var isRewardAnimating = false
    private var isStarted = false
    /**
     * Makes saveDailyQuestProgress write and grant at most once per instance.
     */
    private var isDailyQuestSaved = false
    /**
     * Kept in step with onResume/onPause so rewardTimer stops polling and hides the loader once
     * the screen is no longer in front.
     */
    private var isResumed = false
    private var isVisible = false

    private lateinit var diamondViewModel: DiamondViewModel

    private var countdownTimer: RewardCountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status and navigation bars; the immersive flag brings them back only while the
        // user swipes.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE)
        // The extras go into companion fields, so they are shared by every instance and the most
        // recently created screen overwrites them. Missing extras fall back to 0, false or null.
        diamondCount = intent.getIntExtra("diamondCount", 0)
        finishedImagePath = intent.getStringExtra("finishedImagePath")
        CoinBonusActivity.taskId = intent.getStringExtra("taskId")

        level = intent.getIntExtra("KEY_LEVEL", 0)
        finishCount = intent.getIntExtra("KEY_FINISH_COUNT", 0)

        rewardCount = intent.getIntExtra("rewardCount", 0)

        jigsawPieces = intent.getIntExtra("jigsawPieces", 0)
        jigsawRotate = intent.getBooleanExtra("jigsawRotate", false)
        // The bonus-pieces count carried over from earlier sessions is added to this puzzle's
        // pieces; for example, 100 pieces plus 20 stored gives 120.
        totalPieces = jigsawPieces + MiscPrefs.globalPrefs().getInt("prefDailyQuestLevelBonusRewardPieces", 0)


        setContentView(R.layout.activity_coin_bonus)

        itemPieces = findViewById(R.id.item_reward_pieces)!!
        itemFinish = findViewById(R.id.item_reward_finish)!!
        itemNumbers = findViewById(R.id.item_reward_numbers)!!
        tvRewardText = findViewById(R.id.tv_reward_text)!!
        tvDoubleRewardText = findViewById(R.id.tv_double_reward_amount_text)!!
        clDoubleRewardBtn = findViewById(R.id.cl_double_reward)!!
        clDoubleRewardAmount = findViewById(R.id.cl_double_reward_amount)!!
        clClaimBtn = findViewById(R.id.cl_claim)!!
        tvCoinRewardNotifyView = findViewById(R.id.tv_reward_coin_count)!!
        tvRewardTotalCoinCount = findViewById(R.id.tv_reward_total_coin_count)!!
        group = findViewById(R.id.group)!!
        loadingAdView = findViewById(R.id.loading_ad)!!

        clDiamondAddContainer = findViewById(R.id.cl_diamond_add_container)
        clDiamondAddContainer?.apply {
            setOnClickListener(DiamondEntryClickListener(this@CoinBonusActivity, 10))
            if (!GlobalConfig.showDiamondEntry) {
                visibility = View.GONE
            }
        }
        tvDiamondCount = findViewById(R.id.tv_diamond_count)
        // The pieces description gets the rotate label only for rotated jigsaws; otherwise an
        // empty argument fills that slot.
        if (jigsawRotate) {
            val rotateStr = itemPieces.resources.getString(R.string.daily_rewards_item_rotate)
            val text = Html.fromHtml(
                    itemPieces.resources.getString(
                            R.string.daily_rewards_item_pieces,
                            jigsawPieces,
                            rotateStr
                    )
            )
            itemPieces.setDescriptionText(text)
        } else {
            val text = Html.fromHtml(
                    itemPieces.resources.getString(
                            R.string.daily_rewards_item_pieces,
                            jigsawPieces,
                            ""
                    )
            )
            itemPieces.setDescriptionText(text)
        }
        itemPieces.setCoinsAmount(rewardCount)
        // Encrypted packs load the icon in a runnable posted to the icon view; otherwise the
        // finished image path is used directly.
        if (GlobalConfig.encryptedPack) {
            itemPieces.iconView.post(EncryptedIconLoader(CoinBonusActivity.taskId, this, itemPieces))
        } else {
            itemPieces.setIcon(finishedImagePath)
        }

        // A level of 0 or below hides the finish row and zeroes its coins, so it adds nothing to
        // coinAmount.
        if (level <= 0) {
            itemFinish.setCoinsAmount(0)
            itemFinish.visibility = View.GONE
        } else {
            itemFinish.updateProgress(finishCount, level, true)
            val text = Html.fromHtml(
                    itemFinish.resources.getString(
                            R.string.daily_rewards_item_finish,
                            finishCount
                    )
            )
            itemFinish.setDescriptionText(text)

            // Coins are only set once the level is reached. Group one always gets 1. Group two
            // gets 2 at level 10 and 1 otherwise. Group three gets 2 at level 1, 5 at levels 3 or
            // 5, and 10 at levels 7 or 10. Any other case gets 0; for example, group three at
            // level 4 earns nothing.
            if (finishCount >= level) {
                val rewardCoins = when {
                    AbTestConfig.isFinishRewardGroupOne() -> 1
                    AbTestConfig.isFinishRewardGroupTwo() && level != 10 -> 1
                    AbTestConfig.isFinishRewardGroupTwo() && level == 10 -> 2
                    AbTestConfig.isFinishRewardGroupThree() && level == 1 -> 2
                    AbTestConfig.isFinishRewardGroupThree() && (level == 3 || level == 5) -> 5
                    AbTestConfig.isFinishRewardGroupThree() && (level == 7 || level == 10) -> 10
                    else -> 0
                }
                itemFinish.setCoinsAmount(rewardCoins)
            }
        }

        // Progress is measured against a fixed step of 50 pieces. Coins use integer division: 120
        // pieces gives (120 / 50) * 2 = 4, and 49 pieces gives 0.
        itemNumbers.updateProgress(totalPieces, 50, false)
        val text = Html.fromHtml(
                itemNumbers.resources.getString(
                        R.string.daily_rewards_item_numbers,
                        totalPieces,
                        50
                )
        )
        itemNumbers.setDescriptionText(text)
        itemNumbers.setCoinsAmount((totalPieces / 50) * 2)

        // For example, 3 piece coins, 5 finish coins and 4 numbers coins give 12. The
        // double-reward label then shows 24.
        coinAmount = itemPieces.rewardAmount + itemFinish.rewardAmount + itemNumbers.rewardAmount
        tvRewardText.text = (coinAmount).toString()
        tvDoubleRewardText.text = getString(R.string.daily_rewards_double_reward_count, coinAmount * 2)

        // The video is shown only if it is already cached; otherwise a failure toast is shown and
        // an error event is reported.
        clDoubleRewardBtn.setOnClickListener  {
            if (RewardAdCache.isReady("coin_bonus")) {
                RewardVideoHelper.showAd("coin_bonus", true, 4)
                AdEventRecorder.recordShow("ad_coin_bonus")
                Analytics.reportSimpleEvent("RewardVideo_CoinBonus_show")
            } else {
                Toast.makeText(this, R.string.toast_message_reward_fail, Toast.LENGTH_SHORT).show()
                Analytics.reportBundleEvent(Bundle().apply {
                    putString("type", "Ad is not ready")
                }, "ErrorMessage_onCreate")
            }
        }
        clClaimBtn.setOnClickListener {
            playCoinRewardAnimation(false)
        }

        // The bounce is computed from the amount view's y, with the peak 10 dp above it. The 0→1→0
        // values take the button up and back down.
        val height = ContextHolder.dpToPx(clDoubleRewardAmount.y)
        val topY = height - ContextHolder.dpToPx(10f)
        btnAnimator = ValueAnimator.ofFloat(0f, 1f, 0f)
        btnAnimator.addUpdateListener(BonusButtonUpdateListener(this, height, topY))
        btnAnimator.addListener(BonusButtonAnimatorListener(this))
        btnAnimator.duration = 250L
        // A repeat count of 3 gives four bounces per start, each 250 ms, after a 500 ms delay.
        btnAnimator.repeatCount = 3
        btnAnimator.startDelay = 500L

        Analytics.reportBundleEvent(Bundle().apply {
            putInt("size", jigsawPieces)
            putInt("count", finishCount)
        }, "TaskFinishedActivity_CoinBonus_onCreate")

        val factory = DiamondViewModelFactory(application)
        // The observer is bound to this activity's lifecycle, so it only receives updates while
        // the screen is active.
        diamondViewModel = ViewModelProvider(this, factory).get(DiamondViewModel::class.java).apply {
            diamondCount.observe(this@CoinBonusActivity, DiamondCountObserver(this@CoinBonusActivity, 1))
        }
        // If an ad for these locations is already ready, a reward video request is made; otherwise
        // loading for the placements starts.
        if (AdManager.hasReadyAd(this, adLocations))
            RewardVideoHelper.requestAd(this,"coin_bonus", true, 4)
        else
            AdManager.loadAds("coin_bonus", this, adLocations)
    }

    override fun onDestroy() {
        super.onDestroy()

        // A rotation or other configuration change recreates the activity, so saving is skipped
        // then to keep the grant for the real exit.
        if (!isChangingConfigurations) {
            saveDailyQuestProgress()
        }

        rewardTimer.cancel()
        countdownTimer?.cancel()
    }

    /**
     * Once started, the timer polls every 700 ms for up to 7 s. It shows the reward video as soon
     * as one is cached and makes a last attempt when it finishes.
     */
    private val rewardTimer = object: CountDownTimer(7000, 700) {

        override fun onFinish() { // When the countdown ends, try to show the ad.
            // Leaving the foreground stops polling, so no ad pops up over another screen.
            if (!isResumed) {
                hideLoadingAd(this@CoinBonusActivity)
                cancel()
                return
            }

            if (RewardAdCache.isReady("coin_bonus")) {
                RewardVideoHelper.showAd("coin_bonus", true, 4)
                AdEventRecorder.recordShow("ad_coin_bonus")
                Analytics.reportSimpleEvent("RewardVideo_CoinBonus_show")
            } else {
                Toast.makeText(this@CoinBonusActivity, R.string.toast_message_reward_fail, Toast.LENGTH_SHORT).show()
                Analytics.reportBundleEvent(Bundle().apply {
                    putString("type", "Ad is not ready")
                }, "ErrorMessage_onCreate")
            }

            hideLoadingAd(this@CoinBonusActivity)
            cancel()
        }

        // Ticks only act when the ad is ready; the loader stays visible while waiting.
        override fun onTick(p0: Long) {
            if (!isResumed) {
                hideLoadingAd(this@CoinBonusActivity)
                cancel()
                return
            }

            if (RewardAdCache.isReady("coin_bonus")) {
                RewardVideoHelper.showAd("coin_bonus", true, 4)
                AdEventRecorder.recordShow("ad_coin_bonus")
                Analytics.reportSimpleEvent("RewardVideo_CoinBonus_show")
                hideLoadingAd(this@CoinBonusActivity)
                cancel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    /**
     * The bounce restarts every time the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        isStarted = true
        btnAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        isStarted = false
        btnAnimator.cancel()
    }

    fun playCoinRewardAnimation(isWithAd: Boolean) {
        // Disabling the group and hiding the source coin icon leave only the flying copies on
        // screen.
        group.isEnabled = false
        val rewardCoinCount = coinAmount
        tvCoinRewardNotifyView.visibility = View.INVISIBLE
        isRewardAnimating = true

        // Ten or more coins get 1000 ms, and fewer get 800 ms.
        val animDuration = if (rewardCoinCount >= 10) 1000L else 800L

        val rewardContainer = tvCoinRewardNotifyView.parent as ViewGroup
        val rewardContainerLoc = IntArray(2)
        val endLocation = IntArray(2)
        val btnView = if (isWithAd) clDoubleRewardBtn else clClaimBtn

        // Coins start from the centre of whichever button triggered the claim, in window
        // coordinates.
        btnView.getLocationInWindow(rewardContainerLoc)
        rewardContainerLoc[0] = rewardContainerLoc[0] + btnView.width / 2
        rewardContainerLoc[1] = rewardContainerLoc[1] + btnView.height / 2

        // The end point is the centre of the diamond container, in window coordinates.
        clDiamondAddContainer?.getLocationInWindow(endLocation)
        endLocation[0] = endLocation[0] + clDiamondAddContainer!!.width / 2
        endLocation[1] = endLocation[1] + clDiamondAddContainer!!.height / 2

        // Posted at animDuration, which is exactly when the last coin finishes, because each
        // coin's delay plus its duration equals animDuration.
        Handler().postDelayed(CoinAnimationEndRunnable(this, 29), animDuration)

        // At most 10 coins are animated, whatever the reward. A reward of 0 creates none.
        for (i in 1 ..  min(rewardCoinCount, 10)) {
            val rewardCoinIconView = AppCompatImageView(this)
            val startLocation = IntArray(2)
            // Random.nextInt(-15, 15) shifts each coin horizontally by -15 to 14 px.
            startLocation[0] = rewardContainerLoc[0] + Random.nextInt(-15, 15)
            startLocation[1] = rewardContainerLoc[1]

            rewardContainer.addView(rewardCoinIconView)
            rewardCoinIconView.setImageDrawable(tvCoinRewardNotifyView.drawable)
            // Each copy reuses the notify icon's drawable and layout params, so it matches its
            // size.
            rewardCoinIconView.layoutParams = tvCoinRewardNotifyView.layoutParams
            rewardCoinIconView.visibility = View.INVISIBLE

            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.addUpdateListener(CoinFlyUpdateListener(animator, rewardCoinIconView, startLocation, endLocation))
            animator.addListener(CoinIconAnimatorListener(rewardCoinIconView, rewardCoinIconView))
            // Coins are staggered 70 ms apart, capped at 700 ms. With 10 coins and 1000 ms, coin
            // 10 waits 700 ms and flies for 300 ms.
            val offset = if ((i * 70L) > 700L) 700L else i * 70L
            animator.duration = animDuration - offset
            animator.startDelay = if (offset > 700) 700L else offset
            animator.start()
        }
        // Runs 1500 ms after the claim, later than either animation length.
        Handler().postDelayed(RewardClaimedRunnable(this, 2), 1500L)
    }

    private fun saveDailyQuestProgress() {
        if (!isDailyQuestSaved) {
            // If the LiveData has no value yet, nothing is saved and the flag stays false, so a
            // later call can still save.
            val count = diamondViewModel.diamondCount.value ?: return
            if (diamondCount == count) {
                isDailyQuestSaved = true

                // The level is stored only when it is at least 1 and finishCount has reached it.
                if (level in 1..finishCount) {
                    MiscPrefs.putGlobalInt(level, "prefDailyQuestLevel")
                }

                // Keep only the pieces left over after the last full bonus of 50
                MiscPrefs.putGlobalInt(totalPieces % 50, "prefDailyQuestLevelBonusRewardPieces")
                // Adds the summed coins, not the doubled amount, to the diamond balance.
                diamondViewModel.addDiamonds(coinAmount)
            }
        }
    }

    /**
     * Returning false drops every touch during the coin animation, so buttons cannot be pressed
     * twice.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (isRewardAnimating) {
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * These fields outlive any single activity and are reset only by the next onCreate.
     */
    companion object {
        var finishedImagePath: String? = null
        var taskId: String? = null
        var diamondCount: Int = 0
        var level: Int = 0
        var finishCount: Int = 0
        var rewardCount: Int = 0
        var coinAmount: Int = 0
        var jigsawPieces: Int = 0
        var jigsawRotate: Boolean = false
        var totalPieces: Int = 0

        /**
         * Computed once, when the companion object is first initialised.
         */
        val adLocations = AdUnitProvider.getAdUnits("ad_location_coin_bonus")

        /**
         * As a companion member, it can reach the instance's private loadingAdView.
         */
        private fun hideLoadingAd(activity: CoinBonusActivity) {
            activity.loadingAdView.visibility = View.GONE
        }
    }
}
