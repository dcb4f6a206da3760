/*
 * Callback that receives one boolean value each time something is toggled.
 */
package com.ixvonix.lib;

public interface BooleanCallback2 {
    void onToggled(boolean value);
}
