package com.ixvonix.lib

import android.animation.ValueAnimator
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator

/** Zooms a painting view to a scale and centre (a source point) over [duration] ms. */
class ScaleAnimationBuilder(val view: PaintingViewBase, val targetScale: Float, val targetCenter: PointF) {
    var duration = 500L

    /** Whether a touch may stop the zoom; this zoom always runs to its end. */
    var interruptible = true

    fun start() {
        val from = view.state ?: return
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            val f = it.animatedValue as Float
            val center = PointF(
                from.center.x + (targetCenter.x - from.center.x) * f,
                from.center.y + (targetCenter.y - from.center.y) * f
            )
            view.setScaleAndCenter(from.scale + (targetScale - from.scale) * f, center)
        }
        animator.start()
    }
}
