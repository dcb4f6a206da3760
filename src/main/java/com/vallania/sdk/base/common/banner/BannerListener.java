package com.vallania.sdk.base.common.banner;

import com.vallania.sdk.flow.model.ComponentError;

/**
 * Listener of a BannerWebAd (its listener field): told when a page load starts, when the page is
 * ready, when it is clicked and, at most once, when it fails.
 */
public interface BannerListener {

    void reset();

    void onReady();

    void onClick();

    void onError(ComponentError error, boolean retry);
}
