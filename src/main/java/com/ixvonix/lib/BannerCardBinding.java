package com.ixvonix.lib;

import android.view.View;

/**
 * The views of a banner card: the card and its loading cover.
 */
public final class BannerCardBinding {
    public final View root;
    public final View loadingView;

    public BannerCardBinding(View root, View loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }
}
