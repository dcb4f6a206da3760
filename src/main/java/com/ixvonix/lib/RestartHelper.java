package com.ixvonix.lib;

/**
 * Told when the user confirms restarting a painting in the restart dialog.
 */
public interface RestartHelper {
    void onConfirm();
}
