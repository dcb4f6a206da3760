package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The leaves collected toward a theme's next level: a horizontal bar of five.
 */
public class LeafProgressBar extends ProgressBar {

    public LeafProgressBar(Context context) {
        this(context, null);
    }

    public LeafProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(5);
    }
}
