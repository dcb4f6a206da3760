package com.ixvonix.lib

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.norsalix.art.activity.CoinBonusActivity
import com.norsalix.art.activity.HalloweenPromotionActivity
import com.norsalix.art.activity.HalloweenPromotionStoreActivity
import com.norsalix.art.activity.HintsStoreBaseActivity
import com.norsalix.art.view.DailyRewardsItemView

// The compiler-made lambdas of the coin bonus screen (CoinBonusActivity). Its views are private,
// so these find them by id.

/** Bounces the double-reward amount between height and topY as the animator goes 0 -> 1 -> 0. */
class BonusButtonUpdateListener(val activity: CoinBonusActivity, val height: Float, val topY: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        activity.findViewById<View>(R.id.cl_double_reward_amount)?.y = height + (topY - height) * value
    }
}

/** Kind 29: the coins have landed: the diamond entry shows the new count. */
class CoinAnimationEndRunnable(val activity: CoinBonusActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.findViewById<View>(R.id.cl_diamond_add_container)?.let {
            it.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150L).withEndAction {
                it.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).start()
            }.start()
        }
    }
}

/** A flying coin shows when its flight starts and leaves the reward container when it lands. */
class CoinIconAnimatorListener(val shown: View, val removed: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        shown.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        (removed.parent as? ViewGroup)?.removeView(removed)
    }
}

/** Kind 1: the diamond count shown follows the view model. */
class DiamondCountObserver(val activity: CoinBonusActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.findViewById<TextView>(R.id.tv_diamond_count)?.text = (value ?: 0).toString()
    }
}

/** Kind 10: the diamond entry opens the store, as the library's does. */
class DiamondEntryClickListener(val activity: CoinBonusActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        openStore(activity, "CoinBonus_DiamondEntry_onClick")
    }
}

/**
 * The store's screen as the library's store entry picks it (TaggedClickListener kind 26): the
 * store, or the promotion when "prefGrantUnlimitedHints" is set and enableLogging is not.
 */
fun storeScreen(context: Context): Class<out Activity> =
    if (!HintsStoreBaseActivity.enableLogging && MiscPrefs.getBoolean2(context, "prefGrantUnlimitedHints", false)) {
        HalloweenPromotionActivity::class.java
    } else {
        HalloweenPromotionStoreActivity::class.java
    }

/** Opens the store (storeScreen) as the library's diamond entry does; the result comes back with request code 101. */
fun openStore(activity: ComponentActivity, event: String) {
    CallbackDispatcher.startActivityForResultWithSafeDk(activity, Intent(activity, storeScreen(activity)), 101)
    Analytics.reportSimpleEvent(event)
}

/** The pieces item's icon for encrypted packs, set once the icon view is attached. */
class EncryptedIconLoader(val taskId: String?, val activity: CoinBonusActivity, val itemPieces: DailyRewardsItemView) : Runnable {
    override fun run() {
        itemPieces.setIcon(CoinBonusActivity.finishedImagePath)
    }
}

/** Kind 2: the reward is claimed and its animation played: the screen closes. */
class RewardClaimedRunnable(val activity: CoinBonusActivity, val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }
}
