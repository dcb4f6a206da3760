package com.ixvonix.lib;

/**
 * Extends ToggleBase with one method that takes and returns a boolean.
 */
public interface Toggleable extends ToggleBase {
    boolean onToggle(boolean z);
}
