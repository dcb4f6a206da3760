package com.vallania.sdk.flow.components.video;

/**
 * The view layer of a video banner ad.
 */
public interface VideoComponent {

    void removeFromParent();

    void showClosedView();
}
