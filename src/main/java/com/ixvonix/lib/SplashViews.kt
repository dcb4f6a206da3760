package com.ixvonix.lib

import android.animation.ObjectAnimator
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

/**
 * The views of the splash screen, looked up once in onCreate; the themed titles are there only
 * in the layouts of their themes.
 */
class SplashViews {
    lateinit var allContainer: ViewGroup
    var tvDesc: TextView? = null
    var tvTitleBeach: TextView? = null
    var tvDescBeach: TextView? = null
    var ivLottie: LottieAnimationView? = null
    var ivTitle: ImageView? = null
    var ivTitleGrove: ImageView? = null
    var ivTitleSky: ImageView? = null
    var ivTitleAurora: ImageView? = null
    var descAnimator: ObjectAnimator? = null
}
