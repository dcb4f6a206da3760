package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The "colour done" celebration played over a finished colour group on the painting screen.
 */
public class ColorDoneLottieAnimationView extends LottieAnimationView {

    public ColorDoneLottieAnimationView(Context context) {
        super(context);
    }

    public ColorDoneLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorDoneLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
