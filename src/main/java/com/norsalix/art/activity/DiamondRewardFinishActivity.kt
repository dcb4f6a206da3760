/*
 * Shows a full-screen reward screen when a daily quest level or a painting box quest is finished,
 * and hands the earned hint count back to the caller when the screen closes. The intent's level
 * and finish count decide the reward size and whether a progress panel is shown. A three-step
 * animator chain is built in onCreate, started in onStart and cancelled in onStop, while the ad
 * space follows the same lifecycle through resume, pause and destroy. The close button and the
 * back press both go through finishWithHintCount, which credits hints only once through the
 * hintSaved flag and is blocked while rewardPending is set.
 */
package com.norsalix.art.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.addCallback
import com.ixvonix.lib.Analytics
import com.ixvonix.lib.ApplicationViewModel
import com.ixvonix.lib.DiamondViewModel
import com.ixvonix.lib.DiamondViewModelFactory
import com.norsalix.art.coloring.color.number.paint.wolf.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.ixvonix.lib.DispatchRunnable9
import com.ixvonix.lib.AdSpace
import com.ixvonix.lib.AdSpaceRegistry
import com.ixvonix.lib.ApplicationViewModelFactory
import com.ixvonix.lib.GlobalState
import com.ixvonix.lib.HintViewModel
import com.ixvonix.lib.MiscPrefs
import com.ixvonix.lib.MultiModeAnimatorListener
import com.ixvonix.lib.ObserverDispatcher
import com.ixvonix.lib.RewardAnimatorUpdateListener
import com.ixvonix.lib.RewardClickListener
import com.ixvonix.lib.ViewModelFactory
import com.norsalix.art.view.LoadingView
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.ixvonix.lib.ContextHolder

/**
 * A full screen dialog class to show user have finished all daily quest stages, and earn big diamond reward!
 */
class DiamondRewardFinishActivity : BaseActivity() {

    @JvmField
    var tvTitle: AppCompatTextView? = null
    lateinit var tvSubtitle: AppCompatTextView
    @JvmField var ivAnimationGift: AppCompatImageView? = null
    var ivAnimationLight: AppCompatImageView? = null
    var ivAnimationDiamond: AppCompatImageView? = null
    var tvDescription: AppCompatTextView? = null
    var tvRewardCount: AppCompatTextView? = null
    var tvX3: AppCompatTextView? = null
    var tvNextLevel: AppCompatTextView? = null
    lateinit var tvADButton: AppCompatTextView
    lateinit var ivClose: AppCompatImageView
    var nextLayout: ConstraintLayout? = null
    var tvProgress: TextView? = null
    var dailyProgress: ProgressBar? = null
    var lottieProgress: LottieAnimationView? = null
    lateinit var loadingAd: LoadingView

    var diamondAddContainer: ConstraintLayout? = null
    lateinit var tvDiamondCount: AppCompatTextView
    var tvCompleteDescription: TextView? = null

    lateinit var hintViewModel: HintViewModel
    lateinit var animatorSet: AnimatorSet

    /**
     * Overwritten in onCreate with 2 for level 10 or 1 for any other level, so the initial 5 never
     * reaches the screen.
     */
    var rewardAmount = 5
    var currentLevel = 0
    /**
     * Zero, the default for a missing extra, selects the painting box branch in onCreate.
     */
    var finishCount = DEFAULT_VALUE
    /**
     * Guards hintViewModel.addHints so that closing twice, for example by button and by back
     * press, adds hints only once.
     */
    var hintSaved = false
    /** Set while the doubled reward's video loads or shows (RewardAdCallback clears it). */
    val rewardPending = Ref.BooleanRef()
    val isRewardPending get() = rewardPending.element

    /**
     * Taken from the registry and cast on construction, so the same ad space is loaded, resumed,
     * paused and destroyed by this activity.
     */
    val adController: AdSpace = AdSpaceRegistry.dailyQuestSpace.value as AdSpace

    /**
     * Stays "DailyTask" for the daily quest branch, giving the event name
     * "DailyTask_RewardsWindow_onCreate"; the painting box branch changes it.
     */
    var analyticsPrefix = "DailyTask"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)

        // A missing extra reads as DEFAULT_VALUE (0), which matches no case in the later when
        // blocks.
        currentLevel = intent.getIntExtra("KEY_LEVEL", DEFAULT_VALUE)
        rewardAmount = if (currentLevel == 10) 2 else 1
        finishCount = intent.getIntExtra("KEY_FINISH_COUNT", DEFAULT_VALUE)
        if (finishCount > DEFAULT_VALUE) {
            // The level is stored only when a finish count arrived, so painting box launches leave
            // the saved level untouched.
            MiscPrefs.putGlobalInt(currentLevel, "prefDailyQuestLevel")
        }

        setContentView(R.layout.activity_diamond_reward_finish)
        this.tvTitle = findViewById(R.id.tv_title)
        this.tvSubtitle = findViewById(R.id.tv_subtitle)
        this.ivAnimationGift = findViewById(R.id.iv_animation_gift)
        this.ivAnimationLight = findViewById(R.id.iv_animation_light)
        this.ivAnimationDiamond = findViewById(R.id.iv_animation_diamond)
        this.tvDescription = findViewById(R.id.tv_description)
        this.tvRewardCount = findViewById(R.id.tv_reward_count)
        this.tvX3 = findViewById(R.id.tv_x3)
        this.tvNextLevel = findViewById(R.id.tv_next_level)
        this.tvADButton = findViewById(R.id.tv_ad)
        this.ivClose = findViewById(R.id.iv_close)
        this.nextLayout = findViewById(R.id.next)
        this.tvProgress = findViewById(R.id.tv_progress)
        this.dailyProgress = findViewById(R.id.daily_progress)
        this.lottieProgress = findViewById(R.id.lottie_progress)
        this.loadingAd = findViewById(R.id.loading_ad)
        this.diamondAddContainer = findViewById(R.id.cl_diamond_add_container)
        this.tvDiamondCount = findViewById(R.id.tv_diamond_count)
        this.tvCompleteDescription = findViewById(R.id.tv_complete_description)

        diamondAddContainer?.setBackgroundResource(R.drawable.bg_diamond)
        //+1 diamond added.
        diamondAddContainer?.visibility = View.GONE

        //bigger diamond.
        ivAnimationDiamond?.setImageResource(R.drawable.img_congratulations_hints)


        tvADButton.setText(R.string.daily_quest_double)

        tvADButton.setOnClickListener(RewardClickListener(this, 0))

        val statusBarHeight = ContextHolder.getStatusBarHeight(this)
        // Push the close button below the status bar
        ivClose.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin grows only when it is smaller than the status bar height: with a 24 px
            // bar, a margin of 8 becomes 32, while a margin of 30 is kept.
            if (topMargin < statusBarHeight) {
                topMargin += statusBarHeight
            }
        }
        ivClose.setOnClickListener {
            // While the doubled reward is pending, the tap is ignored and the screen stays open.
            if (isRewardPending) return@setOnClickListener
            finishWithHintCount(rewardAmount)
        }

        if (finishCount > DEFAULT_VALUE) {
            // for daily quest
            var nextLevelCount: Int =
                when (currentLevel) {
                    // Level 3 leads to a target of 5, levels 5 and 10 to 10, and any other level to -1.
                    3 -> 5
                    5 -> 10
                    10 -> 10
                    else -> -1
                }
            val eventName = "${analyticsPrefix}_RewardsWindow_onCreate"
            Analytics.reportBundleEvent(Bundle().apply {
                putString("type", "level_$currentLevel")
            }, eventName)

            tvSubtitle.visibility = View.VISIBLE
            nextLayout?.visibility = View.VISIBLE

            // Level 5 with a finish count of 5 gives a target of 10, so the string is formatted
            // with 5 remaining; the legacy HTML mode parses any markup in that resource.
            tvNextLevel?.text = HtmlCompat.fromHtml(getString(R.string.tv_next_level, nextLevelCount - finishCount), HtmlCompat.FROM_HTML_MODE_LEGACY)
            tvProgress?.text = getString(R.string.m_over_n, finishCount, nextLevelCount)
            // Max and progress use the same pair as the text above, for example 10 and 5, so the
            // bar is filled halfway.
            dailyProgress?.max = nextLevelCount
            dailyProgress?.progress = finishCount
            lottieProgress?.apply {
                // Finish count 3 or 5 picks its own Lottie file; every other count falls back to
                // the level 10 file.
                setAnimation( when (finishCount) {
                    3 -> "daily_quest_progress_3.zip"
                    5 -> "daily_quest_progress_5.zip"
                    else -> "daily_quest_progress_10.zip"
                })
                playAnimation()
            }
            // Only counts 3 and 5 get this text, formatted with 2 and 5; any other count keeps the
            // layout's own text.
            if (finishCount == 3) {
                //complete 3 diamonds
                tvCompleteDescription?.text = getString(R.string.daily_quest_complete_description_in_progress, 2)
            } else if (finishCount == 5) {
                tvCompleteDescription?.text = getString(R.string.daily_quest_complete_description_in_progress, 5)
            }

        } else {
            // for painting box daily quest
            tvSubtitle.text = getString(R.string.daily_quest_finish, MiscPrefs.CACHE_LIMIT)
            nextLayout?.visibility = View.GONE

            analyticsPrefix = "PaintingBox"
            Analytics.reportSimpleEvent("PaintingBox_RewardsWindow_onCreate")
        }
        // Posting queues the runnable on the view's message queue, so it runs after onCreate has
        // returned.
        tvTitle?.post(DispatchRunnable9(this, 13))

        tvDescription?.text = getString(R.string.add_n, rewardAmount)
        tvRewardCount?.text = getString(R.string.multiply_n, rewardAmount)
        // Shows double the reward: "+4" for level 10 and "+2" otherwise.
        tvX3?.text = String.format(Locale.getDefault(), "+%s", (rewardAmount * 2).toString())

        val vm = ViewModelProvider(this, DiamondViewModelFactory(application)).get(DiamondViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so it receives diamond count changes
        // only while the activity is started.
        vm.diamondCount.observe(this, ObserverDispatcher(this, 1))

        hintViewModel = androidx.lifecycle.ViewModelProvider(
            this@DiamondRewardFinishActivity, ApplicationViewModelFactory(
                application
            )
        ).get(HintViewModel::class.java)

        ivAnimationGift?.visibility = View.VISIBLE
        ivAnimationGift?.translationY = 0f
        ivAnimationGift?.scaleY = 0.9f

        // These views start at zero scale, which keeps them invisible until the animators scale
        // them up.
        tvDescription?.scaleX = 0f
        tvDescription?.scaleY = 0f
        ivAnimationLight?.scaleX = 0f
        ivAnimationLight?.scaleY = 0f
        ivAnimationDiamond?.scaleX = 0f
        ivAnimationDiamond?.scaleY = 0f
        // The value runs 0 to 1 and back twice within one second, giving two up-and-down cycles.
        val moveUpAnimator = ValueAnimator.ofFloat(0.0f, 1.0f, 0.0f, 1.0f, 0.0f).apply {
            addUpdateListener(RewardAnimatorUpdateListener(this@DiamondRewardFinishActivity, 0))
            addListener(MultiModeAnimatorListener(this@DiamondRewardFinishActivity, 1))
            duration = 1000
        }
        val diamondAppearAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            addUpdateListener(RewardAnimatorUpdateListener(this@DiamondRewardFinishActivity, 1))
            duration = 500
        }
        val rotateAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            addUpdateListener(RewardAnimatorUpdateListener(this@DiamondRewardFinishActivity, 2))
            duration = 2500
            interpolator = LinearInterpolator()
            // Because this last animator repeats forever, the set never ends on its own; onStop
            // has to cancel it.
            repeatCount = ValueAnimator.INFINITE
        }
        animatorSet = AnimatorSet().apply {
            // Each animator starts only after the previous one ends: the 1 s bounce, then the 0.5
            // s appear, then the endless 2.5 s rotation.
            playSequentially(moveUpAnimator, diamondAppearAnimator, rotateAnimator)
        }

        // The ad is loaded once per creation, ahead of any tap on the double reward button.
        adController.load(this, null)
        onBackPressedDispatcher.addCallback(
            this
        ) {
            // An enabled callback consumes the back press, so while a reward is pending back does
            // nothing at all.
            if (isRewardPending) return@addCallback
            finishWithHintCount(rewardAmount)
        }
    }

    /**
     * handle to close reward finish activity.
     */
    fun finishWithHintCount(diamondCount: Int) {
        // The credit happens once, but the result below is still set on every call.
        if (!hintSaved) {
            hintViewModel.addHints(diamondCount)
            hintSaved = true
        }

        val intent = Intent().apply {
            this.putExtra("KEY_HINT_COUNT", diamondCount)
        }
        // The result is set before finish so the caller receives KEY_HINT_COUNT along with
        // RESULT_OK.
        setResult(Activity.RESULT_OK, intent)
        if (!isFinishing || !isDestroyed) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Starting again after a stop replays the whole chain from the bounce.
        animatorSet.start()
    }

    override fun onStop() {
        super.onStop()
        animatorSet.cancel()
    }

    override fun onResume() {
        super.onResume()
        adController.resume(this)
    }

    override fun onPause() {
        super.onPause()
        adController.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        adController.destroy()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade replaces the default exit animation for this
        // close.
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out)
    }

    companion object {

        /**
         * Matches the Int default of getIntExtra, so a missing extra and an explicit zero are
         * handled the same way.
         */
        const val DEFAULT_VALUE = 0
    }
}
