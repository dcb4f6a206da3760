/*
 * Callback interface whose single method receives a LayoutProvider as its result.
 */
package com.ixvonix.lib;

public interface ResultCallback {
    void onResult(LayoutProvider layoutProvider);
}
