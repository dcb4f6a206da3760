package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

/**
 * The views of the lucky-flop card dialog: its picture and the loading overlay.
 */
public final class FragmentBinding {
    public final View root;
    public final ImageView imageView;
    public final View loadingView;

    public FragmentBinding(View root, ImageView imageView, View loadingView) {
        this.root = root;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    public View getRoot() {
        return root;
    }
}
