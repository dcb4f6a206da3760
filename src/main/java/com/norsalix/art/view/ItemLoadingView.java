package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The loading animation shown on a list item until its picture is there.
 */
public class ItemLoadingView extends LottieAnimationView {

    public ItemLoadingView(Context context) {
        super(context);
    }

    public ItemLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
