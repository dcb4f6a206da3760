package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

/**
 * The views of two layouts of one shape, bound by position: the daily badge page (root, three
 * animation images, pumpkin count, pumpkin image, refresh layout, rule icon, rule view, picture
 * list, daily view) and the discover page (root, claim, gift, watch-ad, loading, exhibition,
 * lucky flop, scroll view, count, count tips, pumpkin count). The discover page reads its views by
 * the one-letter names. The callers cast to what they expect.
 */
public final class DailyBadgeBinding {
    public final View root;
    // The daily badge page
    public final View animNumber;
    public final View animationIv2;
    public final View animFavor;
    public final View animHeart;
    public final TextView countText;
    public final View badgeImage;
    public final View animBg;
    public final View unlockIcon;
    public final View refreshLayout;
    public final View ruleIv;
    public final View ruleIcon;
    public final View ruleView;
    public final View rvPaintList;
    public final View recyclerView;
    public final View viewDaily;
    // The discover page
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View loadingView;
    public final View j;
    public final View rvExhibition;
    public final View c;
    public final View k;
    public final View m;

    public DailyBadgeBinding(View root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8,
                             View v9, View v10) {
        this.root = root;
        this.animNumber = v1;
        this.animationIv2 = v2;
        this.animFavor = v2;
        this.animHeart = v3;
        this.countText = v4 instanceof TextView ? (TextView) v4 : null;
        this.badgeImage = v5;
        this.animBg = v5;
        this.unlockIcon = v5;
        this.refreshLayout = v6;
        this.ruleIv = v7;
        this.ruleIcon = v7;
        this.ruleView = v8;
        this.rvPaintList = v9;
        this.recyclerView = v9;
        this.viewDaily = v10;
        this.e = root;
        this.f = v1;
        this.g = v2;
        this.h = v3;
        this.loadingView = v4;
        this.j = v5;
        this.rvExhibition = v5;
        this.c = v6;
        this.k = v7;
        this.m = v8;
    }

    public View getRoot() {
        return root;
    }
}
