/*
 * Immutable holder for an ItemCallback whose toString shows it wrapped as WaiterEB(...).
 */
package com.ixvonix.lib;

public final class WaiterEvent {

    public final ItemCallback callback;

    public WaiterEvent(ItemCallback itemCallback) {
        this.callback = itemCallback;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.callback + ")";
    }
}
