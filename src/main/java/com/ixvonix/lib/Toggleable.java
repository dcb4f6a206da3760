/*
 * Extends RefreshComponent with one method that takes and returns a boolean.
 */
package com.ixvonix.lib;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public interface Toggleable extends RefreshComponent {
    boolean onToggle(boolean z);
}
