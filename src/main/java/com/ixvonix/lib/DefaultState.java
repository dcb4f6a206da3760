/*
 * Holds a fixed all-off state: both flags are false and the count is zero.
 */
package com.ixvonix.lib;

public final class DefaultState {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int count;
    public DefaultState() {
        this.isEnabled = false;
        this.count = 0;
        this.isVisible = false;
    }
}
