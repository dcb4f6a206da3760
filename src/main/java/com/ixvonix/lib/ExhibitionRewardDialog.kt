/*
 * Shows a reward dialog that cannot be cancelled and grants either one hint or one ad ticket,
 * picked at random. It then shows the matching tip and Lottie animation and reports the choice.
 * The pick is kept in hintReward and saved to the instance state, so a recreated view or restored
 * dialog shows the same reward without granting it again.
 */
package com.ixvonix.lib

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView

class ExhibitionRewardDialog : BaseDialogFragment() {

    /**
     * Null until the first draw; a non-null value means the reward was already granted.
     */
    private var hintReward: Boolean? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        hintReward?.let { outState.putBoolean(KEY_HINT_REWARD, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so only the button dismisses it.
        isCancelable = false
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
        initDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_discover_exhibition_reward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        // 1..10 中取 1..7 时奖励提示，否则奖励广告卡
        val restored = hintReward
            ?: savedInstanceState?.takeIf { it.containsKey(KEY_HINT_REWARD) }?.getBoolean(KEY_HINT_REWARD)
        val isHintReward = restored ?: ((1..10).random() <= 7)
        hintReward = isHintReward
        // Seven of ten equally likely values give a hint, so about 70% hint and 30% ad card. The
        // draw and the grant of 1 happen once per dialog and are kept when the view is recreated.
        if (isHintReward) {
            if (restored == null) {
                ViewModelProvider(this, ApplicationViewModelFactory(view.context.applicationContext as Application))[HintViewModel::class.java].add(1)
            }
            tvTip.text = context?.getString(R.string.discover_exhibition_hint_reward_tip)
        } else {
            if (restored == null) {
                ViewModelProvider(this, ApplicationViewModelFactory2(view.context.applicationContext as Application))[AdTicketViewModel::class.java].addAdTicket(1)
            }
            tvTip.text = context?.getString(R.string.discover_exhibition_ad_card_reward_tip)
        }

        // Reported on every view creation, restored ones included.
        AnalyticsHolder.reportBundleEvent(
            bundleOf("type" to if (isHintReward) "hint" else "adcard"),
            "Exhibition_RewardDialog_onCreate"
        )
        val ivReward = view.findViewById<LottieAnimationView>(R.id.iv_reward)
        ivReward?.setAnimation(if (isHintReward) "img_prize_gift_hint.json" else "img_prize_gift_remove_ad.json")
        val groupContent = view.findViewById<View>(R.id.gp_content)
        groupContent?.postDelayed(ViewVisibilityRunnable(groupContent, 1), 800)
        val tvButton = view.findViewById<View>(R.id.tv_button)
        if (tvButton != null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state
            // has been saved; clicks are throttled with a 200 ms value.
            AdDebugConfig.setThrottledClickListener(200L, tvButton) {
                dismissAllowingStateLoss()
            }
        }
    }

    private companion object {
        const val KEY_HINT_REWARD = "exhibition_reward_is_hint"
    }
}
