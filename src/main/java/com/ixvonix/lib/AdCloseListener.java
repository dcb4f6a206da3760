package com.ixvonix.lib;

/** Told when the continue ad of the finish screen is over (shown and closed, or not shown). */
public interface AdCloseListener {
    void onAdClose();
}
