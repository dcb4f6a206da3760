// Stand-in for com.facebook.ads.internal.api.AdComponentViewParentApi (Meta Audience Network SDK, not served here): the
// view calls an ad view hands on to its own view parent.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

public interface AdComponentViewParentApi {
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void bringChildToFront(View child);

    void addView(View child);

    void addView(View child, int index);

    void addView(View child, int width, int height);

    void addView(View child, ViewGroup.LayoutParams params);

    void addView(View child, int index, ViewGroup.LayoutParams params);
}
