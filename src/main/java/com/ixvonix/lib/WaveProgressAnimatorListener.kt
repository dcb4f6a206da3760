/*
 * One listener type serves three animators, told apart by index: 0 and 1 move the two wave
 * offsets, and any other index drives the progress ratio. A progress update also starts or stops
 * the wave animation and recomputes currentProgress.
 */
package com.ixvonix.lib

import android.animation.ValueAnimator

import com.norsalix.art.view.WaveProgress

class WaveProgressAnimatorListener(val waveProgress: WaveProgress, val index: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (index) {
            0 -> {
                waveProgress.waveOffsetPrimary = (animation.animatedValue as Float)
                waveProgress.postInvalidate()
            }
            1 -> {
                waveProgress.waveOffsetSecondary = (animation.animatedValue as Float)
                waveProgress.postInvalidate()
            }
            else -> {
                waveProgress.progressRatio = (animation.animatedValue as Float)
                // The waves stop only at exactly 0 or 1. For example, a ratio of 0.4 with
                // maxProgress 200 keeps them running and gives currentProgress 80.
                if (waveProgress.progressRatio == 0.0f || waveProgress.progressRatio == 1.0f) {
                    waveProgress.stopWaveAnimation()
                } else {
                    waveProgress.startWaveAnimation()
                }
                waveProgress.currentProgress = waveProgress.progressRatio * waveProgress.maxProgress
                waveProgress.invalidate()
            }
        }
    }

}
