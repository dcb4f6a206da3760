package com.ixvonix.lib;

/** Told when the loading screen starts showing its hint. */
public interface LoadingListener {
    void onHintShown(boolean shown);
}
