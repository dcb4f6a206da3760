/*
 * Interface for objects that expose a ViewGroup through getLayout.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
