/*
 * Routes one ValueAnimator update listener to one of several view animations, chosen by caseId and
 * applied to target. Each case casts target to the type it expects, so a mismatched pair fails
 * with ClassCastException on the first frame. Most cases read animatedValue as Float, but case 8
 * reads it as Int, so its animator must produce integers.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.view.PaintingRevealImageView
import com.norsalix.art.view.PaintingTaskView

import io.bidmachine.media3.ui.DefaultTimeBar

class AnimatorUpdateHandler(@JvmField val target: Any, @JvmField val caseId: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (caseId) {
            0 -> DefaultTimeBar.b(target as DefaultTimeBar, valueAnimator)
            // ExoPlayer's time bar keeps its scrubber scale private; its own animator sets it, so
            // this case only redraws the bar.
            1 -> (target as com.google.android.exoplayer2.ui.DefaultTimeBar).invalidate()
            // Fades the view by copying the animated Float straight into alpha, where 0 is
            // transparent and 1 is opaque.
            2 -> {
                val valueAnimator1 = valueAnimator.animatedValue as Float
                (target as android.view.View).alpha = valueAnimator1
            }

            3 -> {
                val value = (valueAnimator.animatedValue as Float)
                target as AdListener2
            }

            // Scales the container about its centre, because the pivot is reset to half its width
            // and height on each frame. For example, a 200 by 100 view at value 1.2 grows around
            // the point 100, 50. A null container throws, as an unset lateinit would.
            4 -> {
                val value = (valueAnimator.animatedValue as Float)
                val paintResultView1 = target as PaintingTaskCallback
                val paintResultView = paintResultView1.container as ConstraintLayout?
                    ?: throw UninitializedPropertyAccessException("lateinit property clContainer has not been initialized")
                paintResultView.pivotX = paintResultView.width / 2f
                paintResultView.pivotY = paintResultView.height / 2f
                paintResultView.scaleX = value
                paintResultView.scaleY = value
            }

            // Spins the container, cast as an image view, using the animated value as its rotation
            // in degrees.
            5 -> {
                val value = valueAnimator.animatedValue as Float
                val rotatorView = (target as PaintingTaskCallback).container as AppCompatImageView?
                    ?: throw UninitializedPropertyAccessException("lateinit property ivGift has not been initialized")
                rotatorView.rotation = value
            }

            6 -> {
                val value = valueAnimator.animatedValue as Float
                val revealImageView = target as PaintingRevealImageView
                // Redraws after each radius change so that the reveal follows the animation.
                revealImageView.revealRadius = value
                revealImageView.invalidate()
            }
            // Pulses the hint view and its reward counter together, scaling each about its own
            // centre by the same value.
            7 -> {
                val value = valueAnimator.animatedValue as Float
                val paintingTaskActivity = (target as PaintingTaskActivity)
                val hintView = paintingTaskActivity.hintView
                val centerX = hintView.width / 2f
                val centerY = hintView.height / 2f
                hintView.pivotX = centerX
                hintView.pivotY = centerY
                hintView.scaleX = value
                hintView.scaleY = value
                val tvHintRewardCount = paintingTaskActivity.tvHintRewardCount
                tvHintRewardCount.pivotX = tvHintRewardCount.width / 2f
                tvHintRewardCount.pivotY = tvHintRewardCount.height / 2f
                tvHintRewardCount.scaleX = value
                tvHintRewardCount.scaleY = value
            }

            // Slides the tab layout vertically by animating its top margin in pixels.
            8 -> {
                val animatedValue = valueAnimator.animatedValue as Int
                val taskListFragment = target as TaskListFragment
                val tabLayout = taskListFragment.tabLayout
                val layoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = animatedValue
                // Reassigning layoutParams makes the view request a new layout. Changing topMargin
                // alone would not move the tab layout.
                tabLayout.layoutParams = layoutParams
            }

            else -> (target as PaintingTaskView).invalidate()
        }
    }
}
