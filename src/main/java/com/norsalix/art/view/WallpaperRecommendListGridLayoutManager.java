package com.norsalix.art.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the wallpaper recommendations on the finish screen and in the task detail dialog.
 */
public class WallpaperRecommendListGridLayoutManager extends GridLayoutManager {

    public WallpaperRecommendListGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
