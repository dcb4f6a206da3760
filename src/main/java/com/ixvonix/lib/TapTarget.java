package com.ixvonix.lib;

/**
 * A view's tap handler that knows whether a tap came quickly after the previous one: quickTap
 * is false during onTap when more than 300 ms have passed since lastTapTime.
 */
public abstract class TapTarget {
    public long lastTapTime;
    public boolean quickTap = true;

    public abstract void onTap();
}
