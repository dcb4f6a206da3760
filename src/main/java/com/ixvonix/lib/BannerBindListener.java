package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

/**
 * Click on a library banner (kind: 0 card, 1 list, 2 and 5 daily, 3 slide, 6 category, 7
 * progress): the adapter's listener opens what the banner names. The three-argument form is the
 * transfer banner, which opens its app, or the app's store page, as the list's transfer rows do.
 */
public final class BannerBindListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public BannerBindListener(BannerAdapter adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    public BannerBindListener(Object item, BannerAdapter adapter, int position) {
        this(adapter, item, position, -1);
    }

    @Override
    public final void onClick(View v) {
        Analytics.reportSimpleEvent("Library_Banner_onClick");
        if (this.kind == -1) {
            String packageName = ((BannerItem) this.item).info.appInfo.packageName;
            ScreenUtils.openPackageOrUrl(v.getContext(), "market://details?id=" + packageName);
            Bundle params = Strings.createBundle("type", "banner");
            params.putString("app", packageName);
            Analytics.reportBundleEvent(params, "AppTransfer_Entrance_onClick");
            return;
        }
        BannerClickHandler listener = this.adapter.listener;
        if (listener != null) {
            listener.handleClick(((BannerItem) this.item).info);
        }
    }
}
