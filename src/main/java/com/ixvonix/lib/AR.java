package com.ixvonix.lib;

/** Buttons of the cloud-sync prompt. */
public interface AR {
    void onSkipClicked();

    void onPrimaryClicked();

    void onSecondaryClicked();
}
