package com.ixvonix.lib;

/** Told when the user confirms leaving the painting screen. */
public interface ExitListener {
    void onExitConfirmed();
}
