/*
 * Passes fade-in time and target to TimedTargetBase; release does nothing.
 */
package com.ixvonix.lib;

public final class PlaceholderDrawable extends TimedTargetBase {
    public PlaceholderDrawable(long fadeInMs, ImageTarget target) {
        super(fadeInMs, target);
    }

    @Override public final void release() {
    }
}
