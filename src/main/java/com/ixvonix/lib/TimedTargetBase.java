package com.ixvonix.lib;

/**
 * A drawable shown in an image target for a while (fading in over delayMs) until the real image
 * arrives; release frees what it holds.
 */
public abstract class TimedTargetBase {
    public final long delayMs;
    public final ImageTarget target;

    protected TimedTargetBase(long delayMs, ImageTarget target) {
        this.delayMs = delayMs;
        this.target = target;
    }

    public abstract void release();
}
