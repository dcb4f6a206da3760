package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

/**
 * The views of two layouts of one shape, bound by position: the free-VIP page (root, total
 * pictures, use-now button, VIP number, weekend title, weekly button, line, reward background,
 * weekly subscribe area, four tasks) and a theme item (root, lock overlay, leaf, lock, selected
 * mark, preview, max progress, progress, title, border, preview card, leaf progress). Each field
 * names its view in one of the two; the callers cast to what they expect.
 */
public final class FreeVipBinding {
    public final View root;
    // The free-VIP page
    public final View useButton;
    public final View actionButton;
    public final View clickableView;
    public final View taskView1;
    public final View taskView2;
    public final View taskView3;
    public final View taskView4;
    // A theme item
    public final View lockOverlay;
    public final View leafIcon;
    public final View lockIcon;
    public final View selectedIcon;
    public final View previewImage;
    public final TextView maxProgressText;
    public final TextView progressText;
    public final TextView titleText;
    public final View borderView;
    public final View previewCard;
    public final View progressBar;

    public FreeVipBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8,
                          View v9, View v10, View v11, View v12) {
        this.root = root;
        this.useButton = v2;
        this.actionButton = v4;
        this.clickableView = v8;
        this.taskView1 = v9;
        this.taskView2 = v10;
        this.taskView3 = v11;
        this.taskView4 = v12;
        this.lockOverlay = v1;
        this.leafIcon = v2;
        this.lockIcon = v3;
        this.selectedIcon = v4;
        this.previewImage = v5;
        this.maxProgressText = v6 instanceof TextView ? (TextView) v6 : null;
        this.progressText = v7 instanceof TextView ? (TextView) v7 : null;
        this.titleText = v8 instanceof TextView ? (TextView) v8 : null;
        this.borderView = v9;
        this.previewCard = v10;
        this.progressBar = v11;
    }

    public View getRoot() {
        return root;
    }
}
