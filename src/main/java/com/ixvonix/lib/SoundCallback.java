package com.ixvonix.lib;

/**
 * Listener of a reward/hint dialog's lifecycle: whether it may be dismissed, and when it is
 * ready, shown, hidden and closed.
 */
public interface SoundCallback {
    boolean isDismissible();

    void onReady();

    void onShow();

    void onHide();

    void onClose();
}
