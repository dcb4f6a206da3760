package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The heart animation played where a picture is collected.
 */
public class ItemClickCollectView extends LottieAnimationView {

    public ItemClickCollectView(Context context) {
        super(context);
    }

    public ItemClickCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemClickCollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Back to the first frame, ready to play again. */
    public void resetState() {
        cancelAnimation();
        setProgress(0f);
    }
}
