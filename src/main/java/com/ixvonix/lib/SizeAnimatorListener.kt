/*
 * Resizes an ImageView from a running ValueAnimator: each frame's Int value sets the width when
 * mode is 0, and the height otherwise.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator
import android.widget.ImageView

class SizeAnimatorListener (val view: ImageView, val mode:Int) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
            view.apply {
                val value = animation.animatedValue as Int
                when(mode) {
                    0 -> {
                        layoutParams.width = value
                        // Reassigning layoutParams makes the view request a new layout; changing
                        // the field alone would not.
                        layoutParams = layoutParams
                    }
                    else -> {
                        layoutParams.height = value
                        layoutParams = layoutParams
                    }
                }
            }
    }

}
