package com.vallania.sdk.flow.components.banner;

/**
 * The view layer of a banner ad.
 */
public interface BannerComponent {

    void removeFromParent();

    void showClosedView();
}
